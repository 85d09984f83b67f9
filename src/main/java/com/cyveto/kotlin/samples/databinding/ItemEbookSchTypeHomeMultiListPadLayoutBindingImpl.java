/*
 * Concrete binding for the pad multi-list layout. It collects the six views in one pass, passes
 * them up to the parent, tags the root and schedules one rebind. No variables or observed fields
 * are handled, so every rebind only clears mDirtyFlags.
 */
package com.cyveto.kotlin.samples.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kidcastle.kidapp.plus.R;

public class ItemEbookSchTypeHomeMultiListPadLayoutBindingImpl extends ItemEbookSchTypeHomeMultiListPadLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to slot in the mapBindings array. Slot 0 holds the root LinearLayout, so ids take
   * slots 1 to 5 and the array length is 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_img, 1);
    sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.rl_content_img, 2);
    sViewsWithIds.put(R.id.content_img, 3);
    sViewsWithIds.put(com.cyveto.kotlin.samples.R.id.tag_status_img, 4);
    sViewsWithIds.put(R.id.book_name, 5);
  }

  public ItemEbookSchTypeHomeMultiListPadLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns an Object[6]. For example, R.id.content_img fills slot 3, which becomes
    // contentImg.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemEbookSchTypeHomeMultiListPadLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent constructor's parameter order rather than slot order. The 0 means no
    // observable fields are registered.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.github.fastshape.MyRelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        );
    // Clears the root's tag, then records this binding on the root for later bind calls on the
    // same view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. The lock keeps reads in hasPendingBindings consistent with this
        // write and the clear in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, and again after each
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and value without storing them, and always reports success.
        boolean variableSet = true;
        return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field is observed, so no change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so clearing the flag is the whole rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
