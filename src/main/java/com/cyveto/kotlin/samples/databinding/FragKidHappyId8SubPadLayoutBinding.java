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
 * A view binding class for the layout file R.layout.frag_kid_happy_id_8_sub_pad_layout
 */
public final class FragKidHappyId8SubPadLayoutBinding implements ViewBinding {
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
   * Stores the root and the six child views found by bind; only bind calls this, after every
   * lookup has returned a non-null view.
   */
  private FragKidHappyId8SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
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
   * Returns the same ConstraintLayout instance on every call; it is the view that inflate attached
   * or that bind was given.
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
  public static FragKidHappyId8SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params from a container, and nothing is
    // attached.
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
  public static FragKidHappyId8SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false so the returned view is the layout's own root
    // rather than the parent. If the parent were passed as the attach target, inflate would return
    // the parent, and bind would then search the wrong tree.
    @NonNull View view = inflater.inflate(R.layout.frag_kid_happy_id_8_sub_pad_layout, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent here raises
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(view);
    }
    // Binding happens after attaching, so a missing child still throws even though the view is
    // already in the parent.
    return bind(view);
  }

  /**
   * Bind the specified {@code view} to a new instance of this view binding.
   *
   * @param rootView The view to bind this view binding instance to.
   */
  @NonNull
  public static FragKidHappyId8SubPadLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so that after a break it names exactly the view that
    // was not found.
    int id;
    // Each lookup breaks out of this block at the first null result. Later views are not searched,
    // so only the first missing id in this order is reported.
    missingId: {
      // findChildViewById searches only the descendants of rootView, so a match on rootView's own
      // id is not counted. A root that is not a ViewGroup finds nothing.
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
      // six children were found.
      return new FragKidHappyId8SubPadLayoutBinding((ConstraintLayout) rootView, imvBig,
          introduceTxt, mainImg, radioBtn, rlExit, tipLayout);
    }
    // getResourceName throws Resources.NotFoundException when id is not a known resource, instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    // Every required view that is absent ends here. For example, a layout variant without
    // tip_layout fails with "Missing required view with ID: " followed by that resource's full
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
