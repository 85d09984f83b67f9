/*
 * Turns the congratulation screen's layout, whose root must be a RelativeLayout, into one object
 * holding typed references to eight named child views. Both inflate methods end in bind, and bind
 * can also wrap a root inflated elsewhere. bind looks the children up in a fixed order and throws
 * at the first one it cannot find; when all are found it returns an instance whose references
 * never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragEbookKidCongratulationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeftTxt;

  @NonNull
  public final TextView btnRightTxt;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final RelativeLayout padLayout;

  @NonNull
  public final TextView phoneBtnLeftTxt;

  @NonNull
  public final TextView phoneBtnRightTxt;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView phoneMainImg;

  private FragEbookKidCongratulationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeftTxt, @NonNull TextView btnRightTxt, @NonNull ImageView mainImg,
      @NonNull RelativeLayout padLayout, @NonNull TextView phoneBtnLeftTxt,
      @NonNull TextView phoneBtnRightTxt, @NonNull RelativeLayout phoneLayout,
      @NonNull ImageView phoneMainImg) {
    this.rootView = rootView;
    this.btnLeftTxt = btnLeftTxt;
    this.btnRightTxt = btnRightTxt;
    this.mainImg = mainImg;
    this.padLayout = padLayout;
    this.phoneBtnLeftTxt = phoneBtnLeftTxt;
    this.phoneBtnRightTxt = phoneBtnRightTxt;
    this.phoneLayout = phoneLayout;
    this.phoneMainImg = phoneMainImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidCongratulationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container; the
    // caller adds it somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidCongratulationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build layout params for the root without
    // attaching it, so the returned view is always the layout's own root. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_ebook_kid_congratulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidCongratulationLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_left_txt;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; id is set before each lookup so a break leaves it naming the view that failed.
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
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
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
      ImageView phoneMainImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneMainImg == null) {
        break missingId;
      }

      // Runs only once all eight lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new FragEbookKidCongratulationLayoutBinding((RelativeLayout) rootView, btnLeftTxt,
          btnRightTxt, mainImg, padLayout, phoneBtnLeftTxt, phoneBtnRightTxt, phoneLayout,
          phoneMainImg);
    }
    // Reached only through a break. getResourceName returns a package:id/name string, so if
    // btn_left_txt is found but btn_right_txt is not, the message ends in id/btn_right_txt and the
    // six later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
