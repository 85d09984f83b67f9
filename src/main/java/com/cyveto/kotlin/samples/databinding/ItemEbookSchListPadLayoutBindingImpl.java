/*
 * Concrete binding for the list-pad layout. It finds all twelve views in one pass and hands them
 * to the abstract parent, then runs a dirty-flag cycle that has no data to push. The static id
 * table tells mapBindings which array slot each view id fills. The constructor casts those slots
 * into the parent's fields, tags the root and schedules a first rebind. No variables or observed
 * fields are handled here, so executeBindings only clears mDirtyFlags.
 */
package com.cyveto.kotlin.samples.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyveto.kotlin.samples.R;

public class ItemEbookSchListPadLayoutBindingImpl extends ItemEbookSchListPadLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the array built by mapBindings. Index 0 is the root, which
   * is why the ids start at 1 and the array length below is 12.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no included layouts, mapBindings creates no nested bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_gap, 1);
    sViewsWithIds.put(com.kidcastle.kidapp.plus.R.id.iv_bg, 2);
    sViewsWithIds.put(R.id.view_right_gap, 3);
    sViewsWithIds.put(R.id.rl_content_img, 4);
    sViewsWithIds.put(com.kidcastle.kidapp.plus.R.id.main_img, 5);
    sViewsWithIds.put(R.id.main_img_fore_bg, 6);
    sViewsWithIds.put(R.id.local_img, 7);
    sViewsWithIds.put(R.id.tag_status_img, 8);
    sViewsWithIds.put(R.id.local_group, 9);
    sViewsWithIds.put(R.id.txt_bg_img, 10);
    sViewsWithIds.put(R.id.type_txt, 11);
  }

  public ItemEbookSchListPadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and returns an Object[12]. For example, R.id.type_txt fills slot
    // 11, which becomes typeTxt, and slot 0 holds the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemEbookSchListPadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must line up with the parent constructor's parameter order. The 0 means this
    // binding registers no observable fields.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.Group) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[6]
        , (com.github.fastshape.MyRelativeLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[1]
        , (android.view.View) bindings[3]
        );
    // Clears the tag the inflated root carried. setRootTag then stores this binding on the root,
    // so a later bind on the same view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs once after
    // construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used. The lock pairs with the ones in hasPendingBindings and
        // executeBindings, so each of them sees the latest value.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, and again after each
        // invalidateAll until the next rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, and reports success every time.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to react to, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
