/*
 * Binds a row layout whose LinearLayout root holds a QMUI rounded-corner image view and a name
 * TextView. Inflation passes the root to bind, which looks up the two children in a fixed order.
 * The first child it cannot find ends the method with a NullPointerException naming that child's
 * id. Otherwise it returns a binding whose final fields stay tied to that one view tree.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemBlhMorePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBook;

  @NonNull
  public final TextView tvName;

  private ItemBlhMorePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivBook, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhMorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, since attaching here is always false. When
    // attachToParent is true the root is added afterwards, and a null parent then throws from
    // addView.
    View root = inflater.inflate(R.layout.item_blh_more_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhMorePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in order: if iv_book is absent the method throws before tv_name is searched,
    // so at most one missing view is reported per call.
    missingId: {
      id = R.id.iv_book;
      QMUIRadiusImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemBlhMorePhoneBinding((LinearLayout) rootView, ivBook, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
