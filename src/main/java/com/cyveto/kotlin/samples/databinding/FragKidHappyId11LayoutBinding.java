/*
 * Holds typed references to the seventeen child views of the frag_kid_happy_id_11_layout layout
 * and its ConstraintLayout root. Both inflate overloads create the view tree and delegate to bind.
 * bind also accepts a root inflated by other code. It fetches each child by id in field order,
 * stops at the first one absent, and otherwise passes them all to the private constructor.
 * Instances exist only through bind, so every public field is final and non-null. The class holds
 * no other state.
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

public final class FragKidHappyId11LayoutBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it, and bind uses it as the container to search for every
   * child id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * ConstraintLayout Group, whose visibility change is applied to each view it references; callers
   * can toggle a set of views with this one reference.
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
   * Stored as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noTouchViewClick;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

  /**
   * bind sets no adapter on this list, so it displays no items until the caller supplies one.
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
   * Like rvStars, this pager gets no adapter here and must be given one by the caller before it
   * shows pages.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Reached only from bind, which has already checked each argument against null.
   */
  private FragKidHappyId11LayoutBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragKidHappyId11LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root receives no layout params from a container and is not
    // attached; adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId11LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs. The parent still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_11_layout, parent, false);
    // When attachToParent is true, parent must not be null, since addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId11LayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block can only be left by a return or by a break. A break falls through to the throw
    // below, carrying the id of the view that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // Lookups run in field order, so if several children are absent the message names the first
      // in this sequence, starting with bottom_qi_qi.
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

      // Unlike the other lookups in this method, this id is taken from the imported R class.
      id = R.id.start_layout;
      // The match is assigned to RelativeLayout; a child with this id of another class fails with
      // ClassCastException, not the missing-view message.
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

      // Requires the layout root to be a ConstraintLayout; a different root type throws
      // ClassCastException here, after every child has been found.
      return new FragKidHappyId11LayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, flyStars, flyStarsGroup,
          helpImg, leftBtn, noTouchViewClick, rewardGroup, rightBtn, rvStars, startLayout,
          startLayoutGroup, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // Example: if all children exist except view_pager_2, every earlier check passes, id holds the
    // view_pager_2 id, and the message ends with its resource name in the form
    // package:id/view_pager_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
