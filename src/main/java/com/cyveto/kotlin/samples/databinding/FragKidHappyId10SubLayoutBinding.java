/*
 * Binds frag_kid_happy_id_10_sub_layout, exposing eleven of its views as typed final fields. These
 * include a Lottie animation view and a rounded image view from their respective libraries.
 * Callers go through inflate, which inflates the layout and passes its root to bind, or call bind
 * on an existing root. bind checks each id in turn and either returns a fully populated binding or
 * throws for the first id it cannot find.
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

public final class FragKidHappyId10SubLayoutBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout. A different root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final ImageView radioImg;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  @NonNull
  public final ImageView voiceImg;

  /**
   * This Group and voiceImgJsonGroup control visibility for whatever views they reference, so
   * toggling a Group affects more than a single view.
   */
  @NonNull
  public final Group voiceImgGroup;

  /**
   * Holds a LottieAnimationView, so playing, pausing and changing its animation go through that
   * class's API.
   */
  @NonNull
  public final LottieAnimationView voiceImgJson;

  @NonNull
  public final Group voiceImgJsonGroup;

  /**
   * Private, so a binding exists only after bind has confirmed all eleven views. That guarantees
   * every field is non-null.
   */
  private FragKidHappyId10SubLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ImageView imgScore, @NonNull TextView introduceTxt,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioImg, @NonNull ImageView startImg,
      @NonNull TextView stepValueTxt, @NonNull ImageView voiceImg, @NonNull Group voiceImgGroup,
      @NonNull LottieAnimationView voiceImgJson, @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.imgScore = imgScore;
    this.introduceTxt = introduceTxt;
    this.mainImg = mainImg;
    this.radioImg = radioImg;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.voiceImg = voiceImg;
    this.voiceImgGroup = voiceImgGroup;
    this.voiceImgJson = voiceImgJson;
    this.voiceImgJsonGroup = voiceImgJsonGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object on every call; it is the view the caller attaches or returns.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId10SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes go unused until
    // the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragKidHappyId10SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, not the
    // parent, which is what bind expects. Attaching is done separately below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_10_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any view whose subtree holds these eleven ids. Each lookup searches beneath
   * rootView.
   */
  @NonNull
  public static FragKidHappyId10SubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // On any failed lookup, break skips straight to the throw with id naming that view. Example:
    // if voice_img is present but voice_img_group is not, the error reports voice_img_group.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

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
      // The found view is cast to LottieAnimationView at this assignment, so a plain ImageView
      // carrying this id would throw ClassCastException here.
      LottieAnimationView voiceImgJson = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJson == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.voice_img_json_group;
      Group voiceImgJsonGroup = ViewBindings.findChildViewById(rootView, id);
      if (voiceImgJsonGroup == null) {
        break missingId;
      }

      // Runs only after all eleven lookups have returned views.
      return new FragKidHappyId10SubLayoutBinding((ConstraintLayout) rootView, bgView, imgScore,
          introduceTxt, mainImg, radioImg, startImg, stepValueTxt, voiceImg, voiceImgGroup,
          voiceImgJson, voiceImgJsonGroup);
    }
    // The resource name, in package:type/entry form, makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout lacking any of these ids fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
