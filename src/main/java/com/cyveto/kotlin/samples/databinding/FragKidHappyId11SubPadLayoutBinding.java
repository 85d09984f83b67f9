/*
 * Binds the frag_kid_happy_id_11_sub_pad_layout resource: inflate builds the view tree from that
 * layout and hands the root to bind, which resolves thirteen required children by id and wraps
 * them with the ConstraintLayout root in one immutable object. bind can also be called alone on a
 * tree inflated elsewhere. Lookups run one after another, and the first one that finds nothing
 * ends binding with a NullPointerException carrying that view's resource name, so a constructed
 * binding always has every field set.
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
 * Entry point for accessing a type's Views
 */
public final class FragKidHappyId11SubPadLayoutBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot; it must be a ConstraintLayout, because bind casts
   * the view it is given to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so no particular widget class is required under ding_wei_view.
   */
  @NonNull
  public final View dingWeiView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final TextView introduceTxt;

  /**
   * bind only succeeds if the view under main_img is a RoundedImageView or a subclass; otherwise
   * the typed assignment throws ClassCastException.
   */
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
   * As a ConstraintLayout Group, this holds no children; it changes visibility and elevation of
   * the views it references together.
   */
  @NonNull
  public final Group type2ImgGroup;

  @NonNull
  public final ImageView voiceImg;

  @NonNull
  public final Group voiceImgGroup;

  /**
   * Lottie animation view, stored as found; nothing here loads or plays an animation.
   */
  @NonNull
  public final LottieAnimationView voiceImgJson;

  @NonNull
  public final Group voiceImgJsonGroup;

  /**
   * Callers cannot construct this directly; bind supplies arguments it has already checked for
   * null, and the constructor only assigns them.
   */
  private FragKidHappyId11SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dingWeiView, @NonNull ImageView imgScore, @NonNull TextView introduceTxt,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioImg,
      @NonNull ImageView radioImgOpenType2, @NonNull ImageView startImg,
      @NonNull TextView stepValueTxt, @NonNull Group type2ImgGroup, @NonNull ImageView voiceImg,
      @NonNull Group voiceImgGroup, @NonNull LottieAnimationView voiceImgJson,
      @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.dingWeiView = dingWeiView;
    this.imgScore = imgScore;
    this.introduceTxt = introduceTxt;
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
    // Always returns the same ConstraintLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId11SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from its XML layout_ attributes
    // and stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId11SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent still shapes the root's
    // LayoutParams, but the call returns the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_11_sub_pad_layout, parent, false);
    // With attachToParent true, parent must not be null, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional addView, so a failed lookup leaves the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId11SubPadLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    // The only normal exit from this block is the return at its end; falling out of it means a
    // break fired.
    missingId: {
      id = R.id.ding_wei_view;
      // findChildViewById looks through rootView's descendants, never rootView itself, giving null
      // on no match; the found view is cast to the declared type, so a mismatched class throws
      // ClassCastException.
      View dingWeiView = ViewBindings.findChildViewById(rootView, id);
      if (dingWeiView == null) {
        break missingId;
      }

      // Each id is written before its lookup, so when both img_score and voice_img are absent the
      // exception names img_score, the earlier one.
      id = com.kidcastle.kidapp.plus.R.id.img_score;
      ImageView imgScore = ViewBindings.findChildViewById(rootView, id);
      if (imgScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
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

      // Runs only if none of the thirteen lookups came back null.
      return new FragKidHappyId11SubPadLayoutBinding((ConstraintLayout) rootView, dingWeiView,
          imgScore, introduceTxt, mainImg, radioImg, radioImgOpenType2, startImg, stepValueTxt,
          type2ImgGroup, voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // Converts the numeric id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails immediately here rather than leaving a null field for later code to
    // hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
