/*
 * Binds a ConstraintLayout-rooted layout with six ImageViews and a ViewPager2: auto_img,
 * bottom_qi_qi, help_img, left_btn, radio_btn, right_btn and view_pager_2. inflate turns the
 * layout resource into a tree and hands it to bind. bind resolves those ids in that order and
 * either throws for the first absent one or returns a holder whose final fields give direct access
 * to each view. The holder attaches no listeners; callers wire any behavior themselves.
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

public final class FragKidHappyId21LayoutBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which ensures every argument is non-null before
   * construction.
   */
  private FragKidHappyId21LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId21LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId21LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kid_happy_id_21_layout, parent, false);
    // If attachToParent is true the caller must supply parent. The root is added as its last child
    // before the ids are checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId21LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Seven sequential lookups share one id variable. For example, with left_btn missing,
    // auto_img, bottom_qi_qi and help_img are found, id ends at left_btn, and the exception text
    // names left_btn's resource.
    missingId: {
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

      return new FragKidHappyId21LayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          helpImg, leftBtn, radioBtn, rightBtn, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full resource name of the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
