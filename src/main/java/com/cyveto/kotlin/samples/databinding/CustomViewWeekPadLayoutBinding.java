/*
 * Gives typed access to custom_view_week_pad_layout, whose root is a LinearLayout and whose only
 * bound child is a TextView with the id week_txt. The inflate overloads create the tree, attach it
 * to parent only when asked, and pass it to bind. bind either returns a holder with both
 * references set or throws, naming the missing id.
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

public final class CustomViewWeekPadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView weekTxt;

  private CustomViewWeekPadLayoutBinding(@NonNull LinearLayout rootView,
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
  public static CustomViewWeekPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewWeekPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_view_week_pad_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent addView throws before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewWeekPadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // bind works on any tree whose root is a LinearLayout with a week_txt descendant, not only
      // one inflated from this layout.
      id = R.id.week_txt;
      TextView weekTxt = ViewBindings.findChildViewById(rootView, id);
      if (weekTxt == null) {
        break missingId;
      }

      return new CustomViewWeekPadLayoutBinding((LinearLayout) rootView, weekTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built only after a failed lookup, so the resource name is read only on the
    // error path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
