/*
 * Binds the frag_kid_happy_id_3_sub_pad_layout layout to typed references for four required
 * children: a QMUIRadiusImageView, a RoundedImageView and two text views. inflate creates the tree
 * and passes its root to bind, which resolves the children in order. The binding is built only
 * when all four are present. A missing child aborts with an exception naming its resource, and
 * fields are final and assigned once.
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

public final class FragKidHappyId3SubPadLayoutBinding implements ViewBinding {
  /**
   * Root view, available to callers only through getRoot.
   */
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

  /**
   * Only bind calls this, after checking each view is non-null.
   */
  private FragKidHappyId3SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId3SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId3SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the inflated root itself. Passing the parent still
    // gives it fitting layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_3_sub_pad_layout, parent, false);
    // Manual attach, which needs a non-null parent whenever the flag is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId3SubPadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id always holds the id being searched, so a break exits with the failed one. For example, if
    // bg_img and main_img resolve but main_txt does not, the message names main_txt and
    // step_value_txt is never looked up.
    missingId: {
      // bg_img comes from com.cyveto.kotlin.samples.R, the other ids from
      // com.kidcastle.kidapp.plus.R; lookup only works if the id values match.
      id = R.id.bg_img;
      QMUIRadiusImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The result is cast to RoundedImageView on assignment, so a view of another class under
      // this id throws ClassCastException.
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

      // Reached only when all four lookups succeeded. The root must be a ConstraintLayout.
      return new FragKidHappyId3SubPadLayoutBinding((ConstraintLayout) rootView, bgImg, mainImg,
          mainTxt, stepValueTxt);
    }
    // Resolves the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
