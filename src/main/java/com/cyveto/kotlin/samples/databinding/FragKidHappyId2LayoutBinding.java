/*
 * Maps the frag_kid_happy_id_2_layout resource onto a binding that holds its ConstraintLayout
 * root, six image views and a ViewPager2. inflate builds the tree and delegates to bind. bind
 * looks up each required child in declaration order and throws on the first absent one. Its field
 * set and lookup order are the same as those of the id_21 pad binding; only the layout resource
 * inflated differs.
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

public final class FragKidHappyId2LayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind supplies it by casting the given root, and a
   * non-ConstraintLayout root throws ClassCastException.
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

  /**
   * The pager found under view_pager_2; it must be a ViewPager2 for the assignment in bind to
   * hold.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Kept private so that instances exist only after bind has verified every view.
   */
  private FragKidHappyId2LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, producing a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the inflater returns the layout's root. The optional addView
    // below attaches it, and bind still receives the root itself.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId2LayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before searching, so the error path knows which lookup failed.
      // With autoImg present and bottomQiQi absent, the break leaves bottom_qi_qi in id.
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

      // This is the last lookup; passing it means all seven views exist under the root.
      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Every argument here is known to be non-null, matching the @NonNull fields.
      return new FragKidHappyId2LayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          helpImg, leftBtn, radioBtn, rightBtn, viewPager2);
    }
    // getResourceName gives the full package:type/name text for the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view during binding, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
