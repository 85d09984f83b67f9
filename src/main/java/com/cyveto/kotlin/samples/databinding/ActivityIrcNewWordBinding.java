/*
 * Binds the activity_irc_new_word layout. inflate inflates it, optionally adds it to a parent, and
 * passes the root to bind, which looks up the rv_data RecyclerView and the title_bar TitleBar. The
 * binding is built only if both views are found; otherwise bind throws NullPointerException naming
 * the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityIrcNewWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind creates instances, and only after both views have been found.
   */
  private ActivityIrcNewWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvData, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrcNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrcNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the root is added
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_irc_new_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrcNewWordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // If rv_data is absent the message names rv_data even when title_bar is also absent, because
    // lookups stop at the first null.
    missingId: {
      // Ids come from the com.kidcastle.kidapp.plus R class, while inflate uses
      // com.cyveto.kotlin.samples.R, so both must refer to the same resources.
      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityIrcNewWordBinding((ConstraintLayout) rootView, rvData, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
