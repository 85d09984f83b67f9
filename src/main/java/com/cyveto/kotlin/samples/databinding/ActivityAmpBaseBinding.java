/*
 * Binds the single required child of the activity_amp_base layout, a TitleBar, to a typed field.
 * inflate inflates the layout and passes the root to bind. bind looks up the title bar and then
 * either builds the binding with the root cast to RelativeLayout, or throws NullPointerException
 * naming the missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityAmpBaseBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TitleBar titleBar;

  private ActivityAmpBaseBinding(RelativeLayout rootView, TitleBar titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAmpBaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmpBaseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amp_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmpBaseBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to the title bar id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAmpBaseBinding((RelativeLayout) rootView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
