/*
 * Binds frag_kid_happy_id_2_sub_layout to a holder of its root, a rounded main image and two text
 * views. inflate builds the tree and passes it to bind. bind checks the three views in order and
 * throws, naming the first one it cannot find.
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

public final class FragKidHappyId2SubLayoutBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout before storing it, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImg;

  /**
   * The text view found under mark_name; bind requires it, so it is never null on a built binding.
   */
  @NonNull
  public final TextView markName;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Used only by bind, once every view reference is non-null.
   */
  private FragKidHappyId2SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView mainImg, @NonNull TextView markName,
      @NonNull TextView stepValueTxt) {
    this.rootView = rootView;
    this.mainImg = mainImg;
    this.markName = markName;
    this.stepValueTxt = stepValueTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId2SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId2SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout's root. When attachToParent is true,
    // the root is added to the parent afterward, and bind still gets the root.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_2_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId2SubLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in field order, so if main_img and mark_name are both absent, main_img is the
      // id reported.
      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.mark_name;
      TextView markName = ViewBindings.findChildViewById(rootView, id);
      if (markName == null) {
        break missingId;
      }

      // All three ids in this method come from the same R class, which differs from the one
      // supplying the layout id.
      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      // Reached only when none of the lookups broke out early.
      return new FragKidHappyId2SubLayoutBinding((ConstraintLayout) rootView, mainImg, markName,
          stepValueTxt);
    }
    // Expands the numeric id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time, not through a later null access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
