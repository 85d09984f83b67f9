/*
 * Binds the view_guide_read_cvd_2 layout's RelativeLayout and text children to fields held with
 * its ConstraintLayout root. Both inflate overloads create the view tree and hand it to bind,
 * which resolves the two ids in order. bind throws naming the first id it cannot find, so no
 * binding exists with a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewGuideReadCvd2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tvClose;

  private ViewGuideReadCvd2Binding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rl3, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.rl3 = rl3;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideReadCvd2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideReadCvd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, and that call needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_guide_read_cvd_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideReadCvd2Binding bind(@NonNull View rootView) {
    int id;
    // The id of each lookup is kept in id before searching. A break therefore reports rl_3 if the
    // RelativeLayout is missing, and tv_close only when rl_3 was found.
    missingId: {
      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ViewGuideReadCvd2Binding((ConstraintLayout) rootView, rl3, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text combines the prefix with the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
