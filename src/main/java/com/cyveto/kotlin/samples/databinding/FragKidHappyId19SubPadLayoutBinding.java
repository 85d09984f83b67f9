/*
 * Binds frag_kid_happy_id_19_sub_pad_layout to five typed view fields. It uses the same ids, field
 * types and lookup order as the binding for frag_kid_happy_id_19_sub_layout, so the two differ
 * only in which layout they inflate. inflate builds the tree and forwards it to bind. bind checks
 * every id, returns a populated instance when all exist, and otherwise throws, naming the first
 * missing one.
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
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView;

public final class FragKidHappyId19SubPadLayoutBinding implements ViewBinding {
  /**
   * Root view that getRoot exposes; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final EbookDrawColorView mainImg;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Private so that every instance comes from bind with all five views already confirmed non-null.
   */
  private FragKidHappyId19SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduceTxt, @NonNull EbookDrawColorView mainImg,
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
  public static FragKidHappyId19SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attach; the caller owns placing getRoot() in the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId19SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's root rather than the
    // parent. parent, when given, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_19_sub_pad_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId19SubPadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after an early exit from the block it is the id that was not
    // found.
    int id;
    // Each failed lookup leaves this block at once, so later ids are never searched and
    // construction is skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The generic lookup's result is cast at this assignment, so a view under main_img that is
      // not an EbookDrawColorView throws ClassCastException.
      EbookDrawColorView mainImg = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout fails
      // the cast here.
      return new FragKidHappyId19SubPadLayoutBinding((ConstraintLayout) rootView, introduceTxt,
          mainImg, optionValueTxt, radioBtn, tipLayout);
    }
    // Example: if radio_btn is missing, introduce_txt, main_img and option_value_txt are found,
    // the fourth lookup breaks out, and the message carries radio_btn's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
