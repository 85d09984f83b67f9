/*
 * Wraps frag_kid_happy_id_19_sub_layout in an object whose five public fields point at its two
 * text views, its EbookDrawColorView, an image view and a linear layout. inflate creates the tree
 * and passes it to bind. bind resolves each id under the given root and either returns a complete
 * binding or throws for the first id it cannot find. The fields keep the views found at bind time
 * and never change.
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

public final class FragKidHappyId19SubLayoutBinding implements ViewBinding {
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
   * Private: only bind creates instances, after every view has been found.
   */
  private FragKidHappyId19SubLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId19SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller attaches getRoot() to a container if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId19SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root, which bind needs. The parent's layout
    // parameters still apply, and attaching, when asked for, is done by hand below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_19_sub_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId19SubLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when control leaves the block early it identifies the view that
    // failed.
    int id;
    // Any null lookup breaks to the exception code below, skipping construction.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The lookup is generic, so the result is checked against EbookDrawColorView at this
      // assignment; a view of another type under this id fails here with ClassCastException.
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

      // Runs only when all five views exist; the cast requires the root to be a ConstraintLayout.
      return new FragKidHappyId19SubLayoutBinding((ConstraintLayout) rootView, introduceTxt,
          mainImg, optionValueTxt, radioBtn, tipLayout);
    }
    // Example: a tree lacking tip_layout passes the first four lookups, id stays R.id.tip_layout,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
