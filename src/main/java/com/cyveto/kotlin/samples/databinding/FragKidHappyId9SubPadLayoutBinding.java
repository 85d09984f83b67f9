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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout file R.layout.frag_kid_happy_id_9_sub_pad_layout
 */
public final class FragKidHappyId9SubPadLayoutBinding implements ViewBinding {
  /**
   * The view this ViewBinding is backed to. Typed as ConstraintLayout.
   * It is not null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The `ImageView` with ID `imv_big`.
   * It is not null.
   */
  @NonNull
  public final ImageView imvBig;

  /**
   * The `TextView` with ID `introduce_txt`.
   * It is not null.
   */
  @NonNull
  public final TextView introduceTxt;

  /**
   * The `RoundedImageView` with ID `main_img`.
   * It is not null.
   */
  @NonNull
  public final RoundedImageView mainImg;

  /**
   * The `ImageView` with ID `radio_btn`.
   * It is not null.
   */
  @NonNull
  public final ImageView radioBtn;

  /**
   * The `MyRelativeLayout` with ID `rl_exit`.
   * It is not null.
   */
  @NonNull
  public final MyRelativeLayout rlExit;

  /**
   * The `LinearLayout` with ID `tip_layout`.
   * It is not null.
   */
  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Stores the root and six children; bind verifies that each one is non-null before calling this.
   */
  private FragKidHappyId9SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBig, @NonNull TextView introduceTxt,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioBtn,
      @NonNull MyRelativeLayout rlExit, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.imvBig = imvBig;
    this.introduceTxt = introduceTxt;
    this.mainImg = mainImg;
    this.radioBtn = radioBtn;
    this.rlExit = rlExit;
    this.tipLayout = tipLayout;
  }

  /**
   * Returns the same ConstraintLayout instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding without a parent.<br />
   * Equivalent to calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater The inflater to inflate this view binding instance with.
   */
  @NonNull
  public static FragKidHappyId9SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view binding from the specified parent.
   *
   * @param inflater The inflater to inflate this view binding instance with.
   * @param parent The parent to inflate this view binding instance as a child of.
   * @param attachToParent Whether to attach the view binding instance to the parent view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static FragKidHappyId9SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so that the returned view is the layout root. If inflate attached
    // it, the return value would be the parent and bind would search the wrong tree.
    @NonNull View view = inflater.inflate(R.layout.frag_kid_happy_id_9_sub_pad_layout, parent, false);
    // parent must be non-null when attachToParent is true; a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind the specified {@code view} to a new instance of this view binding.
   *
   * @param rootView The view to bind this view binding instance to.
   */
  @NonNull
  public static FragKidHappyId9SubPadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null lookup, so the error reports only the earliest missing
    // view in this order, beginning with imv_big.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_big;
      // Only descendants are searched, so a view whose id is on rootView itself is never found.
      ImageView imvBig = ViewBindings.findChildViewById(rootView, id);
      if (imvBig == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_btn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_exit;
      MyRelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a ConstraintLayout.
      return new FragKidHappyId9SubPadLayoutBinding((ConstraintLayout) rootView, imvBig,
          introduceTxt, mainImg, radioBtn, rlExit, tipLayout);
    }
    // Names the id whose lookup failed. An id with no matching resource makes getResourceName
    // throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
