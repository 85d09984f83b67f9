/*
 * Binds the empty_content layout, a LinearLayout root with one required ImageView, imv_empty. The
 * inflate overloads inflate the layout unattached, attach it by hand when asked, and pass the root
 * to bind. bind checks for the image before constructing the immutable binding.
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

public final class EmptyContentBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout. It is exposed through getRoot, not as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvEmpty;

  /**
   * The constructor is private, so the only way in is through bind after its null check has
   * passed.
   */
  private EmptyContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvEmpty) {
    this.rootView = rootView;
    this.imvEmpty = imvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the returned view is the layout root and never parent. A null
    // parent combined with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.empty_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before the lookup so that the error path can name it if the image is
      // absent.
      id = com.kidcastle.kidapp.plus.R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root throws
      // ClassCastException here.
      return new EmptyContentBinding((LinearLayout) rootView, imvEmpty);
    }
    // getResourceName yields the package:type/entry name of imv_empty for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
