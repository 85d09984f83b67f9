/*
 * Binds five views of one inflated layout (a radius image, a plain image, a rounded image and two
 * text views) to final fields under a ConstraintLayout root. Both inflate overloads lead into
 * bind, which looks each view up by ID in a fixed order. It builds the object only when every
 * lookup succeeds. Instances keep nothing but these references, so a caller binds once and then
 * reads the fields directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragKidHappyId4SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView bgImg;

  @NonNull
  public final ImageView bookImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Private, so the only way to get an instance is through bind, which passes only non-null views.
   */
  private FragKidHappyId4SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView bgImg, @NonNull ImageView bookImg,
      @NonNull RoundedImageView mainImg, @NonNull TextView mainTxt,
      @NonNull TextView stepValueTxt) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.bookImg = bookImg;
    this.mainImg = mainImg;
    this.mainTxt = mainTxt;
    this.stepValueTxt = stepValueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId4SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId4SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent and
    // still return the layout's own root, which bind needs; with true it would return parent
    // instead.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_4_sub_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId4SubLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failing ID; with
    // bg_img and book_img found but main_img absent, the message names main_img.
    missingId: {
      id = R.id.bg_img;
      QMUIRadiusImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.book_img;
      ImageView bookImg = ViewBindings.findChildViewById(rootView, id);
      if (bookImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_txt;
      TextView mainTxt = ViewBindings.findChildViewById(rootView, id);
      if (mainTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout; any other root raises
      // ClassCastException.
      return new FragKidHappyId4SubLayoutBinding((ConstraintLayout) rootView, bgImg, bookImg,
          mainImg, mainTxt, stepValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
