/*
 * Binds the ginny guide pad layout: a RelativeLayout root holding a Lottie guide animation and the
 * rlC container. inflate creates the tree and passes its root to bind. bind looks up both children
 * in order and throws, naming the first id it cannot find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutClgGinnyGuidePadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieGuidePad;

  @NonNull
  public final RelativeLayout rlC;

  private LayoutClgGinnyGuidePadBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieGuidePad, @NonNull RelativeLayout rlC) {
    this.rootView = rootView;
    this.lottieGuidePad = lottieGuidePad;
    this.rlC = rlC;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgGinnyGuidePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgGinnyGuidePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachment
    // happens below when requested.
    View root = inflater.inflate(R.layout.layout_clg_ginny_guide_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgGinnyGuidePadBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.lottie_guide_pad;
      LottieAnimationView lottieGuidePad = ViewBindings.findChildViewById(rootView, id);
      if (lottieGuidePad == null) {
        break missingId;
      }

      id = R.id.rl_c;
      // findChildViewById searches the root's descendants, not the root itself, so rlC may sit at
      // any depth below the root.
      RelativeLayout rlC = ViewBindings.findChildViewById(rootView, id);
      if (rlC == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; otherwise the break leads to the throw below.
      return new LayoutClgGinnyGuidePadBinding((RelativeLayout) rootView, lottieGuidePad, rlC);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
