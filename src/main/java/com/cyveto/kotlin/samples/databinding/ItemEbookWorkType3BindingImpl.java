/*
 * Concrete binding for the item layout. It has no variables or observed fields, so its work is to
 * locate the views and keep the dirty-flag bookkeeping that ViewDataBinding expects. The public
 * constructor has mapBindings walk the root once and fill a 17-slot array, then hands it to the
 * private constructor, which casts each slot into the parent's fields. Since nothing is bound from
 * data, executeBindings only clears the flag that invalidateAll set.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kidcastle.kidapp.plus.R;

public class ItemEbookWorkType3BindingImpl extends ItemEbookWorkType3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.bg_img, 2);
        sViewsWithIds.put(R.id.main_img, 3);
        sViewsWithIds.put(R.id.title_txt, 4);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.week_bg, 5);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.week_txt, 6);
        sViewsWithIds.put(R.id.ratingbar, 7);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.no_score_txt, 8);
        sViewsWithIds.put(R.id.time_txt, 9);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.collect_layout, 10);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.collect_img, 11);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.collect_txt, 12);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.share_img, 13);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.delete_img, 14);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.no_score_txt_group, 15);
        sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.ratingbar_group, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEbookWorkType3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slot 0 for the root plus the 16 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemEbookWorkType3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange reporting no
        // change. Slots are passed in the parent's parameter order, not slot order: for example
        // bindings[11] becomes collectImg and bindings[10] becomes collectLayout.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (com.cyveto.kotlin.samples.widgets.StarRatingBar) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view so the library can find it from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. Setting it marks a rebind as pending, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, so this stays true from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // There are no expressions to evaluate, so a rebind only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
