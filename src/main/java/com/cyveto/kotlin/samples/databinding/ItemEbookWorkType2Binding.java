/*
 * Wraps an item layout whose only required child is a RecyclerView, and gives callers that list
 * and the ConstraintLayout root. The inflate overloads build the view tree and hand it to bind,
 * which looks up the list by id and throws if it is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEbookWorkType2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bodyRv;

  private ItemEbookWorkType2Binding(ConstraintLayout rootView, RecyclerView bodyRv) {
    this.rootView = rootView;
    this.bodyRv = bodyRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEbookWorkType2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEbookWorkType2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ebook_work_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEbookWorkType2Binding bind(View rootView) {
    // Breaks out with the id of the required view when it is missing.
    int id;
    missingId: {
      // id is set before the lookup so that, if the search returns null, the message below can
      // name the resource that was not found.
      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemEbookWorkType2Binding((ConstraintLayout) rootView, bodyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
