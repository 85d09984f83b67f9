/*
 * Binds the empty_blh_collect layout, whose root is a LinearLayout holding one required image,
 * imv_empty. inflate produces the unattached layout root and passes it to bind, which checks for
 * the image and builds the binding. The single public field is final and set once.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class EmptyBlhCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvEmpty;

  /**
   * The constructor is private, so an instance always holds a root and an image that bind has
   * verified.
   */
  private EmptyBlhCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvEmpty) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBlhCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBlhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself. It is attached to parent
    // afterwards only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.empty_blh_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBlhCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one lookup, so a failure always reports the imv_empty id.
      id = com.kidcastle.kidapp.plus.R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root. Any other root type throws ClassCastException even
      // though the image was found.
      return new EmptyBlhCollectBinding((LinearLayout) rootView, imvEmpty);
    }
    // Reached only when imv_empty is absent. Its resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
