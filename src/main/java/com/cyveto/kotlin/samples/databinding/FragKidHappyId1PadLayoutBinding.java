/*
 * Maps frag_kid_happy_id_1_pad_layout to nine typed view fields. It carries the same views as the
 * binding for frag_kid_happy_id_1_layout plus helpImg, which is looked up third, between
 * bottom_qi_qi and imv_refresh. inflate builds the tree and passes it to bind, which can also be
 * called on an existing tree. bind returns an instance only when all nine ids resolve; otherwise
 * it throws naming the first one missing.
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

public final class FragKidHappyId1PadLayoutBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy as returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * Present only in this binding, not in the one for frag_kid_happy_id_1_layout, so code that
   * touches helpImg works only with this binding.
   */
  @NonNull
  public final ImageView helpImg;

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
   * Private, so the only way to build an instance is through bind after every lookup has
   * succeeded.
   */
  private FragKidHappyId1PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull ImageView bottomQiQi, @NonNull ImageView helpImg,
      @NonNull ImageView imvRefresh, @NonNull ImageView leftBtn, @NonNull ImageView rightBtn,
      @NonNull ImageView startImg, @NonNull TextView stepValueTxt,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.bottomQiQi = bottomQiQi;
    this.helpImg = helpImg;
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
  public static FragKidHappyId1PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId1PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the inflated root, which bind searches.
    // parent only contributes layout parameters at this point.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_1_pad_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId1PadLayoutBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so once control leaves the block early it identifies
    // the missing view.
    int id;
    // Each null lookup exits this block to the exception below; lookups follow field order and
    // stop at the first failure.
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

      // Example: in a tree with no help_img, auto_img and bottom_qi_qi are found, this third
      // lookup returns null, and the exception names help_img without imv_refresh ever being
      // searched.
      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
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

      // Reached only when all nine views were found; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragKidHappyId1PadLayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          helpImg, imvRefresh, leftBtn, rightBtn, startImg, stepValueTxt, viewPager2);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException if the id is not known to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view stops binding with a NullPointerException, so no instance ever holds a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
