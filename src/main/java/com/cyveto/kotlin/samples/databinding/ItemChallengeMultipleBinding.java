/*
 * Binds a ConstraintLayout option item: the root itself as clMain, plus a MyImageView, a status
 * ImageView, an inner ConstraintLayout llContent, a MyRelativeLayout and a TextView. The inflate
 * overloads both route through bind, which takes clMain from the root and looks up the other five
 * children in order, throwing for the first one it cannot find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemChallengeMultipleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so clMain and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ConstraintLayout llContent;

  /**
   * This MyRelativeLayout is the class from the app's widgets package, as imported above.
   */
  @NonNull
  public final MyRelativeLayout rlOption;

  @NonNull
  public final TextView tvOption;

  private ItemChallengeMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MyImageView imvOption,
      @NonNull ImageView imvStatus, @NonNull ConstraintLayout llContent,
      @NonNull MyRelativeLayout rlOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvOption = imvOption;
    this.imvStatus = imvStatus;
    this.llContent = llContent;
    this.rlOption = rlOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root detached until the optional addView
    // below.
    View root = inflater.inflate(R.layout.item_challenge_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeMultipleBinding bind(@NonNull View rootView) {
    // The root is taken directly rather than searched for, because findChildViewById only looks
    // below the root; the cast runs before any lookup, so a non-ConstraintLayout root throws
    // ClassCastException first.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in the order imv_option, imv_status, ll_content, rl_option, tv_option; e.g. if
      // ll_content and tv_option are both absent, the break at ll_content fires and the message
      // names ll_content only.
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      MyRelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemChallengeMultipleBinding((ConstraintLayout) rootView, clMain, imvOption,
          imvStatus, llContent, rlOption, tvOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
