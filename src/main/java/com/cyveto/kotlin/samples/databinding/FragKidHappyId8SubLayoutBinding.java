/*
 * Wraps a layout with seven required views, including a RoundedImageView and a MyRelativeLayout,
 * behind typed final fields. Control runs from inflate to bind to the private constructor. bind
 * checks each id in the order the fields are declared and throws a NullPointerException naming the
 * first one missing, so an instance is never partly filled. The root view is cast to
 * ConstraintLayout.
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragKidHappyId8SubLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ImageView imvBig;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final ImageView radioBtn;

  /**
   * If a view with this id has another type, the typed assignment in bind throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MyRelativeLayout rlExit;

  @NonNull
  public final LinearLayout tipLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. bgImg, imvBig and radioBtn share a
   * type, so their argument order in bind must match.
   */
  private FragKidHappyId8SubLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId8SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId8SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, which is what bind expects; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_8_sub_layout, parent, false);
    // Reached only when attachToParent is true, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId8SubLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order is bgImg, imvBig, introduceTxt, mainImg, radioBtn, rlExit, tipLayout. Any
    // null breaks to the throw, so if both main_img and tip_layout are absent, only main_img is
    // reported.
    missingId: {
      id = R.id.bg_img;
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

      // Reached only when all seven lookups returned views. The cast still fails if the root is
      // not a ConstraintLayout.
      return new FragKidHappyId8SubLayoutBinding((ConstraintLayout) rootView, bgImg, imvBig,
          introduceTxt, mainImg, radioBtn, rlExit, tipLayout);
    }
    // Converts the id from the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
