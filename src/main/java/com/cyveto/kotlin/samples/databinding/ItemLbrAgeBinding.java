/*
 * Gives typed access to the views of an item_lbr_age row. The root is a LinearLayout that also
 * serves as llAge, and it holds one required TextView, tv_age. inflate builds the tree and hands
 * its root to bind. bind either returns the binding or throws with the missing view's resource
 * name.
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

public final class ItemLbrAgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final TextView tvAge;

  private ItemLbrAgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAge,
      @NonNull TextView tvAge) {
    this.rootView = rootView;
    this.llAge = llAge;
    this.tvAge = tvAge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLbrAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lbr_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLbrAgeBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup because findChildViewById searches only the views below
    // the root. A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llAge = (LinearLayout) rootView;

    // Breaks out with the id of the first missing view.
    int id;
    // tv_age is the only required lookup. Its failure is the only path to the exception below.
    missingId: {
      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      return new ItemLbrAgeBinding((LinearLayout) rootView, llAge, tvAge);
    }
    // getResourceName turns the numeric id into a package:id/tv_age style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
