/*
 * Binds the item_dsw_pre_home layout, a RelativeLayout root holding a content image and a plain
 * view named viewKong. Both inflate overloads inflate the layout, optionally attach it, and
 * delegate to bind. bind finds the two children in order and throws a NullPointerException naming
 * the first missing one.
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

public final class ItemDswPreHomeBinding implements ViewBinding
{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvContent;

  /**
   * Kept as a plain View, since the binding needs nothing beyond the View API from it.
   */
  @NonNull
  public final View viewKong;

  /**
   * Private constructor, so every instance comes from bind with both children present.
   */
  private ItemDswPreHomeBinding(
          @NonNull RelativeLayout rootView,
          @NonNull ImageView imvContent,
          @NonNull View viewKong)
  {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.viewKong = viewKong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemDswPreHomeBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDswPreHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent, if any, only shapes the layout parameters here. Attaching is explicit and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dsw_pre_home, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDswPreHomeBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // imv_content is checked before view_kong, so when both are missing the message names
      // imv_content.
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null)
      {
        break missingId;
      }

      id = R.id.view_kong;
      View viewKong = ViewBindings.findChildViewById(rootView, id);
      if (viewKong == null)
      {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so a root of another type throws a
      // ClassCastException here.
      return new ItemDswPreHomeBinding((RelativeLayout) rootView, imvContent, viewKong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
