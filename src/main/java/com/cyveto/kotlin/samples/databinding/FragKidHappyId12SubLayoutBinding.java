/*
 * Connects the phone sub-page layout to fourteen typed fields covering its image, seek bar, text,
 * GIF, Lottie and Group views. inflate creates the layout and passes its root to bind; bind also
 * accepts a root inflated elsewhere. bind looks up each required child by id in field order and
 * stops at the first one missing, throwing with that id's resource name. A binding therefore
 * exists only when every field refers to a real view, and the fields keep the references found at
 * bind time.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding for a view to be inflated.
 */
public final class FragKidHappyId12SubLayoutBinding implements ViewBinding {
  /**
   * The view returned by getRoot, taken from the view passed to bind and cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout historySeekBarLayout;

  /**
   * A view from the GIF library; the lookup for it succeeds only if the view with this id is that
   * class or a subclass.
   */
  @NonNull
  public final GifImageView imvSubLoadPhone;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final ImageView radioImgInner;

  @NonNull
  public final LinearLayout radioLayout;

  @NonNull
  public final ImageView seekBarHeadImg;

  @NonNull
  public final SeekBar seekBarView;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  @NonNull
  public final TextView timeTxt;

  @NonNull
  public final ImageView voiceImg;

  /**
   * Group visibility is applied to all views the Group references, so hiding it hides each of them
   * together.
   */
  @NonNull
  public final Group voiceImgGroup;

  /**
   * Lottie animation view; paired with voiceImgJsonGroup, which lets its visibility be switched as
   * a unit.
   */
  @NonNull
  public final LottieAnimationView voiceImgJson;

  @NonNull
  public final Group voiceImgJsonGroup;

  /**
   * Private, and called only from bind once every lookup has returned a non-null view.
   */
  private FragKidHappyId12SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout historySeekBarLayout, @NonNull GifImageView imvSubLoadPhone,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioImgInner,
      @NonNull LinearLayout radioLayout, @NonNull ImageView seekBarHeadImg,
      @NonNull SeekBar seekBarView, @NonNull ImageView startImg, @NonNull TextView stepValueTxt,
      @NonNull TextView timeTxt, @NonNull ImageView voiceImg, @NonNull Group voiceImgGroup,
      @NonNull LottieAnimationView voiceImgJson, @NonNull Group voiceImgJsonGroup) {
    this.rootView = rootView;
    this.historySeekBarLayout = historySeekBarLayout;
    this.imvSubLoadPhone = imvSubLoadPhone;
    this.mainImg = mainImg;
    this.radioImgInner = radioImgInner;
    this.radioLayout = radioLayout;
    this.seekBarHeadImg = seekBarHeadImg;
    this.seekBarView = seekBarView;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.timeTxt = timeTxt;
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
  public static FragKidHappyId12SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the inflated root has no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId12SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. That way inflate returns the
    // layout's own root, which bind needs, while the parent's layout params still apply.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_12_sub_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId12SubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block with id set to the id that failed, so the
    // error names the first missing view.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.history_seek_bar_layout;
      LinearLayout historySeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (historySeekBarLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_sub_load_phone;
      // findChildViewById is generic, and its result is cast to the declared type on assignment.
      // If the view found under this id is another class, this throws ClassCastException rather
      // than breaking out.
      GifImageView imvSubLoadPhone = ViewBindings.findChildViewById(rootView, id);
      if (imvSubLoadPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_img_inner;
      ImageView radioImgInner = ViewBindings.findChildViewById(rootView, id);
      if (radioImgInner == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_layout;
      LinearLayout radioLayout = ViewBindings.findChildViewById(rootView, id);
      if (radioLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.seek_bar_head_img;
      ImageView seekBarHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (seekBarHeadImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.seek_bar_view;
      // The SeekBar is stored as found; bind sets no listener or range on it.
      SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
      if (seekBarView == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.time_txt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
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

      // The root cast happens last, so a root that is not a ConstraintLayout is reported only
      // after all fourteen children were found.
      return new FragKidHappyId12SubLayoutBinding((ConstraintLayout) rootView,
          historySeekBarLayout, imvSubLoadPhone, mainImg, radioImgInner, radioLayout,
          seekBarHeadImg, seekBarView, startImg, stepValueTxt, timeTxt, voiceImg, voiceImgGroup,
          voiceImgJson, voiceImgJsonGroup);
    }
    // Example: with time_txt absent, bind breaks there and id holds its value. The message ends
    // with a resource name of the form package:id/time_txt, and the exception type is
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
