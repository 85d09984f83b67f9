/*
 * Binds the views of the frag_madel_launch_phone_layout resource to typed fields, so callers reach
 * each child without doing their own id lookups. A tree comes in through inflate, or through bind
 * when the caller already inflated it. bind checks the seventeen required children one by one and
 * builds an instance only once every one is present. The children it expects match
 * FragMadelLaunchPadLayoutBinding's, except that the animation view is found under
 * lottie_video_phone and stored as lottieVideoPhone, so each layout must define exactly the ids
 * its own binding looks up.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class FragMadelLaunchPhoneLayoutBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; this is the tree that bind was given, and every other
   * field lies beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coinNumTxt;

  @NonNull
  public final RelativeLayout diamondLayout;

  @NonNull
  public final TextView diamondNumTxt;

  @NonNull
  public final ImageView ivBg;

  /**
   * Filled from the lottie_video_phone id, so renaming that id in the phone layout makes bind fail
   * at this lookup.
   */
  @NonNull
  public final LottieAnimationView lottieVideoPhone;

  @NonNull
  public final ImageView madelBoxImg;

  @NonNull
  public final ImageView madelListImg;

  @NonNull
  public final LottieAnimationView qiQi1JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi1JsonImgWait;

  @NonNull
  public final LottieAnimationView qiQi2JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi2JsonImgWait;

  @NonNull
  public final LottieAnimationView qiQi3JsonImgRun;

  @NonNull
  public final LottieAnimationView qiQi3JsonImgWait;

  /**
   * Changing this Group's visibility changes every view it references, as ConstraintLayout applies
   * that state when it lays out its children.
   */
  @NonNull
  public final Group qiqi1Group;

  @NonNull
  public final Group qiqi2Group;

  @NonNull
  public final Group qiqi3Group;

  @NonNull
  public final TitleBar titleBar;

  /**
   * All parameters are non-null because bind calls this only after every lookup has succeeded; no
   * other code path creates an instance.
   */
  private FragMadelLaunchPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coinNumTxt, @NonNull RelativeLayout diamondLayout,
      @NonNull TextView diamondNumTxt, @NonNull ImageView ivBg,
      @NonNull LottieAnimationView lottieVideoPhone, @NonNull ImageView madelBoxImg,
      @NonNull ImageView madelListImg, @NonNull LottieAnimationView qiQi1JsonImgRun,
      @NonNull LottieAnimationView qiQi1JsonImgWait, @NonNull LottieAnimationView qiQi2JsonImgRun,
      @NonNull LottieAnimationView qiQi2JsonImgWait, @NonNull LottieAnimationView qiQi3JsonImgRun,
      @NonNull LottieAnimationView qiQi3JsonImgWait, @NonNull Group qiqi1Group,
      @NonNull Group qiqi2Group, @NonNull Group qiqi3Group, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.coinNumTxt = coinNumTxt;
    this.diamondLayout = diamondLayout;
    this.diamondNumTxt = diamondNumTxt;
    this.ivBg = ivBg;
    this.lottieVideoPhone = lottieVideoPhone;
    this.madelBoxImg = madelBoxImg;
    this.madelListImg = madelListImg;
    this.qiQi1JsonImgRun = qiQi1JsonImgRun;
    this.qiQi1JsonImgWait = qiQi1JsonImgWait;
    this.qiQi2JsonImgRun = qiQi2JsonImgRun;
    this.qiQi2JsonImgWait = qiQi2JsonImgWait;
    this.qiQi3JsonImgRun = qiQi3JsonImgRun;
    this.qiQi3JsonImgWait = qiQi3JsonImgWait;
    this.qiqi1Group = qiqi1Group;
    this.qiqi2Group = qiqi2Group;
    this.qiqi3Group = qiqi3Group;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the stored root without any lookup, so calling it repeatedly always yields the
    // same view object.
    return rootView;
  }

  @NonNull
  public static FragMadelLaunchPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching, which
    // leaves the returned tree unparented.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMadelLaunchPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps LayoutInflater from attaching the root itself; when attachToParent
    // is set, addView below does it instead, and a non-null parent still shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.frag_madel_launch_phone_layout, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // asking for attachment must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly attached root either way, so both overloads validate the
    // tree in exactly the same way.
    return bind(root);
  }

  @NonNull
  public static FragMadelLaunchPhoneLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // The block's only normal exit is the return inside it, and every lookup miss breaks out to
    // the throw with id left at the failing resource. If, say, every view through madel_box_img
    // exists but madel_list_img does not, the six views before it are found, id is madel_list_img,
    // and the remaining ten views are never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.coin_num_txt;
      TextView coinNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinNumTxt == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_video_phone;
      // Assigning the generic lookup result to LottieAnimationView performs an implicit cast, so a
      // view of another type under this id fails here rather than later.
      LottieAnimationView lottieVideoPhone = ViewBindings.findChildViewById(rootView, id);
      if (lottieVideoPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_box_img;
      ImageView madelBoxImg = ViewBindings.findChildViewById(rootView, id);
      if (madelBoxImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_list_img;
      ImageView madelListImg = ViewBindings.findChildViewById(rootView, id);
      if (madelListImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_1_json_img_run;
      LottieAnimationView qiQi1JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi1JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_1_json_img_wait;
      LottieAnimationView qiQi1JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi1JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_2_json_img_run;
      LottieAnimationView qiQi2JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi2JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_2_json_img_wait;
      LottieAnimationView qiQi2JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi2JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_3_json_img_run;
      LottieAnimationView qiQi3JsonImgRun = ViewBindings.findChildViewById(rootView, id);
      if (qiQi3JsonImgRun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qi_qi_3_json_img_wait;
      LottieAnimationView qiQi3JsonImgWait = ViewBindings.findChildViewById(rootView, id);
      if (qiQi3JsonImgWait == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_1_group;
      Group qiqi1Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi1Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_2_group;
      Group qiqi2Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi2Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.qiqi_3_group;
      Group qiqi3Group = ViewBindings.findChildViewById(rootView, id);
      if (qiqi3Group == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block; the cast requires the layout's root
      // element to be a ConstraintLayout and throws ClassCastException otherwise.
      return new FragMadelLaunchPhoneLayoutBinding((ConstraintLayout) rootView, coinNumTxt,
          diamondLayout, diamondNumTxt, ivBg, lottieVideoPhone, madelBoxImg, madelListImg,
          qiQi1JsonImgRun, qiQi1JsonImgWait, qiQi2JsonImgRun, qiQi2JsonImgWait, qiQi3JsonImgRun,
          qiQi3JsonImgWait, qiqi1Group, qiqi2Group, qiqi3Group, titleBar);
    }
    // Resolves the id of the first missing view into its full resource name for the message, and
    // this step runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a NullPointerException, so a caller never receives a binding with
    // any required field unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
