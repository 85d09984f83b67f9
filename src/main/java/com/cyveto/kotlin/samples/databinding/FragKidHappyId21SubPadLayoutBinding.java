/*
 * Binds the frag_kid_happy_id_21_sub_pad_layout resource to a typed holder of its root and three
 * required children. It mirrors the non-pad sub layout binding, except that the background view
 * here is a QMUIRadiusImageView. Callers create it through inflate, or through bind on an existing
 * tree, and then read the views from its public final fields.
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

public final class FragKidHappyId21SubPadLayoutBinding implements ViewBinding {
  /**
   * bind fills this from the passed root through a cast to ConstraintLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as QMUIRadiusImageView, so the bg_img view in this layout must be of that class.
   */
  @NonNull
  public final QMUIRadiusImageView bgImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Only bind calls this, once all three references are known to be non-null.
   */
  private FragKidHappyId21SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView bgImg, @NonNull RoundedImageView mainImg,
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
  public static FragKidHappyId21SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is created without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId21SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout's root. If attach were
    // true, the parent would come back instead and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_21_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId21SubPadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bg_img is taken from the local R class; main_img and step_value_txt below use another
      // package's R class.
      id = R.id.bg_img;
      QMUIRadiusImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      // The order of the checks decides which id is reported: when mainImg and stepValueTxt are
      // both absent, main_img is named.
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      // Reached only after all three lookups return views.
      return new FragKidHappyId21SubPadLayoutBinding((ConstraintLayout) rootView, bgImg, mainImg,
          stepValueTxt);
    }
    // Turns the id of the first missing view into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly, so a layout edit that drops a required view shows up as soon as binding runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
