/*
 * Gives typed access to a ConstraintLayout-rooted layout containing an ImageView, a
 * MyRelativeLayout and a TextView. inflate loads the layout and forwards the root to bind. bind
 * finds the three children in order and either constructs the holder or throws a
 * NullPointerException naming the first one it could not find.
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ViewGuideComTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCvd;

  @NonNull
  public final MyRelativeLayout rlTv;

  @NonNull
  public final TextView tvContent;

  private ViewGuideComTopBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvCvd,
      @NonNull MyRelativeLayout rlTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvCvd = imvCvd;
    this.rlTv = rlTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideComTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideComTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params here. addView below does the attaching, and it needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_com_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideComTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id tracks the one reported if missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cvd;
      ImageView imvCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvCvd == null) {
        break missingId;
      }

      // Reached only after imv_cvd is found. If rl_tv is also absent, id now holds rl_tv's value,
      // and that is what the error reports.
      id = R.id.rl_tv;
      MyRelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If the root view is not a ConstraintLayout, the result is a ClassCastException, not the
      // missing-ID error.
      return new ViewGuideComTopBinding((ConstraintLayout) rootView, imvCvd, rlTv, tvContent);
    }
    // Resources.getResourceName turns the int ID into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
