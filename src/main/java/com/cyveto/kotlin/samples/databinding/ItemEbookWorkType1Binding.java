/*
 * Inflates or wraps the item_ebook_work_type_1 layout and exposes a background View and a date
 * TextView as typed fields, with the ConstraintLayout root returned by getRoot. Both inflate
 * overloads inflate without attaching, add the root to parent only on request, then call bind.
 * bind finds each child by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEbookWorkType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView dateTxt;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private ItemEbookWorkType1Binding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView dateTxt) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dateTxt = dateTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookWorkType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookWorkType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. Attaching, if requested, happens in the next
    // step.
    View root = inflater.inflate(R.layout.item_ebook_work_type_1, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookWorkType1Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break from this block leaves it holding the id that
    // was missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout.
      return new ItemEbookWorkType1Binding((ConstraintLayout) rootView, bgView, dateTxt);
    }
    // Resolves the id to its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
