/*
 * Binds the item_download_part layout, whose root is a QMUIRoundLinearLayout from the QMUI
 * library, holding one selection image. inflate inflates the layout, attaches it to the parent
 * only when asked, and passes the root to bind. bind returns a binding once the image is found and
 * otherwise throws a NullPointerException naming its id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemDownloadPartBinding implements ViewBinding
{
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  private ItemDownloadPartBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivSelected)
  {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
  }

  /**
   * Returns the root with its QMUI type, so callers can use the library's round-corner API without
   * casting.
   */
  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemDownloadPartBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadPartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent only supplies layout parameters during inflation. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_download_part, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadPartBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // When the lookup returns null, the break leaves id set to this id for the error message.
      id = com.kidcastle.kidapp.plus.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null)
      {
        break missingId;
      }

      // The root cast is unchecked, so a layout whose root is not a QMUIRoundLinearLayout fails
      // with a ClassCastException.
      return new ItemDownloadPartBinding((QMUIRoundLinearLayout) rootView, ivSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
