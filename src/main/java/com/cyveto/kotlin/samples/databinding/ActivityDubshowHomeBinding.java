/*
 * Binds the two Buttons of the activity_dubshow_home layout under a ConstraintLayout root. Both
 * inflate overloads end in bind, which returns an instance only when both buttons are found, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityDubshowHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnShaoer;

  @NonNull
  public final Button btnXueqian;

  private ActivityDubshowHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnShaoer, @NonNull Button btnXueqian) {
    this.rootView = rootView;
    this.btnShaoer = btnShaoer;
    this.btnXueqian = btnXueqian;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the layout root is returned; a true flag requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dubshow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break here jumps to the throw below, with id holding the missing view's id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_shaoer;
      Button btnShaoer = ViewBindings.findChildViewById(rootView, id);
      if (btnShaoer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_xueqian;
      Button btnXueqian = ViewBindings.findChildViewById(rootView, id);
      if (btnXueqian == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root of any type other than ConstraintLayout
      // fails this cast.
      return new ActivityDubshowHomeBinding((ConstraintLayout) rootView, btnShaoer, btnXueqian);
    }
    // If btn_shaoer is found but btn_xueqian is not, id still holds btn_xueqian's id, so the
    // message names id/btn_xueqian.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
