/*
 * Binds the views of the frag_voice_single_reward_layout resource to typed, non-null public
 * fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. bind looks up eleven child views by id in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it; otherwise it passes the root and all
 * eleven views to the private constructor.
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

public final class FragVoiceSingleRewardLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RoundedImageView contentImg;

  @NonNull
  public final TextView goTxt;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View hidePhoneView;

  @NonNull
  public final TextView shareTxt;

  @NonNull
  public final TextView timeTipTxt;

  /**
   * A ConstraintLayout Group, so visibility set on it also applies to every view it references.
   */
  @NonNull
  public final Group timeTipTxtGroup;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the constructor
   * only stores the references.
   */
  private FragVoiceSingleRewardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView audioBtnImg, @NonNull RoundedImageView bgImg,
      @NonNull ImageView bookBgImg, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView bottomRewardView, @NonNull RoundedImageView contentImg,
      @NonNull TextView goTxt, @NonNull View hidePhoneView, @NonNull TextView shareTxt,
      @NonNull TextView timeTipTxt, @NonNull Group timeTipTxtGroup) {
    this.rootView = rootView;
    this.audioBtnImg = audioBtnImg;
    this.bgImg = bgImg;
    this.bookBgImg = bookBgImg;
    this.bottomLayout = bottomLayout;
    this.bottomRewardView = bottomRewardView;
    this.contentImg = contentImg;
    this.goTxt = goTxt;
    this.hidePhoneView = hidePhoneView;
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
  public static FragVoiceSingleRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceSingleRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent; the
    // parent still supplies layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.frag_voice_single_reward_layout, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceSingleRewardLayoutBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it holds the id of the view that
    // failed the lookup.
    int id;
    // Each step sets id, then breaks out on null. Falling out of the block means a view is absent;
    // reaching the return means all eleven were found.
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

      id = com.kidcastle.kidapp.plus.R.id.hide_phone_view;
      View hidePhoneView = ViewBindings.findChildViewById(rootView, id);
      if (hidePhoneView == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all children were present.
      return new FragVoiceSingleRewardLayoutBinding((ConstraintLayout) rootView, audioBtnImg, bgImg,
          bookBgImg, bottomLayout, bottomRewardView, contentImg, goTxt, hidePhoneView, shareTxt,
          timeTipTxt, timeTipTxtGroup);
    }
    // For example, a missing bottom_layout leaves id at that id; getResourceName turns it into the
    // full resource name that ends the message, and it throws Resources.NotFoundException itself
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
