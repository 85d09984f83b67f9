/*
 * Binds the plane challenge layout, whose root view is itself the clMain ConstraintLayout, and
 * exposes that root and the plane image as fields. inflate builds the tree and passes the root to
 * bind. bind looks up the single child by id and throws, naming it, when it is absent.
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

public final class LayoutChallengeThroughBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvPlane;

  private LayoutChallengeThroughBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvPlane) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvPlane = imvPlane;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChallengeThroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeThroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params and still
    // returns the root itself, which bind needs because it treats that view as clMain.
    View root = inflater.inflate(R.layout.layout_challenge_through, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChallengeThroughBinding bind(@NonNull View rootView) {
    // The root view itself is the clMain layout.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // Declared outside the labeled block so that the throw below can still read the id after a
    // break.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_plane;
      ImageView imvPlane = ViewBindings.findChildViewById(rootView, id);
      if (imvPlane == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as clMain, so getRoot() and clMain are the same
      // object.
      return new LayoutChallengeThroughBinding((ConstraintLayout) rootView, clMain, imvPlane);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
