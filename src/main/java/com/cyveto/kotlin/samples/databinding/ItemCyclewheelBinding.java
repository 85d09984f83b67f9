/*
 * Binds the item_cyclewheel layout, whose RelativeLayout root holds one label view. inflate
 * creates the layout and, if asked, attaches it to a parent. bind then finds the label and throws
 * a NullPointerException naming its id when it is absent.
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

public final class ItemCyclewheelBinding implements ViewBinding
{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLabelItemWheel;

  private ItemCyclewheelBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLabelItemWheel)
  {
    this.rootView = rootView;
    this.tvLabelItemWheel = tvLabelItemWheel;
  }

  /**
   * Returns the RelativeLayout that bind cast from the inflated root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemCyclewheelBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCyclewheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Attach is false here so the parent only shapes the layout parameters. If attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_cyclewheel, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCyclewheelBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // The only required child. When it is missing, control leaves the block with id still set to
      // it.
      id = R.id.tv_label_item_wheel;
      TextView tvLabelItemWheel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItemWheel == null)
      {
        break missingId;
      }

      // The root is cast unchecked, so a layout whose root is not a RelativeLayout throws a
      // ClassCastException here.
      return new ItemCyclewheelBinding((RelativeLayout) rootView, tvLabelItemWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
