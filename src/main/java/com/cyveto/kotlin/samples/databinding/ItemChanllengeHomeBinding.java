/*
 * Binds the item_chanllenge_home layout: a ConstraintLayout root with a background image, a
 * content image and a bottom text. inflate builds the tree and bind resolves the three children in
 * order. bind stops at the first absent one and reports its resource name in a
 * NullPointerException.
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

public final class ItemChanllengeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final TextView tvBottom;

  private ItemChanllengeHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvBg,
      @NonNull ImageView imvContent, @NonNull TextView tvBottom) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvContent = imvContent;
    this.tvBottom = tvBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanllengeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanllengeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters suited to that
    // container. This matters when the item is later placed in it.
    View root = inflater.inflate(R.layout.item_chanllenge_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanllengeHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Order matters for the error. With imv_bg present and both imv_content and tv_bottom absent,
    // the message names imv_content.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      // Construction happens only after all three children are non-null, so every public field is
      // set.
      return new ItemChanllengeHomeBinding((ConstraintLayout) rootView, imvBg, imvContent,
          tvBottom);
    }
    // The exception message is the fixed prefix joined with the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
