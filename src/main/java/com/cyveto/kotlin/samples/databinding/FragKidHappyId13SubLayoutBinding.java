/*
 * Binds the frag_kid_happy_id_13_sub_layout resource into thirteen typed final fields, including a
 * RoundedImageView, a LottieAnimationView and a TextView. Either inflate overload builds the tree
 * and then calls bind. bind resolves each child ID in order and, once all are found, passes them
 * to the private constructor. A child that is missing stops bind with a NullPointerException
 * naming its ID, so no binding is ever built with an absent view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Only bind creates instances, through the private constructor, so each field refers to a view
 * under the same ConstraintLayout root.
 */
public final class FragKidHappyId13SubLayoutBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast, so the layout's root must be a ConstraintLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View dingWeiView;

  @NonNull
  public final ImageView imgLayout;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final ImageView radioImg;

  @NonNull
  public final ImageView radioImgOpenType2;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Each Group field is a ConstraintLayout helper; setting its visibility applies that visibility
   * to every view it references.
   */
  @NonNull
  public final Group type2ImgGroup;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final Group voiceImgGroup;

  @NonNull
  public final LottieAnimationView voiceImgJson;

  @NonNull
  public final Group voiceImgJsonGroup;

  private FragKidHappyId13SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dingWeiView, @NonNull ImageView imgLayout, @NonNull ImageView imgScore,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioImg,
      @NonNull ImageView radioImgOpenType2, @NonNull ImageView startImg,
      @NonNull TextView stepValueTxt, @NonNull Group type2ImgGroup, @NonNull ImageView voiceImg,
      @NonNull Group voiceImgGroup, @NonNull LottieAnimationView voiceImgJson,
      @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.dingWeiView = dingWeiView;
    this.imgLayout = imgLayout;
    this.imgScore = imgScore;
    this.mainImg = mainImg;
    this.radioImg = radioImg;
    this.radioImgOpenType2 = radioImgOpenType2;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.type2ImgGroup = type2ImgGroup;
    this.voiceImg = voiceImg;
    this.voiceImgGroup = voiceImgGroup;
    this.voiceImgJson = voiceImgJson;
    this.voiceImgJsonGroup = voiceImgJsonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind was given, not any parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId13SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId13SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root, which bind needs; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_13_sub_layout, parent, false);
    // parent is dereferenced here without a check, so requesting attachment with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId13SubLayoutBinding bind(@NonNull View rootView) {
    // Keeps the ID of the current lookup so the failure path can name it.
    int id;
    // The first null lookup breaks out of this block. For example, a missing voice_img skips the
    // three lookups after it and goes straight to the exception.
    missingId: {
      id = R.id.ding_wei_view;
      View dingWeiView = ViewBindings.findChildViewById(rootView, id);
      if (dingWeiView == null) {
        break missingId;
      }

      id = R.id.img_layout;
      ImageView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_score;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The generic lookup casts to RoundedImageView at this assignment; a child with this ID of
      // another class throws ClassCastException rather than the missing-view error.
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_img;
      ImageView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_img_open_type_2;
      ImageView radioImgOpenType2 = ViewBindings.findChildViewById(rootView, id);
      if (radioImgOpenType2 == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.type_2_img_group;
      Group type2ImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (type2ImgGroup == null) {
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
      // Like the other lookups, this only succeeds if the view with this ID really is a
      // LottieAnimationView; otherwise the assignment's cast fails.
      LottieAnimationView voiceImgJson = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJson == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_json_group;
      Group voiceImgJsonGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJsonGroup == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. Arguments are positional, and several
      // share a type, so their order must match the constructor's parameters.
      return new FragKidHappyId13SubLayoutBinding((ConstraintLayout) rootView, dingWeiView,
          imgLayout, imgScore, mainImg, radioImg, radioImgOpenType2, startImg, stepValueTxt,
          type2ImgGroup, voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // Converts the recorded ID to its package:type/entry name. An ID unknown to the resources
    // throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Names only the earliest missing ID in lookup order, even if later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
