/*
 * Binds the activity_device_help layout, exposing one image view and one TitleBar as typed fields
 * next to the ConstraintLayout root. inflate builds the layout and delegates to bind. bind
 * resolves both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityDeviceHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDeviceHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvContent, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned for bind; attachToParent true
    // then adds it by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_device_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id holding the missing view's id, so the
    // constructor is skipped and the error path below reports that id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast fails with ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDeviceHelpBinding((ConstraintLayout) rootView, imvContent, titleBar);
    }
    // The failing id becomes its full package:id/entry resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
