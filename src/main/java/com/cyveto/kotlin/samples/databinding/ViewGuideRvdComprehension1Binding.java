/*
 * Connects the view_guide_rvd_comprehension_1 layout to an image, a RelativeLayout and a text
 * child, stored with a ConstraintLayout root. inflate builds the tree from the layout resource and
 * returns through bind. bind finds each child by id in a fixed order and either constructs the
 * binding with all of them or throws naming the first absent id.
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

public final class ViewGuideRvdComprehension1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvClose;

  private ViewGuideRvdComprehension1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv2, @NonNull RelativeLayout rl3, @NonNull TextView tvClose) {
    this.rootView = rootView;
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
  public static ViewGuideRvdComprehension1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideRvdComprehension1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, and the flag only triggers the addView below. A
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_guide_rvd_comprehension_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideRvdComprehension1Binding bind(@NonNull View rootView) {
    int id;
    // id always holds the most recent lookup's value, so a break passes the missing child's id to
    // the error path below.
    missingId: {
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

      // This id is taken from a fully qualified R class. If it does not match the layout's id, the
      // view is not found and bind throws.
      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ViewGuideRvdComprehension1Binding((ConstraintLayout) rootView, iv2, rl3, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
