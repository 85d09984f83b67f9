/*
 * Gives typed access to the views of the activity_ebook_work_style10 layout, including three
 * Lottie animation views, a ViewPager2 and a plain View. Both inflate overloads build the tree and
 * pass its root to bind, and callers with an inflated tree may call bind themselves. bind checks
 * twenty required ids in a fixed order. It either constructs the binding or throws, naming the
 * first id it did not find. Apart from the root returned by getRoot, an instance keeps only these
 * final view references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Built only by bind through the private constructor, so each field comes from a lookup that
 * succeeded.
 */
public final class ActivityEbookWorkStyle10Binding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this field's type fixes what the
   * layout's root must be.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final QMUIRadiusImageView imvRecord;

  @NonNull
  public final ImageView imvRestart;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvSelect;

  @NonNull
  public final ImageView imvStars;

  @NonNull
  public final ImageView ivSingleplay;

  /**
   * bind requires the view with id layout_bg to be an ImageView; any other class there fails the
   * generic cast in the lookup.
   */
  @NonNull
  public final ImageView layoutBg;

  /**
   * The three Lottie fields are required like every other view, so a layout without any one of
   * them cannot be bound by this class.
   */
  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final LottieAnimationView lottieScore;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final MyRelativeLayout rlPlayOriginal;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAllNum;

  @NonNull
  public final TextView tvCurrNum;

  /**
   * Declared as a plain View, so any view class under view_work_pic_click satisfies bind; only its
   * absence can fail.
   */
  @NonNull
  public final View viewWorkPicClick;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only stores references, with no checks of its own; bind passes the views in field order, so a
   * change to the view list has to be made in both places.
   */
  private ActivityEbookWorkStyle10Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull QMUIRadiusImageView imvRecord,
      @NonNull ImageView imvRestart, @NonNull ImageView imvRight, @NonNull ImageView imvSelect,
      @NonNull ImageView imvStars, @NonNull ImageView ivSingleplay, @NonNull ImageView layoutBg,
      @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottieRestart,
      @NonNull LottieAnimationView lottieScore, @NonNull MyRelativeLayout rlBg,
      @NonNull MyRelativeLayout rlPlayOriginal, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvAllNum,
      @NonNull TextView tvCurrNum, @NonNull View viewWorkPicClick, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.imvRight = imvRight;
    this.imvSelect = imvSelect;
    this.imvStars = imvStars;
    this.ivSingleplay = ivSingleplay;
    this.layoutBg = layoutBg;
    this.lottieFinish = lottieFinish;
    this.lottieRestart = lottieRestart;
    this.lottieScore = lottieScore;
    this.rlBg = rlBg;
    this.rlPlayOriginal = rlPlayOriginal;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvAllNum = tvAllNum;
    this.tvCurrNum = tvCurrNum;
    this.viewWorkPicClick = viewWorkPicClick;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, the same view bind received, not any parent it was attached
    // to.
    return rootView;
  }

  @NonNull
  public static ActivityEbookWorkStyle10Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookWorkStyle10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; attachToRoot
    // stays false so the returned view is the layout root, which bind expects. A true
    // attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_ebook_work_style10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attaching, so a missing view throws even though the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEbookWorkStyle10Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order; for example, if both imv_left and viewpager are absent, the
      // message names imv_left only.
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      QMUIRadiusImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart;
      ImageView imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_select;
      ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
      if (imvSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_stars;
      ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
      if (imvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_singleplay;
      ImageView ivSingleplay = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_bg;
      ImageView layoutBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      // The lookup's generic result is cast to LottieAnimationView on assignment, so a different
      // view class under this id throws a ClassCastException instead of breaking out of the block.
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_play_original;
      MyRelativeLayout rlPlayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayOriginal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_all_num;
      TextView tvAllNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr_num;
      TextView tvCurrNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_work_pic_click;
      // Because the target type is View, this check can fail only on a missing id, never on the
      // view's class.
      View viewWorkPicClick = ViewBindings.findChildViewById(rootView, id);
      if (viewWorkPicClick == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned views; the ConstraintLayout cast of
      // rootView happens here.
      return new ActivityEbookWorkStyle10Binding((ConstraintLayout) rootView, imvLeft, imvRecord,
          imvRestart, imvRight, imvSelect, imvStars, ivSingleplay, layoutBg, lottieFinish,
          lottieRestart, lottieScore, rlBg, rlPlayOriginal, rlStars, rvStars, titleBar, tvAllNum,
          tvCurrNum, viewWorkPicClick, viewpager);
    }
    // id holds the id of the failed lookup; getResourceName resolves it into a package:type/name
    // string for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means every caller of bind or inflate gets either a binding with all fields
    // set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
