/*
 * Holds typed references to the views of the avatar-selection dialog layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates R.layout.dialog_select_avatar and
 * passes the new root to bind, or a caller can call bind directly on a root inflated elsewhere.
 * bind looks up each required child by id in a fixed order. It builds the immutable holder only
 * when all of them are found, and otherwise throws with the resource name of the first one
 * missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogSelectAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Same object as rootView: bind fills this from the cast root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectAvatarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlPage,
      @NonNull RecyclerView rvAvatar, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvAvatar = rvAvatar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only so it can build layout params, and attachToParent is false, so
   * it returns the new root rather than parent. Attaching is left to addView, which needs a
   * non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogSelectAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvatarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // The root itself serves as rlPage. This cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_avatar;
      RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new DialogSelectAvatarBinding((RelativeLayout) rootView, imvClose, rlList, rlPage,
          rvAvatar, tvConfirm);
    }
    // Reached only through a break. For example, if imv_close is found but rl_list is not, id
    // still holds the rl_list id and the message ends with its name in package:id/rl_list form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
