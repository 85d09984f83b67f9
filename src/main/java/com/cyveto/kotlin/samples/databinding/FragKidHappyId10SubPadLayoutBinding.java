/*
 * Holds typed references to the fourteen child views of the frag_kid_happy_id_10_sub_pad_layout
 * layout, plus its ConstraintLayout root. Either inflate overload builds the view tree and passes
 * it to bind. bind can also be called on a view inflated elsewhere. It looks up each child by id
 * in a fixed order and hands all of them to the private constructor. Every field is final and
 * non-null once an instance exists, because bind throws rather than return a partial binding.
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

public final class FragKidHappyId10SubPadLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that bind searches under. It is private, so callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View dingWeiView;

  @NonNull
  public final ImageView imgScore;

  @NonNull
  public final TextView introduceTxt;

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
   * A ConstraintLayout Group: changing its visibility applies to each view it references, so one
   * call can show or hide several views of this layout together.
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

  /**
   * Only bind calls this, and only after every argument has been found, so no field can end up
   * null.
   */
  private FragKidHappyId10SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull View dingWeiView, @NonNull ImageView imgScore,
      @NonNull TextView introduceTxt, @NonNull RoundedImageView mainImg,
      @NonNull ImageView radioImg, @NonNull ImageView radioImgOpenType2,
      @NonNull ImageView startImg, @NonNull TextView stepValueTxt, @NonNull Group type2ImgGroup,
      @NonNull ImageView voiceImg, @NonNull Group voiceImgGroup,
      @NonNull LottieAnimationView voiceImgJson, @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.bgView = bgView;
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
    return rootView;
  }

  @NonNull
  public static FragKidHappyId10SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId10SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflate would otherwise return
    // the parent instead of the layout's own root. The parent only supplies layout params here,
    // and attaching happens below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_10_sub_pad_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId10SubPadLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return at the end of this block, so control reaches the throw below with
    // id still holding the view that was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      // This id comes from the imported R class, while the other lookups in this method name the
      // fully qualified R class.
      id = R.id.ding_wei_view;
      View dingWeiView = ViewBindings.findChildViewById(rootView, id);
      if (dingWeiView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_score;
      // The found view is assigned to the declared type, so a child with this id but of another
      // view class throws ClassCastException instead of breaking out.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root view throws
      // ClassCastException here, after all lookups have passed.
      return new FragKidHappyId10SubPadLayoutBinding((ConstraintLayout) rootView, bgView,
          dingWeiView, imgScore, introduceTxt, mainImg, radioImg, radioImgOpenType2, startImg,
          stepValueTxt, type2ImgGroup, voiceImg, voiceImgGroup, voiceImgJson, voiceImgJsonGroup);
    }
    // Example: if bg_view is found but ding_wei_view is not, id holds the ding_wei_view id and the
    // message ends with its full resource name, in the form package:id/ding_wei_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
