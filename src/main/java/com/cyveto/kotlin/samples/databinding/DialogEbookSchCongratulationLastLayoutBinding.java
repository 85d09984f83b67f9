/*
 * Binds a congratulation dialog layout holding two parallel view sets, named pad and phone, each
 * with two text buttons, two Lottie animation views and a RelativeLayout. inflate builds the tree
 * from the layout resource and hands it to bind. bind looks up all ten children in a fixed order
 * and fails at the first absent one with a NullPointerException naming its id. Both sets are
 * required, and the root must be a RelativeLayout because it is cast directly to the root field.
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

public final class DialogEbookSchCongratulationLastLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeftTxt;

  @NonNull
  public final TextView btnRightTxt;

  /**
   * This and the other pad and phone views are found by searching under the root in bind, not by
   * searching inside padLayout or phoneLayout.
   */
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

  private DialogEbookSchCongratulationLastLayoutBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static DialogEbookSchCongratulationLastLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached and carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookSchCongratulationLastLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is built standalone and attached by addView below.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ebook_sch_congratulation_last_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookSchCongratulationLastLayoutBinding bind(@NonNull View rootView) {
    // View ids come from the application's own R class.
    int id;
    // Each lookup assigns id before searching, so a break leaves id on the view that was not
    // found. The checks run in constructor-argument order, and only the first missing view is
    // reported; later ones are never checked.
    missingId: {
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

      // padLayout is a separate child found by id, not the root, so the root cast in the
      // constructor call is the only view taken without a lookup.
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

      // The root is cast without a type check. A root that is not a RelativeLayout throws a
      // ClassCastException here, and only after all ten lookups have succeeded.
      return new DialogEbookSchCongratulationLastLayoutBinding((RelativeLayout) rootView,
          btnLeftTxt, btnRightTxt, mainImg, mainImg2, padLayout, phoneBtnLeftTxt,
          phoneBtnRightTxt, phoneLayout, phoneMainImg, phoneMainImg2);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. For
    // example, it ends in id/phone_main_img2 when only that last view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
