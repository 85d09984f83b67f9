/*
 * Holds the views of custom_view_week_layout: a LinearLayout root and one TextView found under it
 * as week_txt. The single-argument inflate delegates to the three-argument one, which inflates
 * without attaching, optionally adds the root to parent, and then calls bind. bind is the only
 * place that calls the private constructor, and it does so only after the TextView lookup
 * succeeds.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class CustomViewWeekLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekTxt;

  private CustomViewWeekLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView weekTxt) {
    this.rootView = rootView;
    this.weekTxt = weekTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWeekLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and
    // attachToParent is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWeekLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_week_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewWeekLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.week_txt;
      TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
      // If week_txt is absent, control leaves the labeled block and the exception below reports
      // that id.
      if (weekTxt == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a LinearLayout; any other root type throws
      // ClassCastException here even though week_txt was found.
      return new CustomViewWeekLayoutBinding((LinearLayout) rootView, weekTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
