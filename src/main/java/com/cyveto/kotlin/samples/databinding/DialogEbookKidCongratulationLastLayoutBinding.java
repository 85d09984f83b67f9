/*
 * Wraps the final congratulation dialog layout so callers reach its views as typed fields instead
 * of repeated id lookups. Either inflate method builds the view tree and hands its root to bind,
 * and bind can also be called on a root that is already inflated. bind resolves ten required
 * children and passes them to the private constructor. The fields form two parallel sets, the
 * phone-prefixed views and the unprefixed ones, each with a container, two text views and two
 * LottieAnimationView instances. All fields are final once the constructor returns.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class DialogEbookKidCongratulationLastLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, kept after its cast to RelativeLayout; getRoot returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeftTxt;

  @NonNull
  public final TextView btnRightTxt;

  @NonNull
  public final LottieAnimationView mainImg;

  @NonNull
  public final LottieAnimationView mainImg2;

  @NonNull
  public final RelativeLayout padLayout;

  @NonNull
  public final TextView phoneBtnLeftTxt;

  @NonNull
  public final TextView phoneBtnRightTxt;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final LottieAnimationView phoneMainImg;

  @NonNull
  public final LottieAnimationView phoneMainImg2;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no public field is ever
   * null.
   */
  private DialogEbookKidCongratulationLastLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeftTxt, @NonNull TextView btnRightTxt,
      @NonNull LottieAnimationView mainImg, @NonNull LottieAnimationView mainImg2,
      @NonNull RelativeLayout padLayout, @NonNull TextView phoneBtnLeftTxt,
      @NonNull TextView phoneBtnRightTxt, @NonNull RelativeLayout phoneLayout,
      @NonNull LottieAnimationView phoneMainImg, @NonNull LottieAnimationView phoneMainImg2) {
    this.rootView = rootView;
    this.btnLeftTxt = btnLeftTxt;
    this.btnRightTxt = btnRightTxt;
    this.mainImg = mainImg;
    this.mainImg2 = mainImg2;
    this.padLayout = padLayout;
    this.phoneBtnLeftTxt = phoneBtnLeftTxt;
    this.phoneBtnRightTxt = phoneBtnRightTxt;
    this.phoneLayout = phoneLayout;
    this.phoneMainImg = phoneMainImg;
    this.phoneMainImg2 = phoneMainImg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container supplies layout params and nothing is attached.
   */
  @NonNull
  public static DialogEbookKidCongratulationLastLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookKidCongratulationLastLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, even when a parent is given, so the parent only
    // supplies layout params; this keeps root as the layout's own root rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_ebook_kid_congratulation_last_layout, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookKidCongratulationLastLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each step stores its id before the lookup, so when a break leaves this block, id still names
    // the child that was not found.
    missingId: {
      // These ids are read from a second, fully qualified R class, while the layout id used by
      // inflate comes from the imported R; each id must still match a view inside this layout.
      id = com.kidcastle.kidapp.plus.R.id.btn_left_txt;
      TextView btnLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_right_txt;
      TextView btnRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnRightTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      LottieAnimationView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img2;
      LottieAnimationView mainImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mainImg2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.pad_layout;
      RelativeLayout padLayout = ViewBindings.findChildViewById(rootView, id);
      if (padLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_btn_left_txt;
      TextView phoneBtnLeftTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnLeftTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_btn_right_txt;
      TextView phoneBtnRightTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtnRightTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_main_img;
      LottieAnimationView phoneMainImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneMainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_main_img2;
      LottieAnimationView phoneMainImg2 = ViewBindings.findChildViewById(rootView, id);
      if (phoneMainImg2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException instead of the missing-view error.
      return new DialogEbookKidCongratulationLastLayoutBinding((RelativeLayout) rootView,
          btnLeftTxt, btnRightTxt, mainImg, mainImg2, padLayout, phoneBtnLeftTxt, phoneBtnRightTxt,
          phoneLayout, phoneMainImg, phoneMainImg2);
    }
    // getResourceName turns the numeric id back into its full name, for example
    // package:id/phone_layout when phone_layout is the first absent child, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
