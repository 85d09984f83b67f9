/*
 * Maps the view_guide_read_cvd_1 layout onto two image views, a RelativeLayout and a text child,
 * held with a ConstraintLayout root. inflate produces the tree and always returns through bind.
 * bind looks the four children up by id in declaration order and throws for the first one missing,
 * so callers receive either a full binding or an exception.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewGuideReadCvd1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvClose;

  private ViewGuideReadCvd1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout rl3, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.rl3 = rl3;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideReadCvd1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideReadCvd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. When attachToParent is true the root is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_guide_read_cvd_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideReadCvd1Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so leaving this block early carries the id of the missing
    // child to the error path. If iv_2 is absent, iv_1 has already been found and rl_3 and
    // tv_close are never searched.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      // Unlike the three ids above, this one is read from a fully qualified R class. A value that
      // does not match the layout makes the lookup return null and bind throw.
      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ViewGuideReadCvd1Binding((ConstraintLayout) rootView, iv1, iv2, rl3, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
