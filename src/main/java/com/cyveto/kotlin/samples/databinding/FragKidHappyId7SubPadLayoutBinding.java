/*
 * Holds typed references to the views of one inflated layout so callers can reach them without
 * repeated lookups. Either inflate overload turns the layout resource into a view tree and passes
 * it to bind. bind finds each required child by id in a fixed order and hands them all to the
 * private constructor. If any id is absent, bind stops at the first missing one and throws an
 * exception that names it, so a returned binding always has every field set. The root must be a
 * ConstraintLayout, because bind casts it; callers then use the public final fields and getRoot.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Instances can only come from inflate or bind, because the constructor is private. All fields are
 * final, so the set of views is fixed once the binding is built.
 */
public final class FragKidHappyId7SubPadLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout img1InnerLayout;

  @NonNull
  public final ConstraintLayout img2InnerLayout;

  @NonNull
  public final ConstraintLayout img3InnerLayout;

  @NonNull
  public final ConstraintLayout img3Layout;

  /**
   * imgIndex0 through imgIndex3 are RoundedImageView instances. If the layout gives one of these
   * ids a different widget type, bind fails with a ClassCastException at the assignment rather
   * than with the missing-view error.
   */
  @NonNull
  public final RoundedImageView imgIndex0;

  @NonNull
  public final RoundedImageView imgIndex1;

  @NonNull
  public final RoundedImageView imgIndex2;

  @NonNull
  public final RoundedImageView imgIndex3;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView outImg1;

  @NonNull
  public final ImageView outImg2;

  @NonNull
  public final ImageView outImg3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final TextView stepTxt;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvTip7;

  @NonNull
  public final ImageView wx1;

  @NonNull
  public final ImageView wx2;

  @NonNull
  public final ImageView wx3;

  /**
   * Only stores views that bind has already checked for null. The parameter order must match the
   * argument list at the end of bind: many neighbouring parameters share a type, so a swap would
   * still compile but wire the wrong views.
   */
  private FragKidHappyId7SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout img1InnerLayout,
      @NonNull ConstraintLayout img2InnerLayout, @NonNull ConstraintLayout img3InnerLayout,
      @NonNull ConstraintLayout img3Layout, @NonNull RoundedImageView imgIndex0,
      @NonNull RoundedImageView imgIndex1, @NonNull RoundedImageView imgIndex2,
      @NonNull RoundedImageView imgIndex3, @NonNull TextView optionValueTxt,
      @NonNull ImageView outImg1, @NonNull ImageView outImg2, @NonNull ImageView outImg3,
      @NonNull ProgressBar progressBar, @NonNull ImageView resultImg,
      @NonNull ImageView startImg, @NonNull TextView stepTxt, @NonNull LinearLayout tipLayout,
      @NonNull TextView titleTxt, @NonNull TextView tvTip7, @NonNull ImageView wx1,
      @NonNull ImageView wx2, @NonNull ImageView wx3) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.img1InnerLayout = img1InnerLayout;
    this.img2InnerLayout = img2InnerLayout;
    this.img3InnerLayout = img3InnerLayout;
    this.img3Layout = img3Layout;
    this.imgIndex0 = imgIndex0;
    this.imgIndex1 = imgIndex1;
    this.imgIndex2 = imgIndex2;
    this.imgIndex3 = imgIndex3;
    this.optionValueTxt = optionValueTxt;
    this.outImg1 = outImg1;
    this.outImg2 = outImg2;
    this.outImg3 = outImg3;
    this.progressBar = progressBar;
    this.resultImg = resultImg;
    this.startImg = startImg;
    this.stepTxt = stepTxt;
    this.tipLayout = tipLayout;
    this.titleTxt = titleTxt;
    this.tvTip7 = tvTip7;
    this.wx1 = wx1;
    this.wx2 = wx2;
    this.wx3 = wx3;
  }

  /**
   * Returns the same root view that bind received, typed as the ConstraintLayout it was cast to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container until something
   * adds it to one.
   */
  @NonNull
  public static FragKidHappyId7SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId7SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so bind always receives this layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_7_sub_pad_layout, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId7SubPadLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup below breaks out of this labelled block, skipping the constructor call and
    // landing on the throw after the block. Reaching the return means all 23 views were found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      // findChildViewById searches beneath rootView. Because the first null ends the search, only
      // the first missing id in this order is reported: for example, if both wx_2 and wx_3 are
      // absent, the error names wx_2.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_1_inner_layout;
      ConstraintLayout img1InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img1InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_2_inner_layout;
      ConstraintLayout img2InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img2InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_3_inner_layout;
      ConstraintLayout img3InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img3InnerLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_3_layout;
      ConstraintLayout img3Layout = ViewBindings.findChildViewById(rootView, id);
      if (img3Layout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_0;
      RoundedImageView imgIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex0 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_1;
      RoundedImageView imgIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_2;
      RoundedImageView imgIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_index_3;
      RoundedImageView imgIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.option_value_txt;
      TextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_1;
      ImageView outImg1 = ViewBindings.findChildViewById(rootView, id);
      if (outImg1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_2;
      ImageView outImg2 = ViewBindings.findChildViewById(rootView, id);
      if (outImg2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.out_img_3;
      ImageView outImg3 = ViewBindings.findChildViewById(rootView, id);
      if (outImg3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.result_img;
      ImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_txt;
      TextView stepTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_tip_7;
      TextView tvTip7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip7 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_1;
      ImageView wx1 = ViewBindings.findChildViewById(rootView, id);
      if (wx1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_2;
      ImageView wx2 = ViewBindings.findChildViewById(rootView, id);
      if (wx2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.wx_3;
      ImageView wx3 = ViewBindings.findChildViewById(rootView, id);
      if (wx3 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is some other type of view.
      return new FragKidHappyId7SubPadLayoutBinding((ConstraintLayout) rootView, bgView,
          img1InnerLayout, img2InnerLayout, img3InnerLayout, img3Layout, imgIndex0, imgIndex1,
          imgIndex2, imgIndex3, optionValueTxt, outImg1, outImg2, outImg3, progressBar, resultImg,
          startImg, stepTxt, tipLayout, titleTxt, tvTip7, wx1, wx2, wx3);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
