/*
 * Gathers the views of the phone layout of the avatar-selection dialog into one immutable holder.
 * The two inflate overloads inflate R.layout.dialog_select_avatar_phone and hand the root to bind,
 * and bind can also be used on its own. bind resolves the close icon, the list container, the
 * RecyclerView and the confirm text by id, one after another, and uses the root as the page
 * container. If any lookup comes back empty, it stops and throws, naming the view it could not
 * find.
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

public final class DialogSelectAvatarPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RelativeLayout rlList;

  /**
   * Refers to the root view, not a separate child; bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvAvatar;

  @NonNull
  public final TextView tvConfirm;

  private DialogSelectAvatarPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull RelativeLayout rlList, @NonNull RelativeLayout rlPage,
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
  public static DialogSelectAvatarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attach set to false lets the inflater apply the parent's layout params
   * while still returning the inflated root itself. attachToParent true with a null parent fails
   * at addView.
   */
  @NonNull
  public static DialogSelectAvatarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_avatar_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAvatarPhoneBinding bind(@NonNull View rootView) {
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

      // If the root is not a RelativeLayout, this cast throws ClassCastException after only two
      // lookups have run.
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

      return new DialogSelectAvatarPhoneBinding((RelativeLayout) rootView, imvClose, rlList, rlPage,
          rvAvatar, tvConfirm);
    }
    // id is the id of the lookup that failed; if, say, rv_avatar is missing, the exception message
    // ends with the resource name for rv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
