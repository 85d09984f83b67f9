/*
 * Wraps frag_kid_happy_id_21_sub_layout in a binding that exposes a background image, a main image
 * and a step text view. inflate creates the view tree and hands it to bind. bind checks the three
 * views in a fixed order and builds the binding only when all of them are found.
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

public final class FragKidHappyId21SubLayoutBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout in bind, and any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Reachable only through bind, which has already rejected any missing view.
   */
  private FragKidHappyId21SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull RoundedImageView mainImg,
      @NonNull TextView stepValueTxt) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.mainImg = mainImg;
    this.stepValueTxt = stepValueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId21SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone root with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId21SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; adding the root happens separately, so the
    // returned root is always the layout's own view.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_21_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId21SubLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id is read from the local R class, while the other two ids in this method come from a
      // different package's R class.
      id = R.id.bg_img;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // RoundedImageView is a third-party ImageView subclass. The view found under main_img must
      // have that type for the assignment to hold.
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      // Reached only when none of the three lookups broke out of the block.
      return new FragKidHappyId21SubLayoutBinding((ConstraintLayout) rootView, bgImg, mainImg,
          stepValueTxt);
    }
    // Produces a readable name such as one ending in id/step_value_txt when that view is the first
    // one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get the NullPointerException at bind time, not on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
