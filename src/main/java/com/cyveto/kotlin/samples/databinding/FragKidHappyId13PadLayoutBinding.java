/*
 * Binds the frag_kid_happy_id_13_pad_layout resource, which has the same seventeen child IDs and
 * field types as the non-pad binding, into typed final fields. An inflate overload creates the
 * tree and calls bind. bind can also be used directly on an existing tree. bind resolves each ID
 * in turn and builds the binding through the private constructor. Because both bindings expose
 * identical field names, code written against one can read the same views from the other. Any ID
 * the pad layout lacks makes bind throw rather than produce a partial binding.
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

/**
 * All fields are final and set only by the private constructor, which bind alone calls with views
 * it has already checked for null.
 */
public final class FragKidHappyId13PadLayoutBinding implements ViewBinding {
  /**
   * Holds the root that bind received, cast to ConstraintLayout; a pad layout with another root
   * class fails during that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * Changing the visibility of this ConstraintLayout Group also sets it on each view the Group
   * references in the layout.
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

  @NonNull
  public final View noTouchViewClick;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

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

  @NonNull
  public final ViewPager2 viewPager2;

  private FragKidHappyId13PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomQiQi, @NonNull Group bottomQiQiGroup,
      @NonNull ImageView bottomQiQiListener, @NonNull Group bottomQiQiListenerGroup,
      @NonNull ImageView flyStars, @NonNull Group flyStarsGroup, @NonNull ImageView helpImg,
      @NonNull ImageView leftBtn, @NonNull View noTouchViewClick, @NonNull Group rewardGroup,
      @NonNull ImageView rightBtn, @NonNull RecyclerView rvStars, @NonNull RelativeLayout startLayout,
      @NonNull Group startLayoutGroup, @NonNull ImageView submitImgBtn,
      @NonNull Group submitImgBtnGroup, @NonNull ViewPager2 viewPager2) {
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

  /**
   * Returns the view bind was given, which differs from the parent argument of inflate whenever
   * one is supplied.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId13PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes that need a
    // container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId13PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The pad resource is inflated without attaching so that the call returns the layout's own
    // root; the parent, when present, only supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_13_pad_layout, parent, false);
    // Attaches manually after inflation. A true flag with a null parent ends in
    // NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId13PadLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being resolved so the error path below can name it.
    int id;
    // Any null lookup breaks out to the code after this block. For example, if help_img is absent,
    // the lookups for the ten IDs after it and the constructor call never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // The generic lookup casts its result to ImageView at this assignment, so a child of the
      // wrong class fails with ClassCastException, not the missing-view error.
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
      // Typed as View, so this ID matches whatever view class the pad layout uses for it.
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

      // Runs only when every lookup found a view. Arguments of the same type, such as the
      // ImageViews and Groups, are positional and must line up with the constructor parameters.
      return new FragKidHappyId13PadLayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, flyStars, flyStarsGroup,
          helpImg, leftBtn, noTouchViewClick, rewardGroup, rightBtn, rvStars, startLayout,
          startLayoutGroup, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // Resolves the stored ID to its full resource name for the message; an ID unknown to the
    // resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the earliest missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
