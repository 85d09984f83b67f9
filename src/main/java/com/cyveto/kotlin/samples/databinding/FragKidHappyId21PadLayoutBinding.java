/*
 * Binds the views of the frag_kid_happy_id_21_pad_layout resource to typed fields, so callers skip
 * repeated id lookups. Both inflate overloads build the view tree from that resource and pass its
 * root to bind. bind finds each of the seven required children by id and stops at the first one
 * that is absent. A finished binding holds fixed references: the root ConstraintLayout returned by
 * getRoot and the child views exposed as public final fields.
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

public final class FragKidHappyId21PadLayoutBinding implements ViewBinding {
  /**
   * Stays private and is reached through getRoot. bind casts the incoming root to
   * ConstraintLayout, so a root of any other type throws ClassCastException before an instance
   * exists.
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
   * Private, so every instance comes from bind, after each reference has been checked as non-null.
   */
  private FragKidHappyId21PadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId21PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params, and false leaves the new root
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId21PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below. When attaching,
    // LayoutInflater would return the parent instead of the layout's own root, and bind needs the
    // layout's root.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_21_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId21PadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup returns null when no child of rootView carries the id. The checks run in field
      // order, so if both auto_img and help_img are absent, the message names auto_img.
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

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded, so every field of the new binding is non-null.
      return new FragKidHappyId21PadLayoutBinding((ConstraintLayout) rootView, autoImg,
          bottomQiQi, helpImg, leftBtn, radioBtn, rightBtn, viewPager2);
    }
    // getResourceName expands the integer id into its full package:type/name form. If only the
    // pager is missing, the text ends in id/view_pager_2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws at bind time, so a layout without one of these views fails immediately instead of
    // leaving a null field to be found later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
