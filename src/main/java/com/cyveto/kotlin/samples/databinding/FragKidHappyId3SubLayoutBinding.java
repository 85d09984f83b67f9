/*
 * Binds the frag_kid_happy_id_3_sub_layout layout to typed references for five children. These are
 * an image, a QMUIRadiusImageView background, a RoundedImageView and two text views. inflate
 * builds the tree and delegates to bind, which resolves the children in declaration order. bind
 * creates the binding only when none is missing, and otherwise throws with the first missing
 * child's resource name. Fields are final and set once per instance.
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

public final class FragKidHappyId3SubLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only via getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final QMUIRadiusImageView bgImg;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView mainTxt;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Reachable only from bind, which guarantees each argument was found and is non-null.
   */
  private FragKidHappyId3SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull QMUIRadiusImageView bgImg,
      @NonNull RoundedImageView mainImg, @NonNull TextView mainTxt,
      @NonNull TextView stepValueTxt) {
    this.rootView = rootView;
    this.autoImg = autoImg;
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
  public static FragKidHappyId3SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId3SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot false makes inflate return the layout's own root, which bind requires. A
    // non-null parent still provides matching layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_3_sub_layout, parent, false);
    // Attachment happens here instead, so a true flag needs a non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId3SubLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is written before each lookup, the value seen after the block is the one that
    // failed. For example, if auto_img and bg_img resolve but main_img does not, the error names
    // main_img and the two text lookups never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.auto_img;
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      // This id is taken from com.cyveto.kotlin.samples.R, while the others come from
      // com.kidcastle.kidapp.plus.R; the two must resolve to the same id value for the lookup to
      // find the view.
      id = R.id.bg_img;
      // The generic result is cast to QMUIRadiusImageView on assignment, so a differently typed
      // view with this id throws ClassCastException.
      QMUIRadiusImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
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

      // Reached only when all five views were found. The cast requires a ConstraintLayout root.
      return new FragKidHappyId3SubLayoutBinding((ConstraintLayout) rootView, autoImg, bgImg,
          mainImg, mainTxt, stepValueTxt);
    }
    // Builds the package:type/entry name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
