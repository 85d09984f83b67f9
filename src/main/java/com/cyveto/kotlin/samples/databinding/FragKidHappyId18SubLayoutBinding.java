/*
 * Binds seven child views of one layout to final fields under a ConstraintLayout root. They are a
 * background View, two TextViews, two ImageViews, an EbookDrawCircleView and a LinearLayout.
 * inflate builds the tree from the layout resource and passes it to bind. bind looks up the seven
 * ids in field order and constructs the binding only when all of them resolve. Any absent child
 * ends the lookups at once with a NullPointerException that names its resource id, so a partly
 * filled binding is never returned.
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

public final class FragKidHappyId18SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final ImageView ivIp;

  /**
   * Declared as EbookDrawCircleView, so the main_img element must be that class or a subclass.
   * Otherwise the lookup in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final EbookDrawCircleView mainImg;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final LinearLayout tipLayout;

  private FragKidHappyId18SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull TextView introduceTxt, @NonNull ImageView ivIp,
      @NonNull EbookDrawCircleView mainImg, @NonNull TextView optionValueTxt,
      @NonNull ImageView radioBtn, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.introduceTxt = introduceTxt;
    this.ivIp = ivIp;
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
  public static FragKidHappyId18SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId18SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if non-null, only supplies layout params here; the view is attached below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_18_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId18SubLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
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

      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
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

      // Arguments must follow the constructor's parameter order. Several share a type, such as
      // introduceTxt and optionValueTxt, both TextView, so a swap between them would still
      // compile.
      return new FragKidHappyId18SubLayoutBinding((ConstraintLayout) rootView, bgView, introduceTxt,
          ivIp, mainImg, optionValueTxt, radioBtn, tipLayout);
    }
    // Reached only through a break, with id holding the last id tried. For example, a missing
    // radio_btn after five successful lookups leaves id set to radio_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
