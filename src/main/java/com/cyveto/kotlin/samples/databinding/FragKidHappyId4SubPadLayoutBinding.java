/*
 * Binds four views of one inflated layout (a radius image, a rounded image and two text views) to
 * final fields under a ConstraintLayout root. Both inflate overloads inflate the layout and hand
 * its root to bind. bind resolves the IDs one after another and constructs the binding only after
 * all four are found, so no field is ever left null.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragKidHappyId4SubPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView bgImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final TextView stepValueTxt;

  private FragKidHappyId4SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView bgImg, @NonNull RoundedImageView mainImg,
      @NonNull TextView mainTxt, @NonNull TextView stepValueTxt) {
    this.rootView = rootView;
    this.bgImg = bgImg;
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
  public static FragKidHappyId4SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId4SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which is
    // what bind must receive; parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_4_sub_pad_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId4SubPadLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookup order decides which ID is reported: if both main_img and step_value_txt are absent,
    // main_img is named, because it is checked first.
    missingId: {
      id = R.id.bg_img;
      QMUIRadiusImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      // The lookup's generic return is cast to RoundedImageView on assignment, so a view of
      // another type under this ID raises ClassCastException rather than a missing-view error.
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

      // Reached only when all four lookups returned non-null; the root must be a ConstraintLayout
      // for this cast.
      return new FragKidHappyId4SubPadLayoutBinding((ConstraintLayout) rootView, bgImg, mainImg,
          mainTxt, stepValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
