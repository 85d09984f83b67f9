/*
 * Holds typed references to the twenty views of a ConstraintLayout-rooted screen section: a
 * background view, four indexed rounded images, per-slot inner layouts and marker images, text
 * fields and a tip layout. The two inflate overloads create the tree from the layout resource and
 * delegate to bind. bind looks up each id in a set order, stops at the first one absent from the
 * tree, and reports it by resource name. Fields are final and assigned once through the private
 * constructor, so every instance is fully populated.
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

public final class FragKidHappyId6SubPadLayoutBinding implements ViewBinding {
  /**
   * The layout's root, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as View, so the lookup accepts whatever widget type carries this id.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout img2InnerLayout;

  @NonNull
  public final ConstraintLayout img3InnerLayout;

  @NonNull
  public final ConstraintLayout img4InnerLayout;

  /**
   * imgIndex covers slots 1 to 4, while the inner layout, outImg and wx fields cover only slots 2
   * to 4.
   */
  @NonNull
  public final RoundedImageView imgIndex1;

  @NonNull
  public final RoundedImageView imgIndex2;

  @NonNull
  public final RoundedImageView imgIndex3;

  @NonNull
  public final RoundedImageView imgIndex4;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView outImg2;

  @NonNull
  public final ImageView outImg3;

  @NonNull
  public final ImageView outImg4;

  @NonNull
  public final ImageView resultImg;

  @NonNull
  public final ImageView startImg;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView tvTip6;

  @NonNull
  public final ImageView wx2;

  @NonNull
  public final ImageView wx3;

  @NonNull
  public final ImageView wx4;

  /**
   * Performs no validation; bind is the only caller, and it passes views it has already found.
   */
  private FragKidHappyId6SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout img2InnerLayout,
      @NonNull ConstraintLayout img3InnerLayout, @NonNull ConstraintLayout img4InnerLayout,
      @NonNull RoundedImageView imgIndex1, @NonNull RoundedImageView imgIndex2,
      @NonNull RoundedImageView imgIndex3, @NonNull RoundedImageView imgIndex4,
      @NonNull TextView optionValueTxt, @NonNull ImageView outImg2, @NonNull ImageView outImg3,
      @NonNull ImageView outImg4, @NonNull ImageView resultImg, @NonNull ImageView startImg,
      @NonNull LinearLayout tipLayout, @NonNull TextView titleTxt, @NonNull TextView tvTip6,
      @NonNull ImageView wx2, @NonNull ImageView wx3, @NonNull ImageView wx4) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.img2InnerLayout = img2InnerLayout;
    this.img3InnerLayout = img3InnerLayout;
    this.img4InnerLayout = img4InnerLayout;
    this.imgIndex1 = imgIndex1;
    this.imgIndex2 = imgIndex2;
    this.imgIndex3 = imgIndex3;
    this.imgIndex4 = imgIndex4;
    this.optionValueTxt = optionValueTxt;
    this.outImg2 = outImg2;
    this.outImg3 = outImg3;
    this.outImg4 = outImg4;
    this.resultImg = resultImg;
    this.startImg = startImg;
    this.tipLayout = tipLayout;
    this.titleTxt = titleTxt;
    this.tvTip6 = tvTip6;
    this.wx2 = wx2;
    this.wx3 = wx3;
    this.wx4 = wx4;
  }

  /**
   * Hands back the ConstraintLayout given to bind, for use as the content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root's XML layout_ attributes are not
   * applied against a container.
   */
  @NonNull
  public static FragKidHappyId6SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it without a
   * check.
   */
  @NonNull
  public static FragKidHappyId6SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call yields the layout's own root, not the parent; parent
    // is still given so suitable layout params are generated for the root.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_6_sub_pad_layout, parent, false);
    if (attachToParent) {
      // Manual attachment places the root after any existing children of parent.
      parent.addView(root);
    }
    // Fails here if any of the twenty ids is absent from the inflated tree.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, provided its root is a ConstraintLayout; otherwise
   * the cast at construction throws ClassCastException after all lookups pass.
   */
  @NonNull
  public static FragKidHappyId6SubPadLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, and id is overwritten before each one. If, say, title_txt is
    // missing, every lookup before it succeeded, id holds title_txt at the break, and tv_tip_6 and
    // the wx ids are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      // The lookup searches beneath rootView, and its generic result is cast on assignment, so a
      // view of the wrong class under a matching id throws ClassCastException instead of taking
      // the break.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.img_4_inner_layout;
      ConstraintLayout img4InnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (img4InnerLayout == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.img_index_4;
      RoundedImageView imgIndex4 = ViewBindings.findChildViewById(rootView, id);
      if (imgIndex4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.option_value_txt;
      TextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.out_img_4;
      ImageView outImg4 = ViewBindings.findChildViewById(rootView, id);
      if (outImg4 == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_tip_6;
      TextView tvTip6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip6 == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.wx_4;
      ImageView wx4 = ViewBindings.findChildViewById(rootView, id);
      if (wx4 == null) {
        break missingId;
      }

      // Only reached after every lookup returned non-null, satisfying each @NonNull parameter.
      return new FragKidHappyId6SubPadLayoutBinding((ConstraintLayout) rootView, bgView,
          img2InnerLayout, img3InnerLayout, img4InnerLayout, imgIndex1, imgIndex2, imgIndex3,
          imgIndex4, optionValueTxt, outImg2, outImg3, outImg4, resultImg, startImg, tipLayout,
          titleTxt, tvTip6, wx2, wx3, wx4);
    }
    // Resolves the failing id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException as the failure type for a required view that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
