/*
 * Binds the item_pkc_work_top layout, whose RelativeLayout root is also exposed as rlBg, together
 * with one text child, tv_name. inflate creates the tree and calls bind, which casts the root,
 * finds tv_name and returns an instance holding both.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemPkcWorkTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root; bind takes it from a cast, not from a lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvName;

  private ItemPkcWorkTopBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkcWorkTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkcWorkTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; addView below does that, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_pkc_work_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkcWorkTopBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block, leaving its id for the error below.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The only child lookup; if tv_name is absent the block ends and the error names it.
      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Both the rootView and rlBg arguments refer to the same RelativeLayout.
      return new ItemPkcWorkTopBinding((RelativeLayout) rootView, rlBg, tvName);
    }
    // The id of the failed lookup becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
