/*
 * Binds the views of one inflated layout resource to typed final fields, so callers reach them
 * without repeated id lookups. The two inflate overloads inflate the layout unattached, optionally
 * add it to a parent, and hand the root to bind. bind looks up every required view by id in a
 * fixed order. It either returns a fully populated instance or throws a NullPointerException
 * naming the first id it could not find, so no instance ever holds a null view. Instances are
 * immutable, while the view objects themselves stay part of the root's hierarchy.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is the view that bind found for one id; the root stays private and is reached
 * through getRoot, which fulfils the ViewBinding contract.
 */
public final class FragKidHappyId5SubPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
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
   * These three are declared as RoundedImageView, so the views behind their ids must be of that
   * class or bind fails on the assignment.
   */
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
  public final ImageView startImg;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ImageView wx1;

  @NonNull
  public final ImageView wx2;

  @NonNull
  public final ImageView wx3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private FragKidHappyId5SubPadLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull ConstraintLayout img1InnerLayout, @NonNull ConstraintLayout img2InnerLayout,
      @NonNull ConstraintLayout img3InnerLayout, @NonNull ConstraintLayout img3Layout,
      @NonNull RoundedImageView imgIndex1, @NonNull RoundedImageView imgIndex2,
      @NonNull RoundedImageView imgIndex3, @NonNull TextView optionValueTxt,
      @NonNull ImageView outImg1, @NonNull ImageView outImg2, @NonNull ImageView outImg3,
      @NonNull ImageView startImg, @NonNull LinearLayout tipLayout, @NonNull TextView titleTxt,
      @NonNull TextView tvTip, @NonNull ImageView wx1, @NonNull ImageView wx2,
      @NonNull ImageView wx3) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.img1InnerLayout = img1InnerLayout;
    this.img2InnerLayout = img2InnerLayout;
    this.img3InnerLayout = img3InnerLayout;
    this.img3Layout = img3Layout;
    this.imgIndex1 = imgIndex1;
    this.imgIndex2 = imgIndex2;
    this.imgIndex3 = imgIndex3;
    this.optionValueTxt = optionValueTxt;
    this.outImg1 = outImg1;
    this.outImg2 = outImg2;
    this.outImg3 = outImg3;
    this.startImg = startImg;
    this.tipLayout = tipLayout;
    this.titleTxt = titleTxt;
    this.tvTip = tvTip;
    this.wx1 = wx1;
    this.wx2 = wx2;
    this.wx3 = wx3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId5SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached;
    // the caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragKidHappyId5SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the inflater build layout
    // params from parent, and the call returns the inflated root itself; with true it would return
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_5_sub_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout or the cast in the final return throws ClassCastException;
   * likewise each id must resolve to a view of its variable's declared type, since the generic
   * lookup's result is cast on assignment.
   */
  @NonNull
  public static FragKidHappyId5SubPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block is a single failure exit: a null lookup breaks out, skipping the remaining
    // lookups and the return, and falls to the throw with id still holding the failed value. For
    // example, if bg_view is found but img_1_inner_layout is not, lookups stop at the second id
    // and the message names img_1_inner_layout.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      // The lookup searches the views below rootView rather than matching rootView itself.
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

      id = com.kidcastle.kidapp.plus.R.id.start_img;
      ImageView startImg = ViewBindings.findChildViewById(rootView, id);
      if (startImg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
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

      // Reached only when all nineteen lookups returned non-null views.
      return new FragKidHappyId5SubPadLayoutBinding((ConstraintLayout) rootView, bgView,
          img1InnerLayout, img2InnerLayout, img3InnerLayout, img3Layout, imgIndex1, imgIndex2,
          imgIndex3, optionValueTxt, outImg1, outImg2, outImg3, startImg, tipLayout, titleTxt,
          tvTip, wx1, wx2, wx3);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; the
    // exception is a NullPointerException even though the cause is an absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
