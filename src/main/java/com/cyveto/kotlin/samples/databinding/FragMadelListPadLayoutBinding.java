/*
 * Holds typed references to the views of the frag_madel_list_pad_layout resource, so callers read
 * them as fields instead of calling findViewById. The inflate overloads build the view tree and
 * pass it to bind. bind looks up each required child by id and throws at the first one that is
 * missing; otherwise it hands all of them to the private constructor. After that every field is
 * final and non-null, and the binding keeps no other state.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

/**
 * Instances come only from bind because the constructor is private, and ViewBinding lets generic
 * code reach the root through getRoot.
 */
public final class FragMadelListPadLayoutBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot exposes it with ViewBinding's return type narrowed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinNumTxt;

  @NonNull
  public final FrameLayout copyFrameLayout;

  @NonNull
  public final RelativeLayout diamondLayout;

  @NonNull
  public final TextView diamondNumTxt;

  @NonNull
  public final LinearLayout emptyMadelPadLayout;

  @NonNull
  public final ImageView imvTitle;

  /**
   * Lottie view; the binding only holds the reference, so loading or playing an animation is left
   * to the caller.
   */
  @NonNull
  public final LottieAnimationView installMadelStarLottieView;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ImageView madelImgPlaceholder;

  @NonNull
  public final ImageView madelImgUser;

  /**
   * The list view; bind attaches no adapter or layout manager, so the caller has to set both.
   */
  @NonNull
  public final RecyclerView madelListRv;

  @NonNull
  public final ImageView madelTipImg;

  /**
   * ConstraintLayout Group helper: its visibility is applied to every view it references, so
   * setting visibility on one of those views directly can be replaced by the group's.
   */
  @NonNull
  public final Group madelTipImgGroup;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlLeftImg;

  @NonNull
  public final RelativeLayout rlPickOff;

  @NonNull
  public final ImageView scrollMadelImg;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final ImageView xuanZhuanImg;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, so every
   * argument is already non-null.
   */
  private FragMadelListPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinNumTxt, @NonNull FrameLayout copyFrameLayout,
      @NonNull RelativeLayout diamondLayout, @NonNull TextView diamondNumTxt,
      @NonNull LinearLayout emptyMadelPadLayout, @NonNull ImageView imvTitle,
      @NonNull LottieAnimationView installMadelStarLottieView, @NonNull ImageView leftImg,
      @NonNull LinearLayout listLayout, @NonNull ImageView madelImgPlaceholder,
      @NonNull ImageView madelImgUser, @NonNull RecyclerView madelListRv,
      @NonNull ImageView madelTipImg, @NonNull Group madelTipImgGroup,
      @NonNull ImageView rightImg, @NonNull RelativeLayout rlLeftImg,
      @NonNull RelativeLayout rlPickOff, @NonNull ImageView scrollMadelImg,
      @NonNull TextView tvFestival, @NonNull TextView tvTask, @NonNull ImageView xuanZhuanImg) {
    this.rootView = rootView;
    this.coinNumTxt = coinNumTxt;
    this.copyFrameLayout = copyFrameLayout;
    this.diamondLayout = diamondLayout;
    this.diamondNumTxt = diamondNumTxt;
    this.emptyMadelPadLayout = emptyMadelPadLayout;
    this.imvTitle = imvTitle;
    this.installMadelStarLottieView = installMadelStarLottieView;
    this.leftImg = leftImg;
    this.listLayout = listLayout;
    this.madelImgPlaceholder = madelImgPlaceholder;
    this.madelImgUser = madelImgUser;
    this.madelListRv = madelListRv;
    this.madelTipImg = madelTipImg;
    this.madelTipImgGroup = madelTipImgGroup;
    this.rightImg = rightImg;
    this.rlLeftImg = rlLeftImg;
    this.rlPickOff = rlPickOff;
    this.scrollMadelImg = scrollMadelImg;
    this.tvFestival = tvFestival;
    this.tvTask = tvTask;
    this.xuanZhuanImg = xuanZhuanImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMadelListPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMadelListPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent, while attaching is left to the explicit addView below. That is why
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_madel_list_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing id still fails here after
    // addView has added the root.
    return bind(root);
  }

  @NonNull
  public static FragMadelListPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below; reaching the return
    // means all twenty-one children were found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.coin_num_txt;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // id. The generic result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException rather than giving null.
      TextView coinNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.copy_frame_layout;
      FrameLayout copyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyFrameLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.diamond_layout;
      RelativeLayout diamondLayout = ViewBindings.findChildViewById(rootView, id);
      if (diamondLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.diamond_num_txt;
      TextView diamondNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (diamondNumTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.empty_madel_pad_layout;
      LinearLayout emptyMadelPadLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMadelPadLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_title;
      ImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.install_madel_star_lottie_view;
      LottieAnimationView installMadelStarLottieView = ViewBindings.findChildViewById(rootView, id);
      if (installMadelStarLottieView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_img_placeholder;
      ImageView madelImgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (madelImgPlaceholder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_img_user;
      ImageView madelImgUser = ViewBindings.findChildViewById(rootView, id);
      if (madelImgUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_list_rv;
      RecyclerView madelListRv = ViewBindings.findChildViewById(rootView, id);
      if (madelListRv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_tip_img;
      ImageView madelTipImg = ViewBindings.findChildViewById(rootView, id);
      if (madelTipImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_tip_img_group;
      Group madelTipImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (madelTipImgGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_left_img;
      RelativeLayout rlLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (rlLeftImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pick_off;
      RelativeLayout rlPickOff = ViewBindings.findChildViewById(rootView, id);
      if (rlPickOff == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_madel_img;
      ImageView scrollMadelImg = ViewBindings.findChildViewById(rootView, id);
      if (scrollMadelImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_festival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      // Lookups run in this fixed order and only the first missing id is reported; if tv_task and
      // xuan_zhuan_img were both absent, the message would name only tv_task.
      id = com.kidcastle.kidapp.plus.R.id.xuan_zhuan_img;
      ImageView xuanZhuanImg = ViewBindings.findChildViewById(rootView, id);
      if (xuanZhuanImg == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new FragMadelListPadLayoutBinding((ConstraintLayout) rootView, coinNumTxt,
          copyFrameLayout, diamondLayout, diamondNumTxt, emptyMadelPadLayout, imvTitle,
          installMadelStarLottieView, leftImg, listLayout, madelImgPlaceholder, madelImgUser,
          madelListRv, madelTipImg, madelTipImgGroup, rightImg, rlLeftImg, rlPickOff,
          scrollMadelImg, tvFestival, tvTask, xuanZhuanImg);
    }
    // Reached only through a break, so id still holds the resource id that failed; getResourceName
    // turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps the non-null guarantee on every public
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
