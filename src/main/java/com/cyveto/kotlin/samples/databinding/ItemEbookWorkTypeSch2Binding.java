/*
 * Keeps a typed reference to the single RecyclerView in the item_ebook_work_type_sch_2 layout,
 * alongside its ConstraintLayout root. The inflate overloads build the view tree and pass it to
 * bind. Callers that already have a tree can call bind directly. bind looks the child up by id and
 * throws if it is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEbookWorkTypeSch2Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView bodyRv;

  private ItemEbookWorkTypeSch2Binding(ConstraintLayout rootView, RecyclerView bodyRv) {
    this.rootView = rootView;
    this.bodyRv = bodyRv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEbookWorkTypeSch2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEbookWorkTypeSch2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the view
    // is added only if the caller asks for it. If attachToParent is true and parent is null, the
    // addView call throws.
    View root = inflater.inflate(R.layout.item_ebook_work_type_sch_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEbookWorkTypeSch2Binding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, the break leaves id holding the missing view's id, and that id is
    // turned into a resource name for the exception message.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      return new ItemEbookWorkTypeSch2Binding((ConstraintLayout) rootView, bodyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
