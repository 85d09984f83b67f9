/*
 * Binds the frag_kid_happy_id_2_pad_layout resource to a holder of its root, six ImageViews and a
 * ViewPager2. inflate creates the view tree from the resource and passes it to bind. bind finds
 * each child by id in a fixed order and builds the binding only when every lookup succeeds. Its
 * fields and checks match the non-pad id_2 binding; only the layout resource differs.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId2PadLayoutBinding implements ViewBinding {
  /**
   * Set from bind's cast of the root view, so the layout root must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final ImageView bottomQiQi;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so the only route to an instance is bind, after its null checks.
   */
  private FragKidHappyId2PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull ImageView bottomQiQi, @NonNull ImageView helpImg,
      @NonNull ImageView leftBtn, @NonNull ImageView radioBtn, @NonNull ImageView rightBtn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.bottomQiQi = bottomQiQi;
    this.helpImg = helpImg;
    this.leftBtn = leftBtn;
    this.radioBtn = radioBtn;
    this.rightBtn = rightBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId2PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that uses no parent and leaves the new root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId2PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false, then attaches by hand. This keeps the value handed to bind as
    // the inflated layout's root and not the parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_2_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId2PadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is stored before each lookup, so a break leaves it pointing at the failed view. If
      // only radio_btn is absent, the first four checks pass and id holds radio_btn.
      id = com.kidcastle.kidapp.plus.R.id.auto_img;
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      ImageView bottomQiQi = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_btn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      // After this final check all seven required children are known to exist.
      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The cast applies to the view given to bind itself, not to a view found inside it.
      return new FragKidHappyId2PadLayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          helpImg, leftBtn, radioBtn, rightBtn, viewPager2);
    }
    // Converts the recorded id to a full resource name, such as one ending in id/left_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the view, so a layout missing a required child fails with a readable
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
