/*
 * Turns the views of the inflated layout into the fields of
 * ItemEbookKidTypeHomeSingleListPadLayoutBinding. mapBindings walks the view tree and fills an
 * array slot for each view found in sViewsWithIds, and the private constructor casts each slot to
 * its field. After storing itself as the root tag, the binding marks itself dirty, so the library
 * runs executeBindings once; that pass only resets mDirtyFlags. mDirtyFlags is read and written
 * only inside synchronized(this), so hasPendingBindings sees a consistent value across threads.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyveto.kotlin.samples.R;

/**
 * No variables or expressions, so binding only clears the dirty flag.
 */
public class ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl extends ItemEbookKidTypeHomeSingleListPadLayoutBinding {

    /**
     * null: no included layouts get slots in the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take the slots after it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_img, 1);
        sViewsWithIds.put(R.id.local_img_group, 2);
        sViewsWithIds.put(R.id.status_txt_group, 3);
        sViewsWithIds.put(R.id.status_txt, 4);
    }

    public ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the root plus the four ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemEbookKidTypeHomeSingleListPadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            );
        // Clears the root tag used during mapping before setRootTag stores the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; assigning rather than OR-ing also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
