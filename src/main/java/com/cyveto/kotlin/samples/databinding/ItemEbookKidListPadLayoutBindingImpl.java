/*
 * Concrete pad-layout binding that resolves its views once and tracks pending work in a single
 * dirty bit. mapBindings fills a ten-entry array, with entry 0 taken by the root and entries 1 to
 * 9 indexed through sViewsWithIds. The private constructor casts each entry into the parent's
 * fields in that order, and invalidateAll then schedules a rebind. No variables or observable
 * fields exist, so the binding methods only clear or report the flag.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEbookKidListPadLayoutBindingImpl extends ItemEbookKidListPadLayoutBinding {

    /**
     * Left null since the pad layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here must line up with the casts below; for example, id tag_status_img
        // goes to slot 4, which becomes tagStatusImg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.kidcastle.kidapp.plus.R.id.main_img, 1);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.main_img_fore_bg, 2);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.local_img, 3);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.tag_status_img, 4);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.status_txt, 5);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.tag_status_img_group, 6);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.local_group, 7);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.txt_bg_img, 8);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.type_txt, 9);
    }

    public ItemEbookKidListPadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 10 entries, the nine mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEbookKidListPadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Removes the root layout's tag, and setRootTag then attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so a rebind is pending straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized with hasPendingBindings and executeBindings, since all three touch
        // mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any non-zero flags, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ignores both arguments and reports success for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0 and performs no view updates.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
