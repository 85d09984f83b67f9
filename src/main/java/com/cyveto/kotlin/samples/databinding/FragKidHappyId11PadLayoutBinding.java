/*
 * Binds the ConstraintLayout root of frag_kid_happy_id_11_pad_layout to seventeen typed, final
 * references to its children. inflate creates the tree and forwards it to bind. bind looks each
 * child up by id in declaration order and throws on the first one absent, so a binding is never
 * built with a gap. The private constructor only stores what bind found. Callers read the public
 * fields directly and get the root from getRoot.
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

public final class FragKidHappyId11PadLayoutBinding implements ViewBinding {
  /**
   * The inflated layout's root: getRoot returns it, and bind searches beneath it for each child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * A ConstraintLayout Group; setting its visibility changes every view it references, which lets
   * one call show or hide those views together.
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
   * Declared only as View, so callers need a cast for anything beyond View methods.
   */
  @NonNull
  public final View noTouchViewClick;

  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

  /**
   * No adapter is attached here; the list stays empty until the caller sets one.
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
   * Receives no adapter from this class, so it shows no pages until the caller provides one.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * bind is the sole caller and passes only views it has confirmed non-null.
   */
  private FragKidHappyId11PadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId11PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container layout params are applied and the root is left detached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId11PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent. The
    // parent is used only for layout params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_11_pad_layout, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView is invoked on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId11PadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Any break out of this labeled block bypasses the constructor call and reaches the throw,
    // with id left on the view that was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // The order of these lookups fixes which id the error reports: with bottom_qi_qi and
      // help_img both absent, bottom_qi_qi is named.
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

      // This lookup uses the imported R class, whereas each other lookup in bind names the fully
      // qualified R class.
      id = R.id.start_layout;
      // The view is assigned to RelativeLayout, so a match of another class raises
      // ClassCastException instead of breaking out.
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

      // The cast fails with ClassCastException unless the root passed to bind is a
      // ConstraintLayout; this is checked only after all seventeen lookups succeed.
      return new FragKidHappyId11PadLayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, flyStars, flyStarsGroup,
          helpImg, leftBtn, noTouchViewClick, rewardGroup, rightBtn, rvStars, startLayout,
          startLayoutGroup, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // Example: if submit_img_btn_group is the first absent child, id holds its id and the message
    // reads "Missing required view with ID: " followed by package:id/submit_img_btn_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
