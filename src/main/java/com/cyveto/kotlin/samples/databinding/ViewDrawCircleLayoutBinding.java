/*
 * Wraps a LinearLayout-rooted layout that holds one RoundedImageView, so callers get the image as
 * a typed field. inflate builds the layout and defers to bind, which returns the holder only when
 * the image is present and otherwise throws.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewDrawCircleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView circleShowImg;

  private ViewDrawCircleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView circleShowImg) {
    this.rootView = rootView;
    this.circleShowImg = circleShowImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDrawCircleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDrawCircleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. Attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.view_draw_circle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDrawCircleLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id tracks the one reported if missing.
    int id;
    missingId: {
      id = R.id.circle_show_img;
      RoundedImageView circleShowImg = ViewBindings.findChildViewById(rootView, id);
      if (circleShowImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ViewDrawCircleLayoutBinding((LinearLayout) rootView, circleShowImg);
    }
    // With a single lookup, id here is always R.id.circle_show_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
