/*
 * Binds twenty-three child views of one inflated layout to typed final fields, alongside its
 * ConstraintLayout root: inner constraint layouts, plain and rounded image views, text views, a
 * progress bar and a tip LinearLayout. The inflate overloads delegate to bind. bind searches under
 * the root for each id in the same order as the fields and stops at the first one it cannot find,
 * throwing with that id's resource name. The constructor is reached only when every lookup
 * succeeds, so no field of a built binding holds null. Callers reach views through the public
 * fields and the root through getRoot.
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

public final class FragKidHappyId7SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts whatever view class the bg_view id refers to without a
   * narrowing cast.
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
   * imgIndex0 to imgIndex3 are four separate fields filled by four separate lookups; nothing
   * groups them, so code that picks one by number must map the number to the field itself.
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
  public final TextView introduceTxt;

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
  public final TextView tvTip;

  @NonNull
  public final ImageView wx1;

  @NonNull
  public final ImageView wx2;

  @NonNull
  public final ImageView wx3;

  /**
   * Private so instances come only from bind, which has already rejected null for every view. Many
   * parameters share a type, so the argument order in bind must match this list exactly; swapping
   * two ImageView arguments would still compile but bind the wrong views.
   */
  private FragKidHappyId7SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bgView, @NonNull ConstraintLayout img1InnerLayout,
      @NonNull ConstraintLayout img2InnerLayout, @NonNull ConstraintLayout img3InnerLayout,
      @NonNull ConstraintLayout img3Layout, @NonNull RoundedImageView imgIndex0,
      @NonNull RoundedImageView imgIndex1, @NonNull RoundedImageView imgIndex2,
      @NonNull RoundedImageView imgIndex3, @NonNull TextView introduceTxt,
      @NonNull TextView optionValueTxt, @NonNull ImageView outImg1, @NonNull ImageView outImg2,
      @NonNull ImageView outImg3, @NonNull ProgressBar progressBar, @NonNull ImageView resultImg,
      @NonNull ImageView startImg, @NonNull TextView stepTxt, @NonNull LinearLayout tipLayout,
      @NonNull TextView tvTip, @NonNull ImageView wx1, @NonNull ImageView wx2,
      @NonNull ImageView wx3) {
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
    this.introduceTxt = introduceTxt;
    this.optionValueTxt = optionValueTxt;
    this.outImg1 = outImg1;
    this.outImg2 = outImg2;
    this.outImg3 = outImg3;
    this.progressBar = progressBar;
    this.resultImg = resultImg;
    this.startImg = startImg;
    this.stepTxt = stepTxt;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
    this.wx1 = wx1;
    this.wx2 = wx2;
    this.wx3 = wx3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId7SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the result is detached and its root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId7SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view manually, because inflate with attach true
    // would return the parent rather than the layout root that bind expects. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_7_sub_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId7SubLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    // Each step sets id before searching, so after a break, id names the view that was not found.
    // Views are checked in field order, and once one fails, the later ones are not searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      // findChildViewById searches the views beneath rootView but not rootView itself, so views
      // nested inside the inner layouts are still found.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.img_1_inner_layout;
      // The view is cast to the declared variable type on assignment, so an id that refers to a
      // view of another class fails here with ClassCastException rather than at the null check.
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

      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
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

      // Reached only after all twenty-three lookups returned views. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragKidHappyId7SubLayoutBinding((ConstraintLayout) rootView, bgView,
          img1InnerLayout, img2InnerLayout, img3InnerLayout, img3Layout, imgIndex0, imgIndex1,
          imgIndex2, imgIndex3, introduceTxt, optionValueTxt, outImg1, outImg2, outImg3,
          progressBar, resultImg, startImg, stepTxt, tipLayout, tvTip, wx1, wx2, wx3);
    }
    // For example, if every view through start_img is found but step_txt is not, id holds
    // step_txt's value and getResourceName gives its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resource name appended, so
    // callers that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
