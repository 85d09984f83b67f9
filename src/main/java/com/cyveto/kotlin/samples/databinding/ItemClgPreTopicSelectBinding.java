/*
 * Binds one item layout that has a LinearLayout root holding a QMUIRadiusImageView and a name
 * TextView. Inflate creates the tree and passes it to bind, which looks up the two children and
 * builds the binding. If either child is missing, bind throws before any instance exists.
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

public final class ItemClgPreTopicSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imvPic;

  @NonNull
  public final TextView tvName;

  private ItemClgPreTopicSelectBinding(@NonNull LinearLayout rootView,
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
  public static ItemClgPreTopicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so placing getRoot() in a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgPreTopicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_clg_pre_topic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgPreTopicSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // The image is looked up first, so a layout lacking both children reports imv_pic.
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

      // The root is cast to LinearLayout, so a tree whose root is another view type fails with a
      // ClassCastException.
      return new ItemClgPreTopicSelectBinding((LinearLayout) rootView, imvPic, tvName);
    }
    // The name of the id that failed replaces the raw integer in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
