/*
 * Binds the item_dub_work_list_pre layout: a ConstraintLayout root with five required children,
 * namely two ImageViews, a StarRatingBar, a TextView and a MyTextView. inflate builds the root and
 * hands it to bind, which looks the children up in declaration order and throws for the first
 * absent id. The returned holder's public fields are final and non-null once construction
 * succeeds.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyTextView;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;

public final class ItemDubWorkListPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final StarRatingBar ratingbar;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final MyTextView tvWeek;

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ItemDubWorkListPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvStatus, @NonNull ImageView imvType, @NonNull StarRatingBar ratingbar,
      @NonNull TextView tvStatus, @NonNull MyTextView tvWeek) {
    this.rootView = rootView;
    this.imvStatus = imvStatus;
    this.imvType = imvType;
    this.ratingbar = ratingbar;
    this.tvStatus = tvStatus;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubWorkListPreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so nothing is attached and the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubWorkListPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters. addView below attaches the
    // root and needs parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_dub_work_list_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubWorkListPreBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      // The found view is cast to StarRatingBar on assignment, so a plain view carrying this id
      // throws ClassCastException instead of reaching the missing-view branch.
      id = com.kidcastle.kidapp.plus.R.id.ratingbar;
      StarRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      MyTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemDubWorkListPreBinding((ConstraintLayout) rootView, imvStatus, imvType,
          ratingbar, tvStatus, tvWeek);
    }
    // Only the first missing id is reported: if imv_type and tv_status are both absent, the
    // message names imv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
