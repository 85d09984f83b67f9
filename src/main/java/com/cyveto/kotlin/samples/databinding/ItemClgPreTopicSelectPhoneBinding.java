/*
 * Gives typed access to a LinearLayout item that contains a QMUIRadiusImageView and a name
 * TextView. It has the same child ids and lookup path as the non-phone topic binding, but it
 * inflates its own layout resource. Bind finds both children or throws, and the inflate overloads
 * always go through bind.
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

public final class ItemClgPreTopicSelectPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imvPic;

  @NonNull
  public final TextView tvName;

  private ItemClgPreTopicSelectPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView imvPic, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgPreTopicSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgPreTopicSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation and addView is called separately below, so passing
    // attachToParent true with a null parent raises a NullPointerException.
    View root = inflater.inflate(R.layout.item_clg_pre_topic_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgPreTopicSelectPhoneBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // The id is stored before each search, which lets the code after the block name the view
      // that was not found; imv_pic is tried before tv_name.
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      QMUIRadiusImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw.
      return new ItemClgPreTopicSelectPhoneBinding((LinearLayout) rootView, imvPic, tvName);
    }
    // Looks up the resource name of the failed id so the exception names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
