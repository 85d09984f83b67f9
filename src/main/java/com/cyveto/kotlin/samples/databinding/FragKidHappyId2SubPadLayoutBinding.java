/*
 * Wraps frag_kid_happy_id_2_sub_pad_layout in a binding with the same three children as the
 * non-pad id_2 sub layout binding: a rounded main image and two text views. inflate creates the
 * view tree and calls bind. bind finds each view by id and only builds the binding when all three
 * exist.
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

public final class FragKidHappyId2SubPadLayoutBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind assigns it by casting the root, and a root that is not a
   * ConstraintLayout throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final TextView markName;

  @NonNull
  public final TextView stepValueTxt;

  /**
   * Private, so callers go through bind and always receive fully populated fields.
   */
  private FragKidHappyId2SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId2SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, producing a free-standing root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId2SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself. Attaching is done separately
    // below, so bind never sees the parent in its place.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_2_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId2SubPadLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is set before each search, so a failed check leaves the right id for the error
      // message. If only step_value_txt is missing, the first two checks pass and id ends on that
      // view.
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

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      // Each argument passed here has been checked, matching the @NonNull fields.
      return new FragKidHappyId2SubPadLayoutBinding((ConstraintLayout) rootView, mainImg, markName,
          stepValueTxt);
    }
    // Turns the id of the first missing view into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the missing view's name, so a broken layout is reported as
    // soon as binding runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
