/*
 * Gives typed access to the three ImageViews inside the view_bird layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands it to bind. bind finds each ImageView by
 * id in order and builds the binding only if all three exist. Otherwise it throws with the missing
 * id's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewBirdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBird1;

  @NonNull
  public final ImageView ivBird2;

  @NonNull
  public final ImageView ivBird3;

  /**
   * Private. bind is the only caller, once all three views are found.
   */
  private ViewBirdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBird1,
      @NonNull ImageView ivBird2, @NonNull ImageView ivBird3) {
    this.rootView = rootView;
    this.ivBird1 = ivBird1;
    this.ivBird2 = ivBird2;
    this.ivBird3 = ivBird3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_bird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBirdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throwing code.
    missingId: {
      // Checked in order bird1, bird2, bird3, so the lowest-numbered missing id is the one
      // reported.
      id = com.kidcastle.kidapp.plus.R.id.iv_bird1;
      ImageView ivBird1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bird2;
      ImageView ivBird2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bird3;
      ImageView ivBird3 = ViewBindings.findChildViewById(rootView, id);
      if (ivBird3 == null) {
        break missingId;
      }

      return new ViewBirdBinding((RelativeLayout) rootView, ivBird1, ivBird2, ivBird3);
    }
    // id still holds the failed lookup's value, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
