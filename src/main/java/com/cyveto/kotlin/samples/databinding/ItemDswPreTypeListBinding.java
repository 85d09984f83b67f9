/*
 * Binds the item_dsw_pre_type_list layout, a RelativeLayout root holding one RadioButton. inflate
 * creates the layout and optionally attaches it before calling bind. bind builds the binding if
 * the button is found and otherwise throws a NullPointerException naming its id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemDswPreTypeListBinding implements ViewBinding
{
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton rbn;

  private ItemDswPreTypeListBinding(
          @NonNull RelativeLayout rootView,
          @NonNull RadioButton rbn)
  {
    this.rootView = rootView;
    this.rbn = rbn;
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
  public static ItemDswPreTypeListBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDswPreTypeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Inflates without attaching so the flag alone decides attachment. With attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_dsw_pre_type_list, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDswPreTypeListBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // The only lookup. On a null result, id still holds this value for the error message.
      id = R.id.rbn;
      RadioButton rbn = ViewBindings.findChildViewById(rootView, id);
      if (rbn == null)
      {
        break missingId;
      }

      // The unchecked cast means a layout with a non-RelativeLayout root fails here with a
      // ClassCastException.
      return new ItemDswPreTypeListBinding((RelativeLayout) rootView, rbn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
