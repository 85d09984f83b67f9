/*
 * Binds the item_dub_my_work_single_details layout, a ConstraintLayout root holding one image of
 * the fastshape MyImageView type. inflate inflates the layout, optionally attaches it to a parent,
 * and passes the root to bind. bind returns a binding when the image is present and otherwise
 * throws a NullPointerException naming its id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemDubMyWorkSingleDetailsBinding implements ViewBinding
{
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvPic;

  private ItemDubMyWorkSingleDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull MyImageView imvPic)
  {
    this.rootView = rootView;
    this.imvPic = imvPic;
  }

  /**
   * Returns the ConstraintLayout that bind cast from the given root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemDubMyWorkSingleDetailsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubMyWorkSingleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                          boolean attachToParent)
  {
    // The parent only provides layout parameters during inflation. With attachToParent true, a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_dub_my_work_single_details, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubMyWorkSingleDetailsBinding bind(@NonNull View rootView)
  {
    int id;
    missingId:
    {
      // The single required child. A null lookup breaks out with id set to this value.
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null)
      {
        break missingId;
      }

      // The root is cast unchecked to ConstraintLayout, so a layout with another root type throws
      // a ClassCastException here.
      return new ItemDubMyWorkSingleDetailsBinding((ConstraintLayout) rootView, imvPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
