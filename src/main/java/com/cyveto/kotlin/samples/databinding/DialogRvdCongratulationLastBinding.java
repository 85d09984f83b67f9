/*
 * Gives typed access to the ten views of the dialog_rvd_congratulation_last layout under a
 * RelativeLayout root. The ids fall into two parallel sets, one prefixed phone_ and one
 * unprefixed. Each set holds two TextViews, two LottieAnimationViews and a RelativeLayout, and the
 * binding needs both sets present at once. inflate builds the tree and hands its root to bind,
 * which resolves the ten ids in a fixed order and throws on the first that is absent.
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

public final class DialogRvdCongratulationLastBinding implements ViewBinding {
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

  /**
   * Both pad_layout and phone_layout are required, so a layout that drops either set, or any of
   * the ten ids, makes bind throw.
   */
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

  private DialogRvdCongratulationLastBinding(@NonNull RelativeLayout rootView,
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
  public static DialogRvdCongratulationLastBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRvdCongratulationLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root rather than the parent, which bind
    // needs to cast and search. The parent only supplies LayoutParams, and when attachToParent is
    // true it must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_rvd_congratulation_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRvdCongratulationLastBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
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

      id = com.kidcastle.kidapp.plus.R.id.pad_layout;
      RelativeLayout padLayout = ViewBindings.findChildViewById(rootView, id);
      if (padLayout == null) {
        break missingId;
      }

      // The phone_ set is searched only after the whole unprefixed set has been found.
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

      // Reached only when all ten lookups succeeded; the cast requires rootView to be a
      // RelativeLayout.
      return new DialogRvdCongratulationLastBinding((RelativeLayout) rootView, btnLeftTxt,
          btnRightTxt, mainImg, mainImg2, padLayout, phoneBtnLeftTxt, phoneBtnRightTxt, phoneLayout,
          phoneMainImg, phoneMainImg2);
    }
    // id is the lookup that broke out. For example, a layout with every unprefixed view but no
    // phone_btn_left_txt produces a message naming phone_btn_left_txt, and the later phone_ ids go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
