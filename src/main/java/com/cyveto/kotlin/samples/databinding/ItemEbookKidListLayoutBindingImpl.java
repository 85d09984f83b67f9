/*
 * Concrete binding for the ebook list item layout. It collects the views once, at construction,
 * and keeps a dirty-flag word whose only effect is what hasPendingBindings reports. The public
 * constructor has mapBindings walk the root into a ten-slot array, with slot 0 taking the root and
 * slots 1 to 9 filled from sViewsWithIds. The private constructor then casts each slot into the
 * matching parent field. The layout binds no variables or observable fields, so setVariable,
 * onFieldChange and executeBindings write nothing to the views.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEbookKidListLayoutBindingImpl extends ItemEbookKidListLayoutBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The numbers must match the indexes
        // cast in the private constructor; for example, slot 7 becomes localGroup and slot 9
        // becomes typeTxt.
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

    public ItemEbookKidListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: one slot for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemEbookKidListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the root layout's view tag before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write under the same monitor.
        synchronized(this) {
                // Bit 0 is the only flag used, and setting it replaces the all-ones starting value
                // with 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, the initial all-ones included, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id and value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed change calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing every flag ends the pending state, and no view is updated because nothing
            // is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
