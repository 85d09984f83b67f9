/*
 * Holds typed references to the seventeen required views of the frag_voice_reward_pad_layout
 * layout. Its field names largely match FragVoiceRewardLayoutBinding, but headImg is a
 * QMUIRadiusImageView here, and book, back and logo views are added. inflate produces the view
 * tree and may attach it to a parent before passing it to bind. bind resolves each child in a
 * fixed order and either returns a fully populated, unchanging binding or throws naming the first
 * id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragVoiceRewardPadLayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the exact view bind was called with, after the
   * ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBtnImg;

  @NonNull
  public final RoundedImageView bgImg;

  @NonNull
  public final ImageView bookBgImg;

  @NonNull
  public final ImageView bottomRewardView;

  @NonNull
  public final RoundedImageView contentImg;

  @NonNull
  public final TextView countTipTxt;

  @NonNull
  public final TextView goTxt;

  /**
   * Typed as QMUIRadiusImageView rather than the plain ImageView used for headImg in
   * FragVoiceRewardLayoutBinding, so code written against one binding's field type does not accept
   * the other's without change.
   */
  @NonNull
  public final QMUIRadiusImageView headImg;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvBackPhone;

  @NonNull
  public final LinearLayout llRewardContent;

  @NonNull
  public final ImageView logoGoodImg;

  @NonNull
  public final TextView nameRewardTxt;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final StarRatingBar tartView;

  @NonNull
  public final TextView timeTipTxt;

  /**
   * A ConstraintLayout Group. Setting its visibility changes every view the layout lists under it,
   * not only timeTipTxt.
   */
  @NonNull
  public final Group timeTipTxtGroup;

  private FragVoiceRewardPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBtnImg, @NonNull RoundedImageView bgImg,
      @NonNull ImageView bookBgImg, @NonNull ImageView bottomRewardView,
      @NonNull RoundedImageView contentImg, @NonNull TextView countTipTxt, @NonNull TextView goTxt,
      @NonNull QMUIRadiusImageView headImg, @NonNull ImageView imvBack,
      @NonNull ImageView imvBackPhone, @NonNull LinearLayout llRewardContent,
      @NonNull ImageView logoGoodImg, @NonNull TextView nameRewardTxt, @NonNull TextView shareTxt,
      @NonNull StarRatingBar tartView, @NonNull TextView timeTipTxt,
      @NonNull Group timeTipTxtGroup) {
    this.rootView = rootView;
    this.audioBtnImg = audioBtnImg;
    this.bgImg = bgImg;
    this.bookBgImg = bookBgImg;
    this.bottomRewardView = bottomRewardView;
    this.contentImg = contentImg;
    this.countTipTxt = countTipTxt;
    this.goTxt = goTxt;
    this.headImg = headImg;
    this.imvBack = imvBack;
    this.imvBackPhone = imvBackPhone;
    this.llRewardContent = llRewardContent;
    this.logoGoodImg = logoGoodImg;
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
  public static FragVoiceRewardPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent-derived layout params and
    // must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceRewardPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root and not the parent,
    // which is the view bind must search. The parent, when given, only shapes the layout params
    // here.
    View root = inflater.inflate(R.layout.frag_voice_reward_pad_layout, parent, false);
    // attachToParent true combined with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceRewardPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Breaking out skips the return, so control reaches the exception with id still set to the
    // failed lookup. Example: if audio_btn_img through bottom_reward_view resolve but content_img
    // does not, the message names content_img and the remaining lookups never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.audio_btn_img;
      // Searches the children of rootView and their subtrees but never rootView itself; a root
      // that is not a ViewGroup makes this first lookup return null.
      ImageView audioBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (audioBtnImg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      RoundedImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.book_bg_img;
      ImageView bookBgImg = ViewBindings.findChildViewById(rootView, id);
      if (bookBgImg == null) {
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
      QMUIRadiusImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_back_phone;
      ImageView imvBackPhone = ViewBindings.findChildViewById(rootView, id);
      if (imvBackPhone == null) {
        break missingId;
      }

      id = R.id.ll_reward_content;
      LinearLayout llRewardContent = ViewBindings.findChildViewById(rootView, id);
      if (llRewardContent == null) {
        break missingId;
      }

      id = R.id.logo_good_img;
      ImageView logoGoodImg = ViewBindings.findChildViewById(rootView, id);
      if (logoGoodImg == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout; any other root type passed to
      // bind throws ClassCastException here, after all lookups have passed.
      return new FragVoiceRewardPadLayoutBinding((ConstraintLayout) rootView, audioBtnImg, bgImg,
          bookBgImg, bottomRewardView, contentImg, countTipTxt, goTxt, headImg, imvBack,
          imvBackPhone, llRewardContent, logoGoodImg, nameRewardTxt, shareTxt, tartView, timeTipTxt,
          timeTipTxtGroup);
    }
    // getResourceName turns the int id into its package-qualified resource name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
