/*
 * Concrete binding for the type home multi-list item. It collects five views once and keeps a
 * dirty flag whose only effect is what hasPendingBindings reports. mapBindings fills a five-slot
 * array, with slot 0 taking the root and slots 1 to 4 filled through sViewsWithIds, and the
 * private constructor casts the slots into the parent's fields. The layout has no variables or
 * observed fields, so executeBindings only clears the flag.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kidcastle.kidapp.plus.R;

public class ItemEbookKidTypeHomeMultiListLayoutBindingImpl extends ItemEbookKidTypeHomeMultiListLayoutBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the private constructor; for example, book_name
        // maps to 4, which becomes bookName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kidcastle.kidapp.plus.R.id.main_img, 1);
        sViewsWithIds.put(R.id.content_img, 2);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.tag_status_img, 3);
        sViewsWithIds.put(R.id.book_name, 4);
    }

    public ItemEbookKidTypeHomeMultiListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: four mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEbookKidTypeHomeMultiListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the root layout's view tag, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so work is pending right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the same lock that hasPendingBindings and executeBindings use for
                // mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero value means a rebind is still pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Keeps nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags ends the pending state, and no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
