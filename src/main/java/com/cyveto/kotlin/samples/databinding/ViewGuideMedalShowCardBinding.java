/*
 * Connects the view_guide_medal_show_card layout to typed fields. Both inflate overloads build the
 * view tree and pass its root to bind, which finds an image, a MyRelativeLayout and a text child
 * by id and stores them with the ConstraintLayout root. A missing child ends bind with an
 * exception, so a returned binding never holds a null view.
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

public final class ViewGuideMedalShowCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCvd;

  @NonNull
  public final MyRelativeLayout rlTv;

  @NonNull
  public final TextView tvContent;

  private ViewGuideMedalShowCardBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewGuideMedalShowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMedalShowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root here, and attaching happens in the
    // next step. Calling this with attachToParent true and a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_guide_medal_show_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMedalShowCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves the id of the first missing
    // child in id and skips the later lookups.
    missingId: {
      // This id comes from a fully qualified R class rather than the imported one. If its value
      // differs from the id in the inflated layout, the lookup returns null and bind throws.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ViewGuideMedalShowCardBinding((ConstraintLayout) rootView, imvCvd, rlTv,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
