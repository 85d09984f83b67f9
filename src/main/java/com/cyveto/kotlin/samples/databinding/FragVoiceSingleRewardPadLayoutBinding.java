/*
 * Binds the views of the frag_voice_single_reward_pad_layout resource to typed, non-null public
 * fields. Both inflate overloads end in bind, which can also wrap a view inflated elsewhere. bind
 * looks up thirteen child views by id in a fixed order and takes clBg straight from the root
 * itself. At the first missing child it throws a NullPointerException naming it; otherwise it
 * passes the root, clBg and the children to the private constructor, so clBg and getRoot return
 * the same object.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragVoiceSingleRewardPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView audioBtnImg;

  @NonNull
  public final RoundedImageView bgImg;

  @NonNull
  public final ImageView bookBgImg;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView bottomRewardView;

  /**
   * The same object as rootView, so changes made through clBg also apply to the view returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final RoundedImageView contentImg;

  @NonNull
  public final TextView goTxt;

  /**
   * Typed as plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View hidePadView;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView timeTipTxt;

  /**
   * A ConstraintLayout Group, so visibility set on it also applies to the views it references.
   */
  @NonNull
  public final Group timeTipTxtGroup;

  /**
   * Private, so instances come only from bind, which has already confirmed that every view exists;
   * the root arrives both as rootView and as clBg.
   */
  private FragVoiceSingleRewardPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBtnImg, @NonNull RoundedImageView bgImg,
      @NonNull ImageView bookBgImg, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView bottomRewardView, @NonNull ConstraintLayout clBg,
      @NonNull RoundedImageView contentImg, @NonNull TextView goTxt, @NonNull View hidePadView,
      @NonNull ImageView ivLight, @NonNull ImageView ivTitle, @NonNull TextView shareTxt,
      @NonNull TextView timeTipTxt, @NonNull Group timeTipTxtGroup) {
    this.rootView = rootView;
    this.audioBtnImg = audioBtnImg;
    this.bgImg = bgImg;
    this.bookBgImg = bookBgImg;
    this.bottomLayout = bottomLayout;
    this.bottomRewardView = bottomRewardView;
    this.clBg = clBg;
    this.contentImg = contentImg;
    this.goTxt = goTxt;
    this.hidePadView = hidePadView;
    this.ivLight = ivLight;
    this.ivTitle = ivTitle;
    this.shareTxt = shareTxt;
    this.timeTipTxt = timeTipTxt;
    this.timeTipTxtGroup = timeTipTxtGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragVoiceSingleRewardPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceSingleRewardPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than the parent; the
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.frag_voice_single_reward_pad_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceSingleRewardPadLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id, then breaks out of this block on null. Falling out of the block means a
    // child is absent; reaching the return means all thirteen were found.
    missingId: {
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

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_reward_view;
      ImageView bottomRewardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomRewardView == null) {
        break missingId;
      }

      // The root layout itself is the cl_bg view.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      // The root was cast just above, so a root that is not a ConstraintLayout fails with
      // ClassCastException there, before this id and the later ones are checked.
      id = com.kidcastle.kidapp.plus.R.id.content_img;
      RoundedImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.go_txt;
      TextView goTxt = ViewBindings.findChildViewById(rootView, id);
      if (goTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.hide_pad_view;
      View hidePadView = ViewBindings.findChildViewById(rootView, id);
      if (hidePadView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.share_txt;
      TextView shareTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareTxt == null) {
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

      // rootView is passed twice, once as the root and once already cast as clBg, so both fields
      // refer to one view.
      return new FragVoiceSingleRewardPadLayoutBinding((ConstraintLayout) rootView, audioBtnImg,
          bgImg, bookBgImg, bottomLayout, bottomRewardView, clBg, contentImg, goTxt, hidePadView,
          ivLight, ivTitle, shareTxt, timeTipTxt, timeTipTxtGroup);
    }
    // For example, a missing iv_title leaves id at that id, and getResourceName turns it into the
    // full resource name at the end of the message; getResourceName itself throws
    // Resources.NotFoundException for an id with no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
