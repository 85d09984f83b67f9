/*
 * Binds the views of custom_view_week_layout_sch, which has the same shape as the other week
 * layouts: a LinearLayout root holding a TextView with the id week_txt. Callers get an instance
 * from either inflate overload or from bind on an existing tree. bind resolves week_txt first and
 * only then casts and wraps the root, so a missing view and a wrong root type fail with different
 * exceptions.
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

public final class CustomViewWeekLayoutSchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekTxt;

  private CustomViewWeekLayoutSchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView weekTxt) {
    this.rootView = rootView;
    this.weekTxt = weekTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewWeekLayoutSchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWeekLayoutSchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this layout resource differs from the other week bindings; bind looks up the same
    // week_txt id, so it would accept a tree from any of those layouts whose root is a
    // LinearLayout.
    View root = inflater.inflate(R.layout.custom_view_week_layout_sch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewWeekLayoutSchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.week_txt;
      TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekTxt == null) {
        break missingId;
      }

      // Both fields are known non-null at this point, matching the annotations on the constructor.
      return new CustomViewWeekLayoutSchBinding((LinearLayout) rootView, weekTxt);
    }
    // id still equals R.id.week_txt here, since it is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
