/*
 * Inflates or wraps the frag_kid_happy_id_16_sub_layout view tree and exposes its five required
 * children, including a custom EbookDrawLineView, as typed fields. The inflate overloads feed the
 * new root into bind. bind resolves each child ID in a fixed order and either passes all of them
 * to the private constructor or throws, naming the first missing ID. The resulting object is held
 * by the caller, and getRoot returns the ConstraintLayout to place on screen.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.EbookDrawLineView;

public final class FragKidHappyId16SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final EbookDrawLineView mainImg;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Reachable only from bind, so every instance carries views that were all found under the same
   * root.
   */
  private FragKidHappyId16SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduceTxt, @NonNull EbookDrawLineView mainImg,
      @NonNull TextView optionValueTxt, @NonNull ImageView radioBtn,
      @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.introduceTxt = introduceTxt;
    this.mainImg = mainImg;
    this.optionValueTxt = optionValueTxt;
    this.radioBtn = radioBtn;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId16SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag give a detached root whose own layout attributes have no
    // parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId16SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, while attaching is done separately below;
    // passing true with a null parent is not supported.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_16_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId16SubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run top to bottom and stop at the first null, so later IDs are never searched
    // once one is missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The generic lookup result is cast to EbookDrawLineView on assignment, so a main_img view
      // of another class fails with ClassCastException rather than the missing-view message.
      EbookDrawLineView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.option_value_txt;
      TextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_btn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragKidHappyId16SubLayoutBinding((ConstraintLayout) rootView, introduceTxt, mainImg,
          optionValueTxt, radioBtn, tipLayout);
    }
    // Example: if introduce_txt, main_img and option_value_txt resolve but radio_btn does not, id
    // holds radio_btn's ID and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
