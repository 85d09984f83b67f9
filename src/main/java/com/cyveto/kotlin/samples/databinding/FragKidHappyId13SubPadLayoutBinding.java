/*
 * Wraps a layout's view tree in typed references. The inflate overloads build the tree from its
 * layout resource and pass it to bind. bind finds thirteen required child views by id and stores
 * them, with the root, in final fields. An instance exists only when every lookup succeeded, and
 * the references never change after construction.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Implements ViewBinding so generic code can reach the tree through getRoot. The private
 * constructor leaves bind as the only way to build an instance.
 */
public final class FragKidHappyId13SubPadLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dingWeiView;

  @NonNull
  public final RelativeLayout imgLayout;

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

  /**
   * Called only from bind after all lookups returned non-null. It stores references and creates no
   * views.
   */
  private FragKidHappyId13SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dingWeiView, @NonNull RelativeLayout imgLayout, @NonNull ImageView imgScore,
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
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static FragKidHappyId13SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static FragKidHappyId13SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. A non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_13_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree built from this layout, including one inflated elsewhere. Lookups run in
   * field order and stop at the first id that is not found.
   */
  @NonNull
  public static FragKidHappyId13SubPadLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // A break skips the constructor call and falls through to the throw below. At that point id
    // holds the failing lookup's id.
    missingId: {
      id = R.id.ding_wei_view;
      // Searches rootView's descendants for the id. A null result means the tree has no such view.
      View dingWeiView = ViewBindings.findChildViewById(rootView, id);
      if (dingWeiView == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_score;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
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
      LottieAnimationView voiceImgJson = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJson == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_json_group;
      Group voiceImgJsonGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJsonGroup == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragKidHappyId13SubPadLayoutBinding((ConstraintLayout) rootView, dingWeiView,
          imgLayout, imgScore, mainImg, radioImg, radioImgOpenType2, startImg, stepValueTxt,
          type2ImgGroup, voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // Converts the numeric id into its package:type/entry name so the message names the view. For
    // example, a missing img_layout yields a name ending in id/img_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
