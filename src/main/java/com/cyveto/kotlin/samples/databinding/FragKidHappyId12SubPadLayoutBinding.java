/*
 * Connects the tablet sub-page layout to eighteen typed fields. It holds the same views as the
 * phone sub-layout binding, but uses imvSubLoadPad instead of imvSubLoadPhone and adds
 * dingWeiView, imvSound, lottieReplay and progressPic. inflate creates the layout and passes the
 * root to bind, which checks each required child by id in field order and builds the binding only
 * when every one is present. The first absent child stops the checks and raises an exception
 * naming its resource. The public fields therefore always refer to views inside the root that bind
 * received.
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

/**
 * A view binding for a view to be inflated.
 */
public final class FragKidHappyId12SubPadLayoutBinding implements ViewBinding {
  /**
   * Root view handed out by getRoot; bind obtains it by casting the view it received to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so a view of any class under this id satisfies the lookup; callers must
   * cast it to use subclass methods.
   */
  @NonNull
  public final View dingWeiView;

  @NonNull
  public final LinearLayout historySeekBarLayout;

  /**
   * A rounded image view from the QMUI library, and the only field of that type here. A view of a
   * different class under imv_sound throws ClassCastException during bind.
   */
  @NonNull
  public final QMUIRadiusImageView imvSound;

  @NonNull
  public final GifImageView imvSubLoadPad;

  @NonNull
  public final LottieAnimationView lottieReplay;

  @NonNull
  public final RoundedImageView mainImg;

  /**
   * Circular progress view from the XUI library; bind only finds it and does not set its progress.
   */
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

  @NonNull
  public final Group voiceImgGroup;

  @NonNull
  public final LottieAnimationView voiceImgJson;

  @NonNull
  public final Group voiceImgJsonGroup;

  /**
   * Reached only from bind after all eighteen lookups succeeded, so each argument is non-null.
   */
  private FragKidHappyId12SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dingWeiView, @NonNull LinearLayout historySeekBarLayout,
      @NonNull QMUIRadiusImageView imvSound, @NonNull GifImageView imvSubLoadPad,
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
    this.imvSubLoadPad = imvSubLoadPad;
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
  public static FragKidHappyId12SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId12SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout root itself, not the parent, for bind
    // to use. The parent argument still supplies layout params.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_12_sub_pad_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId12SubPadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On any failed lookup, control breaks past this block with id still set to the id that was
    // not found, and the lines after the block turn it into an error.
    missingId: {
      // This id is read from the R class imported at the top, while every other lookup here reads
      // from com.kidcastle.kidapp.plus.R. Either way the lookup returns null unless the id matches
      // one the inflated layout assigned.
      id = R.id.ding_wei_view;
      // findChildViewById searches below rootView, so a root that itself carries this id does not
      // count as a match.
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

      id = com.kidcastle.kidapp.plus.R.id.imv_sub_load_pad;
      GifImageView imvSubLoadPad = ViewBindings.findChildViewById(rootView, id);
      if (imvSubLoadPad == null) {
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
      // The lookup result is cast to CircleProgressView on assignment, so a different view class
      // under progress_pic fails with ClassCastException instead of breaking out.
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

      // The root is cast only after every child was found, so a non-ConstraintLayout root throws
      // ClassCastException here rather than the missing-view error.
      return new FragKidHappyId12SubPadLayoutBinding((ConstraintLayout) rootView, dingWeiView,
          historySeekBarLayout, imvSound, imvSubLoadPad, lottieReplay, mainImg, progressPic,
          radioImgInner, radioLayout, seekBarHeadImg, seekBarView, startImg, stepValueTxt, timeTxt,
          voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // Example: with lottie_replay absent, bind breaks at that lookup with id holding its value.
    // The thrown NullPointerException then names a resource of the form package:id/lottie_replay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
