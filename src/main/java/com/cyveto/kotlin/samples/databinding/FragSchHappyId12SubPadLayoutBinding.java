/*
 * Holds typed references to the views of the frag_sch_happy_id_12_sub_pad_layout layout, so
 * callers can reach each child without repeated findViewById calls. An instance comes from one of
 * two routes. inflate builds the view tree and can add it to a parent. bind wraps a tree that
 * already exists. Both routes end in bind, which looks up every required child in a fixed order
 * and passes the results to the private constructor. The object never changes after construction,
 * and bind throws rather than return a partial binding when any view is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

public final class FragSchHappyId12SubPadLayoutBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is private and reached only through getRoot, so the
   * ViewBinding contract hands back the exact ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dingWeiView;

  @NonNull
  public final LinearLayout historySeekBarLayout;

  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final GifImageView imvSubLoadSchPad;

  @NonNull
  public final LottieAnimationView lottieReplay;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final ImageView radioImgInner;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final ImageView seekBarHeadImg;

  @NonNull
  public final SeekBar seekBarView;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView voiceImg;

  /**
   * A ConstraintLayout Group. Changing its visibility applies to every view the layout lists in
   * the group, not just one, so hide or show those views through the group rather than one at a
   * time.
   */
  @NonNull
  public final Group voiceImgGroup;

  @NonNull
  public final LottieAnimationView voiceImgJson;

  /**
   * Also a Group, kept apart from voiceImgGroup, so the two sets of referenced views can be shown
   * or hidden independently.
   */
  @NonNull
  public final Group voiceImgJsonGroup;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   * Several parameters share a type, such as the ImageViews and TextViews, so swapping two
   * arguments would still compile; keep the order matched to the call in bind.
   */
  private FragSchHappyId12SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dingWeiView, @NonNull LinearLayout historySeekBarLayout,
      @NonNull QMUIRadiusImageView imvSound, @NonNull GifImageView imvSubLoadSchPad,
      @NonNull LottieAnimationView lottieReplay, @NonNull RoundedImageView mainImg,
      @NonNull CircleProgressView progressPic, @NonNull ImageView radioImgInner,
      @NonNull LinearLayout radioLayout, @NonNull ImageView seekBarHeadImg,
      @NonNull SeekBar seekBarView, @NonNull ImageView startImg, @NonNull TextView stepValueTxt,
      @NonNull TextView timeTxt, @NonNull ImageView voiceImg, @NonNull Group voiceImgGroup,
      @NonNull LottieAnimationView voiceImgJson, @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.dingWeiView = dingWeiView;
    this.historySeekBarLayout = historySeekBarLayout;
    this.imvSound = imvSound;
    this.imvSubLoadSchPad = imvSubLoadSchPad;
    this.lottieReplay = lottieReplay;
    this.mainImg = mainImg;
    this.progressPic = progressPic;
    this.radioImgInner = radioImgInner;
    this.radioLayout = radioLayout;
    this.seekBarHeadImg = seekBarHeadImg;
    this.seekBarView = seekBarView;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.timeTxt = timeTxt;
    this.voiceImg = voiceImg;
    this.voiceImgGroup = voiceImgGroup;
    this.voiceImgJson = voiceImgJson;
    this.voiceImgJsonGroup = voiceImgJsonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSchHappyId12SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // to anything; the caller must add it to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSchHappyId12SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed. The parent only supplies layout params,
    // and attaching happens explicitly below. With true, inflate would return the parent instead,
    // and bind would search the wrong root.
    View root = inflater.inflate(R.layout.frag_sch_happy_id_12_sub_pad_layout, parent, false);
    // parent is @Nullable, but attachToParent true with a null parent throws NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSchHappyId12SubPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and falls through to the exception, with id still
    // holding the first id not found. Example: if ding_wei_view is found but
    // history_seek_bar_layout is not, the message names history_seek_bar_layout and no later
    // lookup runs.
    missingId: {
      id = R.id.ding_wei_view;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself. If rootView is not a ViewGroup, this returns null and ding_wei_view is
      // reported as missing.
      View dingWeiView = ViewBindings.findChildViewById(rootView, id);
      if (dingWeiView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.history_seek_bar_layout;
      LinearLayout historySeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySeekBarLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sound;
      QMUIRadiusImageView imvSound = ViewBindings.findChildViewById(rootView, id);
      if (imvSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sub_load_sch_pad;
      GifImageView imvSubLoadSchPad = ViewBindings.findChildViewById(rootView, id);
      if (imvSubLoadSchPad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_replay;
      LottieAnimationView lottieReplay = ViewBindings.findChildViewById(rootView, id);
      if (lottieReplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_img_inner;
      ImageView radioImgInner = ViewBindings.findChildViewById(rootView, id);
      if (radioImgInner == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_layout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.seek_bar_head_img;
      ImageView seekBarHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHeadImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.seek_bar_view;
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img;
      ImageView voiceImg = ViewBindings.findChildViewById(rootView, id);
      if (voiceImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_group;
      Group voiceImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_json;
      LottieAnimationView voiceImgJson = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJson == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_json_group;
      Group voiceImgJsonGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJsonGroup == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A view of another type passed to
      // bind throws ClassCastException here, after every lookup has already passed.
      return new FragSchHappyId12SubPadLayoutBinding((ConstraintLayout) rootView, dingWeiView,
          historySeekBarLayout, imvSound, imvSubLoadSchPad, lottieReplay, mainImg, progressPic,
          radioImgInner, radioLayout, seekBarHeadImg, seekBarView, startImg, stepValueTxt, timeTxt,
          voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // getResourceName turns the integer id into its package-qualified resource name, so the crash
    // message points at a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
