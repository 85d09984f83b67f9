/*
 * Wraps the view tree inflated from frag_kid_happy_id_10_layout and exposes its views as typed
 * final fields, so callers reach them without doing their own lookups. There are two ways in. The
 * inflate overloads inflate the layout and hand its root to bind, or a caller can call bind on a
 * root it already has. bind looks up all seventeen ids in a fixed order and constructs the object
 * only when every one is found; otherwise it throws. An instance holds nothing but these view
 * references and the root that getRoot returns.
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

public final class FragKidHappyId10LayoutBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout. If the layout's top
   * element is any other class, bind fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * A ConstraintLayout Group is a helper whose visibility and elevation are applied to the views
   * it references, so setting one changes several views at once.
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
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View noTouchViewClick;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

  /**
   * bind sets no adapter or layout manager on this list; the caller must supply both before it can
   * show items.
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
   * Like rvStars, this pager gets no adapter here and shows nothing until the caller sets one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private and called only from bind after every lookup has succeeded, which is what makes the
   * non-null annotations hold for every instance. It stores references and checks nothing itself.
   */
  private FragKidHappyId10LayoutBinding(@NonNull ConstraintLayout rootView,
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
    // Returns the same object on every call, the top of the tree that the caller attaches to a
    // window or parent.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId10LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes from the XML are dropped until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragKidHappyId10LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below keeps the return value as the inflated root. With
    // attachToRoot true, LayoutInflater returns the parent instead, and bind would then search and
    // cast the wrong view. Passing parent still lets the root get LayoutParams from it.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_10_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one produced by inflate. It does one
   * lookup per field and returns a fresh binding on each call.
   */
  @NonNull
  public static FragKidHappyId10LayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block serves as an early exit. Any break skips the constructor and falls through
    // to the error path with id still set. For example, if bottom_qi_qi is found but
    // bottom_qi_qi_group is not, id holds the group's id at the break, so the message names that
    // id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // The generic result is cast to the declared type at this assignment. A view that has the
      // right id but a different class fails here with ClassCastException instead of at a later
      // use.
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

      // Reached only when all seventeen lookups succeeded, so no field can be null.
      return new FragKidHappyId10LayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, flyStars, flyStarsGroup,
          helpImg, leftBtn, noTouchViewClick, rewardGroup, rightBtn, rvStars, startLayout,
          startLayoutGroup, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // getResourceName returns the full package:type/entry form, for example something ending in
    // ":id/help_img". This works because id belongs to the resource that actually failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time, rather than returning null, means a layout without one of these ids is
    // caught here instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
