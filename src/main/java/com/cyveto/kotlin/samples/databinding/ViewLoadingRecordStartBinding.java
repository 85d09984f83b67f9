/*
 * Inflates or binds the view_loading_record_start layout and keeps typed handles to its
 * ConstraintLayout root and the GifImageView inside it. Both inflate overloads end in bind, which
 * finds the child by id and either builds the binding or throws, so a returned instance never
 * holds a null view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewLoadingRecordStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GifImageView loadRecord;

  private ViewLoadingRecordStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull GifImageView loadRecord) {
    this.rootView = rootView;
    this.loadRecord = loadRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ViewLoadingRecordStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingRecordStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards; when attachToParent is true, parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_loading_record_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingRecordStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before the lookup, so a break leaves it holding the id that was not found,
    // and getResourceName turns that into a readable name for the message.
    missingId: {
      id = R.id.load_record;
      GifImageView loadRecord = ViewBindings.findChildViewById(rootView, id);
      if (loadRecord == null) {
        break missingId;
      }

      return new ViewLoadingRecordStartBinding((ConstraintLayout) rootView, loadRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
