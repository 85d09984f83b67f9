/*
 * Binds the empty_book layout: a LinearLayout root with one required image, imv_empty. Both
 * inflate overloads end in bind, which looks up that image and either returns the binding or
 * throws. The fields are final and need no further setup.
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

public final class EmptyBookBinding implements ViewBinding {
  /**
   * Top view of the layout, cast by bind to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvEmpty;

  private EmptyBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvEmpty) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the attach branch is skipped and the layout root is returned
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root rather than parent.
    // This lets bind and getRoot work on the layout itself.
    View root = inflater.inflate(R.layout.empty_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBookBinding bind(@NonNull View rootView) {
    int id;
    // If the single lookup fails, a break skips the return and falls through to the error that
    // names imv_empty.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      // Built only after imv_empty has been found. The cast requires the root to be a
      // LinearLayout.
      return new EmptyBookBinding((LinearLayout) rootView, imvEmpty);
    }
    // The failing id is turned into its resource name so the NullPointerException identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
