/*
 * Binds the views of the frag_voice_reward_sch_pad_layout resource to typed, non-null public
 * fields, so callers reach them without repeated lookups. Both inflate overloads end in bind, and
 * bind can also be called on a view that was inflated elsewhere. bind looks up eighteen child
 * views by id in a fixed order. It stops at the first one that is absent and throws a
 * NullPointerException naming it; otherwise it hands the root and all eighteen views to the
 * private constructor. The resulting object only holds these references and keeps no other state.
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

/**
 * Every public field is final and set once in the constructor, so a binding always points at the
 * views under the single root it was built from; each inflate or bind call yields a new object.
 */
public final class FragVoiceRewardSchPadLayoutBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so the layout's root must be one.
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

  @NonNull
  public final QMUIRadiusImageView headImg;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvBackPhone;

  @NonNull
  public final ImageView ivLight;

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
   * A ConstraintLayout Group: visibility set on it also applies to the views it references, so
   * hiding it can hide more than one view.
   */
  @NonNull
  public final Group timeTipTxtGroup;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null; the constructor itself only stores the references.
   */
  private FragVoiceRewardSchPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBtnImg, @NonNull RoundedImageView bgImg,
      @NonNull ImageView bookBgImg, @NonNull ImageView bottomRewardView,
      @NonNull RoundedImageView contentImg, @NonNull TextView countTipTxt, @NonNull TextView goTxt,
      @NonNull QMUIRadiusImageView headImg, @NonNull ImageView imvBack,
      @NonNull ImageView imvBackPhone, @NonNull ImageView ivLight,
      @NonNull LinearLayout llRewardContent, @NonNull ImageView logoGoodImg,
      @NonNull TextView nameRewardTxt, @NonNull TextView shareTxt, @NonNull StarRatingBar tartView,
      @NonNull TextView timeTipTxt, @NonNull Group timeTipTxtGroup) {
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
    this.ivLight = ivLight;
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

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragVoiceRewardSchPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceRewardSchPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. The parent is used only to build the
    // root's layout params, and attaching is done by hand below, so bind always receives the
    // layout's own root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.frag_voice_reward_sch_pad_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceRewardSchPadLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup sets id first and breaks out of this block on null. Leaving the block therefore
    // means a required view is absent, while reaching the return means all of them were found; the
    // first missing view in this order is the one reported.
    missingId: {
      // Some ids are read from a fully qualified R class of another package instead of the
      // imported R; either way the value is an int id passed to the same lookup.
      id = com.kidcastle.kidapp.plus.R.id.audio_btn_img;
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

      id = com.kidcastle.kidapp.plus.R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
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

      // The root is cast here, so a view passed to bind that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new FragVoiceRewardSchPadLayoutBinding((ConstraintLayout) rootView, audioBtnImg, bgImg,
          bookBgImg, bottomRewardView, contentImg, countTipTxt, goTxt, headImg, imvBack,
          imvBackPhone, ivLight, llRewardContent, logoGoodImg, nameRewardTxt, shareTxt, tartView,
          timeTipTxt, timeTipTxtGroup);
    }
    // For example, if bg_img is missing, id still holds that id, getResourceName turns it into the
    // resource's full name, and the message is the prefix followed by that name. getResourceName
    // itself throws Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
