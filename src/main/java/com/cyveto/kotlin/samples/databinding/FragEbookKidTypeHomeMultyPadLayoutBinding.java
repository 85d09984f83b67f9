/*
 * Wraps the frag_ebook_kid_type_home_multy_pad_layout layout in the same shape as
 * FragEbookKidTypeHomeMultyBinding: a ConstraintLayout root and one required RecyclerView,
 * body_rv. inflate feeds its root to bind, which throws when body_rv is absent.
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

public final class FragEbookKidTypeHomeMultyPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRv;

  private FragEbookKidTypeHomeMultyPadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragEbookKidTypeHomeMultyPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidTypeHomeMultyPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below attaches, so bind
    // always receives the layout's root.
    View root = inflater.inflate(R.layout.frag_ebook_kid_type_home_multy_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidTypeHomeMultyPadLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      // A null result breaks out with id still set to body_rv, so the message names it.
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      return new FragEbookKidTypeHomeMultyPadLayoutBinding((ConstraintLayout) rootView, bodyRv);
    }
    // getResourceName yields a package:id/body_rv string, which is appended to the fixed message
    // of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
