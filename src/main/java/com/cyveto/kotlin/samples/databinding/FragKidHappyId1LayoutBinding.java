/*
 * Gives typed access to the eight required views of frag_kid_happy_id_1_layout: six image views, a
 * text view and a ViewPager2, all under a ConstraintLayout root. The two inflate overloads create
 * the tree and delegate to bind, which is also the entry point for a tree inflated elsewhere. bind
 * looks up the ids in field order and builds the binding only when every one is found. The first
 * missing id is converted to its resource name and thrown as an exception.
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

public final class FragKidHappyId1LayoutBinding implements ViewBinding {
  /**
   * The bound root, handed back by getRoot; it must be a ConstraintLayout or bind fails its cast.
   */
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
   * Private: callers get instances only through bind or inflate, so every field is guaranteed
   * non-null.
   */
  private FragKidHappyId1LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached, and layout parameters from the root tag
    // go unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the return value is the layout's own root and bind can look
    // inside it. Attaching is handled separately below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_1_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId1LayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id whose view was null.
    int id;
    // Labeled block used as an early exit: any missing view breaks to the throw below without
    // reaching the constructor.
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

      // Only runs once all eight views are found; the root cast throws ClassCastException if the
      // layout's root is some other type.
      return new FragKidHappyId1LayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          imvRefresh, leftBtn, rightBtn, startImg, stepValueTxt, viewPager2);
    }
    // Example: if right_btn is absent, the first four lookups succeed, id is R.id.right_btn here,
    // and the message gives its full resource name. An id unknown to these resources makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so a binding is either fully populated or
    // never created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
