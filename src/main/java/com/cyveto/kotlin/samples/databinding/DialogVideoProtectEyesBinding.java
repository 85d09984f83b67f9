/*
 * Gives typed access to the views of the dialog_video_protect_eyes layout: a close icon, a Switch
 * and a title text. Both inflate overloads produce the layout's own root and pass it to bind. bind
 * finds the three children in order and stops at the first one that is absent. The resulting
 * object keeps only final references and has no other state.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogVideoProtectEyesBinding implements ViewBinding {
  /**
   * Root of the layout, which bind requires to be a RelativeLayout. getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * This is the android.widget.Switch type, so a layout that declares a different widget under
   * this id would fail when the lookup result is assigned.
   */
  @NonNull
  public final Switch switchProtectEyes;

  @NonNull
  public final TextView tvTitle;

  private DialogVideoProtectEyesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull Switch switchProtectEyes, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.switchProtectEyes = switchProtectEyes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoProtectEyesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoProtectEyesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the return value is the layout root and not parent. It
    // is added to parent afterwards only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_video_protect_eyes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoProtectEyesBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, control leaves the labeled block and falls through to the exception. Only
    // the path where all three views are found returns a binding.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // If imv_close was found but this lookup returns null, id now holds the switch_protect_eyes
      // id, and the exception message names that view.
      id = com.kidcastle.kidapp.plus.R.id.switch_protect_eyes;
      Switch switchProtectEyes = ViewBindings.findChildViewById(rootView, id);
      if (switchProtectEyes == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVideoProtectEyesBinding((RelativeLayout) rootView, imvClose,
          switchProtectEyes, tvTitle);
    }
    // getResourceName maps the failing id back to its resource name, so the NullPointerException
    // states which view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
