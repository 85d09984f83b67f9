/*
 * Binds the pad variant of the stars item layout: a RelativeLayout root with two image children
 * and one text child, located by id rather than through data binding. The inflate overloads build
 * the view tree and pass it to bind. bind searches for each child in turn, returning a complete
 * binding or throwing once a required view is absent. The fields never change after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEbookKidPyStarsPadLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final TextView index;

  @NonNull
  public final ImageView zhiShiQi;

  /**
   * Only bind calls this, once all three children have been found, so every field is non-null.
   */
  private ItemEbookKidPyStarsPadLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvStart, @NonNull TextView index, @NonNull ImageView zhiShiQi) {
    this.rootView = rootView;
    this.imvStart = imvStart;
    this.index = index;
    this.zhiShiQi = zhiShiQi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookKidPyStarsPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookKidPyStarsPadLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attachToRoot false. The addView below then
    // attaches the view only when asked.
    View root = inflater.inflate(R.layout.item_ebook_kid_py_stars_pad_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookKidPyStarsPadLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block gives a single failure exit. Each lookup sets id first, so a break carries
    // the id of the missing view; for example, a missing zhiShiQi is reported after both earlier
    // lookups succeeded.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_start;
      ImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      id = R.id.index;
      TextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.zhi_shi_qi;
      ImageView zhiShiQi = ViewBindings.findChildViewById(rootView, id);
      if (zhiShiQi == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemEbookKidPyStarsPadLayoutBinding((RelativeLayout) rootView, imvStart, index,
          zhiShiQi);
    }
    // Resolves the id to its resource name to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
