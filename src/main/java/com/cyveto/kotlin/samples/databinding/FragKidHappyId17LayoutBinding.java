/*
 * Inflates or wraps the frag_kid_happy_id_17_layout view tree and exposes eight required children
 * as typed fields: six ImageViews, a TextView and a ViewPager2. Both inflate overloads pass the
 * new root to bind. bind resolves the eight IDs in a fixed order and either builds the binding
 * through the private constructor or throws, naming the first missing ID. Callers keep the binding
 * and use its fields to reach the views, with getRoot returning the enclosing ConstraintLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId17LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final ImageView bottomQiQi;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so bind is the only source of instances, and the eight fields are each assigned once
   * from views that were all found.
   */
  private FragKidHappyId17LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull ImageView bottomQiQi, @NonNull ImageView imvRefresh,
      @NonNull ImageView leftBtn, @NonNull ImageView rightBtn, @NonNull ImageView startImg,
      @NonNull TextView stepValueTxt, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.bottomQiQi = bottomQiQi;
    this.imvRefresh = imvRefresh;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId17LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and its own layout attributes
    // have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId17LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the inflater only borrows parent for layout params;
    // attachToParent true needs parent to be non-null.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_17_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId17LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in the order written, and the first null exits this block with id
    // still set to the ID being searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.auto_img;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type on assignment, so a view of the wrong class throws ClassCastException rather than the
      // missing-view error.
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      ImageView bottomQiQi = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new FragKidHappyId17LayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          imvRefresh, leftBtn, rightBtn, startImg, stepValueTxt, viewPager2);
    }
    // Example: if auto_img through start_img all resolve but step_value_txt does not, id holds
    // step_value_txt's ID. The message names that resource, and view_pager_2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
