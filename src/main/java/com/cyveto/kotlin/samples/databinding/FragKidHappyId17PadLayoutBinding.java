/*
 * Inflates or wraps the frag_kid_happy_id_17_pad_layout view tree and exposes eight required
 * children as typed fields. The set matches FragKidHappyId17LayoutBinding except that help_img
 * takes the place of bottom_qi_qi. The inflate overloads create the root and hand it to bind. bind
 * checks each ID in order and either builds the object through the private constructor or throws,
 * naming the first ID not found. getRoot returns the ConstraintLayout that holds every bound view.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId17PadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView imvRefresh;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepValueTxt;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Only bind calls this, so every field of a live instance refers to a view found under the same
   * root.
   */
  private FragKidHappyId17PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull ImageView helpImg, @NonNull ImageView imvRefresh,
      @NonNull ImageView leftBtn, @NonNull ImageView rightBtn, @NonNull ImageView startImg,
      @NonNull TextView stepValueTxt, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.helpImg = helpImg;
    this.imvRefresh = imvRefresh;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.startImg = startImg;
    this.stepValueTxt = stepValueTxt;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId17PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent returns a detached root whose own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId17PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even though attach is false, and the view is added
    // by hand below only when asked; attachToParent true with a null parent is not supported.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_17_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId17PadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks to the error path, skipping the remaining lookups and
    // the constructor, with id left on the failed ID.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.auto_img;
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      // help_img is checked second, so if both it and a later view are missing, the error names
      // help_img.
      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_refresh;
      ImageView imvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imvRefresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_value_txt;
      TextView stepValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragKidHappyId17PadLayoutBinding((ConstraintLayout) rootView, autoImg, helpImg,
          imvRefresh, leftBtn, rightBtn, startImg, stepValueTxt, viewPager2);
    }
    // Example: if auto_img resolves but help_img does not, id holds help_img's ID, and the message
    // ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
