/*
 * Concrete binding for the item_ebook_work_type_sch_3_pad layout. A static table assigns each view
 * id a slot, and mapBindings walks the inflated tree once to fill a 17-slot array. The private
 * constructor casts each slot into the matching parent-class field. There are no variables or
 * observed fields, so the dirty flag is the only state: invalidateAll sets it and executeBindings
 * clears it.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kidcastle.kidapp.plus.R;

public class ItemEbookWorkTypeSch3PadBindingImpl extends ItemEbookWorkTypeSch3PadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 16 index the mapped array. Slot 0 is reserved for the root, so the
        // array size passed below is 17.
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
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemEbookWorkTypeSch3PadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemEbookWorkTypeSch3PadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root at slot 0 is a LinearLayout. rootLayout is the ConstraintLayout child at slot
        // 1.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass. Until that pass runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough with no variables. Assigning it overwrites the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock the writers use, so a value set on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed because the local field count is 0, so no field change can request a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass just clears the flag and pending bindings
            // stop being reported.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
