/*
 * Wraps a ConstraintLayout picture-choice item: the root plus nine public fields, of which clMain
 * is the root itself and the other eight (an inner clBg, three Guidelines, a background ImageView,
 * a MyImageView option, a status ImageView and a RelativeLayout rlImv) come from id lookups. Both
 * inflate overloads call bind, which runs those eight lookups in a fixed order and builds the
 * holder only if every one is found. A missing view ends the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengePicChoice2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBg;

  /**
   * Set from the root itself, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  /**
   * The Guidelines are found by id like other views, so a layout that lacks any of them fails to
   * bind.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final RelativeLayout rlImv;

  private ItemChallengePicChoice2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull ConstraintLayout clMain,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ImageView imvBg, @NonNull MyImageView imvOption, @NonNull ImageView imvStatus,
      @NonNull RelativeLayout rlImv) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.clMain = clMain;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imvBg = imvBg;
    this.imvOption = imvOption;
    this.imvStatus = imvStatus;
    this.rlImv = rlImv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePicChoice2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicChoice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; attaching
    // waits for the addView below.
    View root = inflater.inflate(R.layout.item_challenge_pic_choice2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicChoice2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      // clMain is not looked up because findChildViewById searches only beneath the root; the cast
      // sits after the clBg check, so a missing cl_bg is reported before a wrong root type could
      // throw ClassCastException.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      // Example: with guideline2 missing, cl_bg and guideline1 are found, the break at guideline2
      // leaves id on its value, and imv_bg through rl_imv are never searched.
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.rl_imv;
      RelativeLayout rlImv = ViewBindings.findChildViewById(rootView, id);
      if (rlImv == null) {
        break missingId;
      }

      return new ItemChallengePicChoice2Binding((ConstraintLayout) rootView, clBg, clMain,
          guideline1, guideline2, guideline3, imvBg, imvOption, imvStatus, rlImv);
    }
    // id holds whichever of the eight lookup ids failed; getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
