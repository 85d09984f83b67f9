/*
 * Wraps the frag_ebook_kid_type_home_multy layout, whose root must be a ConstraintLayout, holding
 * one required RecyclerView. inflate builds the tree and passes its root to bind, which throws if
 * body_rv is missing and otherwise returns an instance with fixed references.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragEbookKidTypeHomeMultyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRv;

  private FragEbookKidTypeHomeMultyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRv) {
    this.rootView = rootView;
    this.bodyRv = bodyRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the result the layout's own root; addView does any attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_ebook_kid_type_home_multy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidTypeHomeMultyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      // Null when no view below the root carries body_rv, which sends control past the block to
      // the exception.
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragEbookKidTypeHomeMultyBinding((ConstraintLayout) rootView, bodyRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
