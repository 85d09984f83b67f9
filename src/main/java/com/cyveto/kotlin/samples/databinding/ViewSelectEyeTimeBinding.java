/*
 * Wraps the view_select_eye_time layout as typed fields: a RelativeLayout root holding six
 * LinearLayouts and six TextViews. Callers either use inflate, which inflates the layout and hands
 * its root to bind, or call bind directly on a root they inflated themselves. bind looks up all
 * twelve children by id in a fixed order. It then either builds the object through the private
 * constructor or throws on the first id it cannot find, so every instance holds twelve non-null
 * views.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Only bind creates instances, and it passes views it has already checked for null; the fields are
 * final and never change afterwards.
 */
public final class ViewSelectEyeTimeBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six LinearLayouts at ids eye_time_10 to eye_time_60 are looked up beneath the root, so
   * none of them is the root itself.
   */
  @NonNull
  public final LinearLayout eyeTime10;

  @NonNull
  public final LinearLayout eyeTime20;

  @NonNull
  public final LinearLayout eyeTime30;

  @NonNull
  public final LinearLayout eyeTime40;

  @NonNull
  public final LinearLayout eyeTime50;

  @NonNull
  public final LinearLayout eyeTime60;

  /**
   * The six TextViews sit at ids tv_eye_time_10 to tv_eye_time_60; no code here ties a TextView to
   * a LinearLayout beyond the shared number in their names.
   */
  @NonNull
  public final TextView tvEyeTime10;

  @NonNull
  public final TextView tvEyeTime20;

  @NonNull
  public final TextView tvEyeTime30;

  @NonNull
  public final TextView tvEyeTime40;

  @NonNull
  public final TextView tvEyeTime50;

  @NonNull
  public final TextView tvEyeTime60;

  private ViewSelectEyeTimeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout eyeTime10,
      @NonNull LinearLayout eyeTime20, @NonNull LinearLayout eyeTime30,
      @NonNull LinearLayout eyeTime40, @NonNull LinearLayout eyeTime50,
      @NonNull LinearLayout eyeTime60, @NonNull TextView tvEyeTime10, @NonNull TextView tvEyeTime20,
      @NonNull TextView tvEyeTime30, @NonNull TextView tvEyeTime40, @NonNull TextView tvEyeTime50,
      @NonNull TextView tvEyeTime60) {
    this.rootView = rootView;
    this.eyeTime10 = eyeTime10;
    this.eyeTime20 = eyeTime20;
    this.eyeTime30 = eyeTime30;
    this.eyeTime40 = eyeTime40;
    this.eyeTime50 = eyeTime50;
    this.eyeTime60 = eyeTime60;
    this.tvEyeTime10 = tvEyeTime10;
    this.tvEyeTime20 = tvEyeTime20;
    this.tvEyeTime30 = tvEyeTime30;
    this.tvEyeTime40 = tvEyeTime40;
    this.tvEyeTime50 = tvEyeTime50;
    this.tvEyeTime60 = tvEyeTime60;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectEyeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectEyeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit the parent's
    // type without adding the view yet, and addView below then adds the view with those
    // parameters. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_select_eye_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectEyeTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break anywhere in this block skips the return and falls through to the throw below; the
    // block ends in a return, so the throw runs only after a failed lookup.
    missingId: {
      id = R.id.eye_time_10;
      LinearLayout eyeTime10 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime10 == null) {
        break missingId;
      }

      id = R.id.eye_time_20;
      LinearLayout eyeTime20 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime20 == null) {
        break missingId;
      }

      id = R.id.eye_time_30;
      LinearLayout eyeTime30 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime30 == null) {
        break missingId;
      }

      id = R.id.eye_time_40;
      LinearLayout eyeTime40 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime40 == null) {
        break missingId;
      }

      id = R.id.eye_time_50;
      LinearLayout eyeTime50 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime50 == null) {
        break missingId;
      }

      id = R.id.eye_time_60;
      LinearLayout eyeTime60 = ViewBindings.findChildViewById(rootView, id);
      if (eyeTime60 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_10;
      TextView tvEyeTime10 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime10 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_20;
      TextView tvEyeTime20 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime20 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_30;
      TextView tvEyeTime30 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime30 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_40;
      TextView tvEyeTime40 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime40 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_50;
      TextView tvEyeTime50 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime50 == null) {
        break missingId;
      }

      id = R.id.tv_eye_time_60;
      TextView tvEyeTime60 = ViewBindings.findChildViewById(rootView, id);
      if (tvEyeTime60 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; a root of any other type
      // throws ClassCastException here.
      return new ViewSelectEyeTimeBinding((RelativeLayout) rootView, eyeTime10, eyeTime20,
          eyeTime30, eyeTime40, eyeTime50, eyeTime60, tvEyeTime10, tvEyeTime20, tvEyeTime30,
          tvEyeTime40, tvEyeTime50, tvEyeTime60);
    }
    // id still holds the id of the failed lookup. For example, if tv_eye_time_30 is absent, the
    // first eight lookups succeed, id equals R.id.tv_eye_time_30, and the message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
