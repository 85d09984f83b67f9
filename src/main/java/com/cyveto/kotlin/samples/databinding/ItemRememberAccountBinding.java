/*
 * Binds the item_remember_account layout, a LinearLayout root that is also exposed as llItem. Its
 * children are an image, iv_delete_account, a text view, tv_account, and a view, view_line.
 * inflate creates the tree and calls bind. bind finds the three children by id, takes llItem from
 * the root, and builds an instance only when every lookup succeeds.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemRememberAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeleteAccount;

  /**
   * The same LinearLayout as rootView, obtained by a cast in bind rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final View viewLine;

  private ItemRememberAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeleteAccount, @NonNull LinearLayout llItem, @NonNull TextView tvAccount,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivDeleteAccount = ivDeleteAccount;
    this.llItem = llItem;
    this.tvAccount = tvAccount;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRememberAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRememberAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here, and addView below attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_remember_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRememberAccountBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    int id;
    // Order is iv_delete_account, then the root cast, then tv_account and view_line; the first
    // absent child ends the block with its id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a missing iv_delete_account is reported before
      // any ClassCastException from a root that is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The first two arguments are the same object, since llItem came from the root cast.
      return new ItemRememberAccountBinding((LinearLayout) rootView, ivDeleteAccount, llItem,
          tvAccount, viewLine);
    }
    // Turns the id of the failed lookup into a resource name, so the message tells which of the
    // three children is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
