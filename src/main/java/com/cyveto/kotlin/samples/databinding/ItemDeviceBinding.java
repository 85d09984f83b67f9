/*
 * Binds the item_device layout, a LinearLayout root holding a selection image, a name label, and
 * two plain views named top and bottom. Callers get an instance from inflate, which inflates,
 * optionally attaches and then calls bind, or from bind directly on an existing root. bind looks
 * up the four children in order and throws a NullPointerException naming the first one it cannot
 * find.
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

public final class ItemDeviceBinding implements ViewBinding
{
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView tvNameItem;

  /**
   * Held as a plain View because the binding reads nothing from it beyond the View API.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private so that instances come only from bind, where each view is checked to be non-null.
   */
  private ItemDeviceBinding(
          @NonNull LinearLayout rootView,
          @NonNull ImageView imvSelected,
          @NonNull TextView tvNameItem,
          @NonNull View viewBottom,
          @NonNull View viewTop)
  {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.tvNameItem = tvNameItem;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching so that attaching stays under the caller's flag. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // Lookup order is imv_selected, tv_name_item, view_bottom, then view_top. If both
      // view_bottom and view_top are missing, only view_bottom is reported.
      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null)
      {
        break missingId;
      }

      id = R.id.tv_name_item;
      TextView tvNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameItem == null)
      {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null)
      {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null)
      {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a layout with another root type
      // throws a ClassCastException here.
      return new ItemDeviceBinding((LinearLayout) rootView, imvSelected, tvNameItem, viewBottom, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
