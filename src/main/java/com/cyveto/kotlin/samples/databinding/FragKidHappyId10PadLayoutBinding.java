/*
 * Does the same job as the binding for frag_kid_happy_id_10_layout, but for the
 * frag_kid_happy_id_10_pad_layout resource. It has the same seventeen fields, the same ids, the
 * same types and the same lookup order. A view tree reaches the fields through inflate or bind,
 * and bind constructs nothing unless every view is found. Because both bindings require identical
 * ids and types, editing the ids or view classes in one of the two layouts means updating that
 * binding, and usually the other one too.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId10PadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view bind received, so the layout's top element must be a
   * ConstraintLayout or the cast in bind throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * Group helpers apply their visibility to the views they reference, so hiding one can hide
   * several views at once.
   */
  @NonNull
  public final Group bottomQiQiGroup;

  @NonNull
  public final ImageView bottomQiQiListener;

  @NonNull
  public final Group bottomQiQiListenerGroup;

  @NonNull
  public final ImageView flyStars;

  @NonNull
  public final Group flyStarsGroup;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView leftBtn;

  /**
   * Only the View type is guaranteed here, so any subclass-specific call needs a cast.
   */
  @NonNull
  public final View noTouchViewClick;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

  /**
   * No adapter or layout manager is attached by this binding; items appear only after the caller
   * sets both.
   */
  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final Group startLayoutGroup;

  @NonNull
  public final ImageView submitImgBtn;

  @NonNull
  public final Group submitImgBtnGroup;

  /**
   * Starts without an adapter, like rvStars, and stays empty until the caller provides one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, and only once every lookup has returned non-null. That is why no field
   * of an instance is ever null.
   */
  private FragKidHappyId10PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomQiQi, @NonNull Group bottomQiQiGroup,
      @NonNull ImageView bottomQiQiListener, @NonNull Group bottomQiQiListenerGroup,
      @NonNull ImageView flyStars, @NonNull Group flyStarsGroup, @NonNull ImageView helpImg,
      @NonNull ImageView leftBtn, @NonNull View noTouchViewClick, @NonNull Group rewardGroup,
      @NonNull ImageView rightBtn, @NonNull RecyclerView rvStars,
      @NonNull RelativeLayout startLayout, @NonNull Group startLayoutGroup,
      @NonNull ImageView submitImgBtn, @NonNull Group submitImgBtnGroup,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomQiQi = bottomQiQi;
    this.bottomQiQiGroup = bottomQiQiGroup;
    this.bottomQiQiListener = bottomQiQiListener;
    this.bottomQiQiListenerGroup = bottomQiQiListenerGroup;
    this.flyStars = flyStars;
    this.flyStarsGroup = flyStarsGroup;
    this.helpImg = helpImg;
    this.leftBtn = leftBtn;
    this.noTouchViewClick = noTouchViewClick;
    this.rewardGroup = rewardGroup;
    this.rightBtn = rightBtn;
    this.rvStars = rvStars;
    this.startLayout = startLayout;
    this.startLayoutGroup = startLayoutGroup;
    this.submitImgBtn = submitImgBtn;
    this.submitImgBtnGroup = submitImgBtnGroup;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the identical root object every time; this is the view to attach or return to a
    // host.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId10PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are generated for the root, so its layout_* attributes
    // take effect only once the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true throws at addView, so a null parent is valid
   * only when not attaching.
   */
  @NonNull
  public static FragKidHappyId10PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent. Both addView below and bind need that root. The parent is still used to derive
    // LayoutParams.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_10_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be used on an already inflated root. Each call walks the subtree again and builds a new
   * binding.
   */
  @NonNull
  public static FragKidHappyId10PadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break jumps past the constructor to the throw, with id holding the resource that failed.
    // Example: if left_btn is found but no_touch_view_click is not, the message names
    // no_touch_view_click.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // The assignment casts the found view to ImageView. A view of another class with this id
      // throws ClassCastException at this line.
      ImageView bottomQiQi = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_group;
      Group bottomQiQiGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_listener;
      ImageView bottomQiQiListener = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiListener == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_listener_group;
      Group bottomQiQiListenerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiListenerGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.fly_stars;
      ImageView flyStars = ViewBindings.findChildViewById(rootView, id);
      if (flyStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.fly_stars_group;
      Group flyStarsGroup = ViewBindings.findChildViewById(rootView, id);
      if (flyStarsGroup == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.no_touch_view_click;
      View noTouchViewClick = ViewBindings.findChildViewById(rootView, id);
      if (noTouchViewClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.start_layout;
      RelativeLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.start_layout_group;
      Group startLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (startLayoutGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.submit_img_btn;
      ImageView submitImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitImgBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.submit_img_btn_group;
      Group submitImgBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitImgBtnGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Only reached after all seventeen lookups have passed.
      return new FragKidHappyId10PadLayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, flyStars, flyStarsGroup,
          helpImg, leftBtn, noTouchViewClick, rewardGroup, rightBtn, rvStars, startLayout,
          startLayoutGroup, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // Converts the failing id into its package:type/entry name so the message identifies the
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps a partly matching layout from producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
