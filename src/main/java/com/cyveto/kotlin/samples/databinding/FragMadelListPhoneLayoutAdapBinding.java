/*
 * Holds typed references to the views of the frag_madel_list_phone_layout_adap resource. Callers
 * create it through inflate, which builds the tree and passes it to bind, or call bind directly on
 * a tree that already exists. bind checks twenty-three children in a fixed order and fails on the
 * first missing one. It binds the same ids as the pad binding in this package, except for
 * empty_madel_layout and imv_jlg, and it adds margin_right_view and rl_left.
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
 * The private constructor means a caller can only get an instance through bind, which has already
 * checked that every required view exists.
 */
public final class FragMadelListPhoneLayoutAdapBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind casts the incoming view to ConstraintLayout before storing
   * it.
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
  public final LinearLayout emptyMadelLayout;

  @NonNull
  public final ImageView imvJlg;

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
   * Bound without an adapter or layout manager; the caller has to set both before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView madelListRv;

  @NonNull
  public final ImageView madelTipImg;

  /**
   * Group helper from ConstraintLayout; its visibility is applied on layout to each view it
   * references, and that can replace visibility set on those views directly.
   */
  @NonNull
  public final Group madelTipImgGroup;

  /**
   * Typed as plain View, so whatever view class carries margin_right_view satisfies the lookup;
   * only its absence can fail.
   */
  @NonNull
  public final View marginRightView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final RelativeLayout rlLeft;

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
   * Only assigns the references; the caller, bind, has already checked each one for null.
   */
  private FragMadelListPhoneLayoutAdapBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinNumTxt, @NonNull FrameLayout copyFrameLayout,
      @NonNull RelativeLayout diamondLayout, @NonNull TextView diamondNumTxt,
      @NonNull LinearLayout emptyMadelLayout, @NonNull ImageView imvJlg,
      @NonNull LottieAnimationView installMadelStarLottieView, @NonNull ImageView leftImg,
      @NonNull LinearLayout listLayout, @NonNull ImageView madelImgPlaceholder,
      @NonNull ImageView madelImgUser, @NonNull RecyclerView madelListRv,
      @NonNull ImageView madelTipImg, @NonNull Group madelTipImgGroup,
      @NonNull View marginRightView, @NonNull ImageView rightImg, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlLeftImg, @NonNull RelativeLayout rlPickOff,
      @NonNull ImageView scrollMadelImg, @NonNull TextView tvFestival, @NonNull TextView tvTask,
      @NonNull ImageView xuanZhuanImg) {
    this.rootView = rootView;
    this.coinNumTxt = coinNumTxt;
    this.copyFrameLayout = copyFrameLayout;
    this.diamondLayout = diamondLayout;
    this.diamondNumTxt = diamondNumTxt;
    this.emptyMadelLayout = emptyMadelLayout;
    this.imvJlg = imvJlg;
    this.installMadelStarLottieView = installMadelStarLottieView;
    this.leftImg = leftImg;
    this.listLayout = listLayout;
    this.madelImgPlaceholder = madelImgPlaceholder;
    this.madelImgUser = madelImgUser;
    this.madelListRv = madelListRv;
    this.madelTipImg = madelTipImg;
    this.madelTipImgGroup = madelTipImgGroup;
    this.marginRightView = marginRightView;
    this.rightImg = rightImg;
    this.rlLeft = rlLeft;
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
  public static FragMadelListPhoneLayoutAdapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root has no layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMadelListPhoneLayoutAdapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build the root's layout params; adding the root
    // happens in the addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_madel_list_phone_layout_adap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All child lookups happen in bind, so the layout is checked for required ids on every
    // inflate.
    return bind(root);
  }

  @NonNull
  public static FragMadelListPhoneLayoutAdapBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any check below jumps past the return to the code after this block; the label
    // and the local String after the block share the name missingId, but one is a label and the
    // other a variable, so they do not clash.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.coin_num_txt;
      // Returns null when no descendant of the root has this id; a view of a different class under
      // the id throws ClassCastException on this assignment instead.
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

      id = com.kidcastle.kidapp.plus.R.id.empty_madel_layout;
      LinearLayout emptyMadelLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMadelLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_jlg;
      ImageView imvJlg = ViewBindings.findChildViewById(rootView, id);
      if (imvJlg == null) {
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

      // One of the two lookups with no match in the pad binding; a layout missing it fails here
      // with its name in the message.
      id = com.kidcastle.kidapp.plus.R.id.margin_right_view;
      View marginRightView = ViewBindings.findChildViewById(rootView, id);
      if (marginRightView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      // The other lookup with no match in the pad binding; it is separate from rl_left_img, which
      // is checked next.
      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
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

      // Last check, so the first missing id in this order is the one reported: with both tv_task
      // and xuan_zhuan_img absent, the message names tv_task.
      id = com.kidcastle.kidapp.plus.R.id.xuan_zhuan_img;
      ImageView xuanZhuanImg = ViewBindings.findChildViewById(rootView, id);
      if (xuanZhuanImg == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout; if it is not,
      // a ClassCastException is thrown after every child check has passed.
      return new FragMadelListPhoneLayoutAdapBinding((ConstraintLayout) rootView, coinNumTxt,
          copyFrameLayout, diamondLayout, diamondNumTxt, emptyMadelLayout, imvJlg,
          installMadelStarLottieView, leftImg, listLayout, madelImgPlaceholder, madelImgUser,
          madelListRv, madelTipImg, madelTipImgGroup, marginRightView, rightImg, rlLeft, rlLeftImg,
          rlPickOff, scrollMadelImg, tvFestival, tvTask, xuanZhuanImg);
    }
    // id still holds the value from the lookup that broke out of the block, so getResourceName
    // yields that view's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure as a NullPointerException carrying the resource name, so no binding with
    // a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
