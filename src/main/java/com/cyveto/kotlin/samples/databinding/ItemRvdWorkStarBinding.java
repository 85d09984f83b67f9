/*
 * Wraps the star-item layout in a typed object that holds its root RelativeLayout and one
 * ImageView. Callers either inflate the layout through inflate, which always ends by calling bind,
 * or pass an already inflated view to bind. bind finds the child and builds the binding, or throws
 * with the name of the view it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Use this class to access [ItemRvdWorkStarBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemRvdWorkStarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStar;

  private ItemRvdWorkStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdWorkStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdWorkStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without adding the view yet. The view
    // is then attached once, below, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_rvd_work_star, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdWorkStarBinding bind(@NonNull View rootView) {
    int id;
    // A child that is not found breaks out of this block. id still holds the id that was just
    // looked up, so the exception below names that view.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      return new ItemRvdWorkStarBinding((RelativeLayout) rootView, ivStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
