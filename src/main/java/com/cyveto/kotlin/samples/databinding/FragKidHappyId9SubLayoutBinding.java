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
 * A view binding class for the layout file R.layout.frag_kid_happy_id_9_sub_layout
 */
public final class FragKidHappyId9SubLayoutBinding implements ViewBinding {
  /**
   * The view this ViewBinding is backed to. Typed as ConstraintLayout.
   * It is not null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The `ImageView` with ID `bg_img`.
   * It is not null.
   */
  @NonNull
  public final ImageView bgImg;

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
   * Holds the root and seven children, each checked non-null by bind before construction.
   */
  private FragKidHappyId9SubLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImg, @NonNull ImageView imvBig, @NonNull TextView introduceTxt,
      @NonNull RoundedImageView mainImg, @NonNull ImageView radioBtn,
      @NonNull MyRelativeLayout rlExit, @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.imvBig = imvBig;
    this.introduceTxt = introduceTxt;
    this.mainImg = mainImg;
    this.radioBtn = radioBtn;
    this.rlExit = rlExit;
    this.tipLayout = tipLayout;
  }

  /**
   * Returns the ConstraintLayout given at construction, the same instance every time.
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
  public static FragKidHappyId9SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no layout params from a container and stays detached.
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
  public static FragKidHappyId9SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's own root. With attaching, inflate would
    // hand back the parent.
    @NonNull View view = inflater.inflate(R.layout.frag_kid_happy_id_9_sub_layout, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    // By this point the view is already attached, so a failure in bind leaves it inside the
    // parent.
    return bind(view);
  }

  /**
   * Bind the specified {@code view} to a new instance of this view binding.
   *
   * @param rootView The view to bind this view binding instance to.
   */
  @NonNull
  public static FragKidHappyId9SubLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out at the first null lookup means the error names only the first absent view in
    // the order below, starting with bg_img.
    missingId: {
      // This id is taken from R in this package, while the remaining lookups use
      // com.kidcastle.kidapp.plus.R.
      id = R.id.bg_img;
      // Searches only descendants of rootView and returns null when rootView is not a ViewGroup.
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_big;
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // seven children exist.
      return new FragKidHappyId9SubLayoutBinding((ConstraintLayout) rootView, bgImg, imvBig,
          introduceTxt, mainImg, radioBtn, rlExit, tipLayout);
    }
    // id holds the value from the lookup that failed. getResourceName throws
    // Resources.NotFoundException when that value is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without rl_exit fails with "Missing required view with ID: " plus that
    // resource's full name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
