/*
 * Concrete binding for the pad item layout. It declares no variables or observed fields, so it
 * only resolves views and maintains the dirty flag ViewDataBinding relies on. mapBindings scans
 * the root once into a 17-slot array, and the private constructor casts those slots into the
 * parent's fields. Because no data is bound, a rebind simply clears the flag raised by
 * invalidateAll.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kidcastle.kidapp.plus.R;

public class ItemEbookWorkType3PadBindingImpl extends ItemEbookWorkType3PadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is kept for the root, so these
        // ids use slots 1 to 16.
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

    public ItemEbookWorkType3PadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one slot for the root plus the 16 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemEbookWorkType3PadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, consistent with onFieldChange always returning
        // false. Arguments follow the parent's parameter order rather than slot order: bindings[2]
        // becomes bgImg, then bindings[11] becomes collectImg.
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
        // Removes the root's tag once mapping is done. setRootTag then records this binding on the
        // root view so the library can retrieve it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Raising it marks a rebind as pending, and requestRebind
                // arranges for executeBindings to run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means work is pending, which holds from construction until
            // executeBindings first runs.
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
            // With no expressions to evaluate, the rebind consists only of clearing the flags,
            // after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
