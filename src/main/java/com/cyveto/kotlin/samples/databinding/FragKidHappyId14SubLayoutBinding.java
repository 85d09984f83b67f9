/*
 * Binds a layout whose root is a ConstraintLayout holding six required children. These are a plain
 * View, two TextViews, an EbookDrawCircleView, an ImageView and a LinearLayout. inflate creates
 * the tree and passes it to bind. bind resolves the children in declaration order and either
 * returns a binding holding them or throws, naming the first missing id. The fields are final, so
 * a binding always refers to the tree it was built from.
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
import com.cyveto.kotlin.samples.widgets.EbookDrawCircleView;

public final class FragKidHappyId14SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView introduceTxt;

  /**
   * Typed as the project's EbookDrawCircleView, so the layout must declare that class for this id.
   * Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final EbookDrawCircleView mainImg;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Receives only non-null views from bind and keeps them unchanged for the life of the binding.
   */
  private FragKidHappyId14SubLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView introduceTxt, @NonNull EbookDrawCircleView mainImg,
      @NonNull TextView optionValueTxt, @NonNull ImageView radioBtn,
      @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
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
  public static FragKidHappyId14SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId14SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is always the layout root. Attaching is a separate
    // step that needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_14_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId14SubLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    // Each step sets id before searching, so after a break, id names the view that was missing.
    // For example, a missing radio_btn leaves id set to radio_btn's id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // findChildViewById is generic, so the result is cast to the declared type of the local
      // variable.
      EbookDrawCircleView mainImg = ViewBindings.findChildViewById(rootView, id);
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

      // Every lookup has succeeded by this point. The root cast requires a ConstraintLayout at the
      // top of the tree.
      return new FragKidHappyId14SubLayoutBinding((ConstraintLayout) rootView, bgView, introduceTxt,
          mainImg, optionValueTxt, radioBtn, tipLayout);
    }
    // The message carries the failing id's resource name, so a crash report identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
