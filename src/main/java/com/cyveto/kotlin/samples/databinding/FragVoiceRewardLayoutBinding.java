/*
 * Holds typed references to the twelve required views of the frag_voice_reward_layout layout,
 * among them a StarRatingBar and a ConstraintLayout Group. inflate creates the view tree, adds it
 * to a parent when asked, and hands it to bind. bind looks up each child in a fixed order and
 * builds the binding only when all are found; otherwise it throws an exception that names the
 * first absent id. The constructor is private, so bind is the only place an instance is assembled.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragVoiceRewardLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind was given, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBtnImg;

  @NonNull
  public final RoundedImageView bgImg;

  @NonNull
  public final ImageView bottomRewardView;

  @NonNull
  public final RoundedImageView contentImg;

  @NonNull
  public final TextView countTipTxt;

  @NonNull
  public final TextView goTxt;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameRewardTxt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final StarRatingBar tartView;

  @NonNull
  public final TextView timeTipTxt;

  /**
   * Its visibility governs every view the layout assigns to the group, so toggling it can hide or
   * show more than timeTipTxt.
   */
  @NonNull
  public final Group timeTipTxtGroup;

  /**
   * Reached only from bind once all twelve lookups are non-null, so callers may use every field
   * without null checks. Argument order must follow the call in bind, because same-typed
   * neighbours such as the TextViews would swap without a compile error.
   */
  private FragVoiceRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBtnImg, @NonNull RoundedImageView bgImg,
      @NonNull ImageView bottomRewardView, @NonNull RoundedImageView contentImg,
      @NonNull TextView countTipTxt, @NonNull TextView goTxt, @NonNull ImageView headImg,
      @NonNull TextView nameRewardTxt, @NonNull TextView shareTxt, @NonNull StarRatingBar tartView,
      @NonNull TextView timeTipTxt, @NonNull Group timeTipTxtGroup) {
    this.rootView = rootView;
    this.audioBtnImg = audioBtnImg;
    this.bgImg = bgImg;
    this.bottomRewardView = bottomRewardView;
    this.contentImg = contentImg;
    this.countTipTxt = countTipTxt;
    this.goTxt = goTxt;
    this.headImg = headImg;
    this.nameRewardTxt = nameRewardTxt;
    this.shareTxt = shareTxt;
    this.tartView = tartView;
    this.timeTipTxt = timeTipTxt;
    this.timeTipTxtGroup = timeTipTxtGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVoiceRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no container layout params; the caller is responsible for
    // adding getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose, so that inflate returns the layout's own root rather than the
    // parent. The parent, if any, only shapes the layout params, and attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.frag_voice_reward_layout, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceRewardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Any break jumps past the return to the exception, and id then names the first missing view.
    // For example, if audio_btn_img and bg_img are found but bottom_reward_view is not, the
    // message names bottom_reward_view.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audio_btn_img;
      // The lookup covers descendants of rootView but not rootView itself, and it yields null when
      // rootView is not a ViewGroup.
      ImageView audioBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnImg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      RoundedImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.bottom_reward_view;
      ImageView bottomRewardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRewardView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.content_img;
      RoundedImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = R.id.count_tip_txt;
      TextView countTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (countTipTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.go_txt;
      TextView goTxt = ViewBindings.findChildViewById(rootView, id);
      if (goTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.name_reward_txt;
      TextView nameRewardTxt = ViewBindings.findChildViewById(rootView, id);
      if (nameRewardTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tart_view;
      StarRatingBar tartView = ViewBindings.findChildViewById(rootView, id);
      if (tartView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.time_tip_txt;
      TextView timeTipTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTipTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.time_tip_txt_group;
      Group timeTipTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (timeTipTxtGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was handed a root that is not a ConstraintLayout, even
      // though all lookups succeeded.
      return new FragVoiceRewardLayoutBinding((ConstraintLayout) rootView, audioBtnImg, bgImg,
          bottomRewardView, contentImg, countTipTxt, goTxt, headImg, nameRewardTxt, shareTxt,
          tartView, timeTipTxt, timeTipTxtGroup);
    }
    // Converts the int id into its resource name so that the exception identifies the missing view
    // by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
