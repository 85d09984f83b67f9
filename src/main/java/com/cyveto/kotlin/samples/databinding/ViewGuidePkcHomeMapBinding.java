/*
 * Binds the view_guide_pkc_home_map layout's image, MyRelativeLayout and text children to final
 * fields beside a ConstraintLayout root. The inflate overloads create the views from the layout
 * resource and delegate to bind. bind can also be used on a tree inflated elsewhere, and it
 * performs the same id lookups in order, throwing on the first one that is missing.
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

public final class ViewGuidePkcHomeMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCvd;

  @NonNull
  public final MyRelativeLayout rlTv;

  @NonNull
  public final TextView tvContent;

  private ViewGuidePkcHomeMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCvd, @NonNull MyRelativeLayout rlTv, @NonNull TextView tvContent) {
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
  public static ViewGuidePkcHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuidePkcHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here regardless of the argument, and the root is added afterwards
    // only when requested. A null parent with a true flag fails at addView.
    View root = inflater.inflate(R.layout.view_guide_pkc_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuidePkcHomeMapBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that, after a break, it identifies the child that was
    // not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cvd;
      ImageView imvCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvCvd == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so a layout with another root type fails here.
      return new ViewGuidePkcHomeMapBinding((ConstraintLayout) rootView, imvCvd, rlTv, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
