/*
 * Gives typed access to the pad item layout: its ConstraintLayout root, a MyRelativeLayout
 * background and a date TextView. The inflate overloads create the tree and pass it to bind, which
 * resolves the background first and then the date text, and throws as soon as either is missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemEbookWorkTypeSch1PadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MyRelativeLayout bgView;

  public final TextView dateTxt;

  private ItemEbookWorkTypeSch1PadBinding(ConstraintLayout rootView, MyRelativeLayout bgView,
      TextView dateTxt) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dateTxt = dateTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEbookWorkTypeSch1PadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEbookWorkTypeSch1PadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation uses the parent only for layout parameters. Attachment happens separately through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ebook_work_type_sch_1_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEbookWorkTypeSch1PadBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bg_view;
      MyRelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      // Both children were found; the cast then requires the root to be a ConstraintLayout,
      // otherwise ClassCastException is thrown.
      return new ItemEbookWorkTypeSch1PadBinding((ConstraintLayout) rootView, bgView, dateTxt);
    }
    // Example: a missing background stops the search with id set to the background id, so the date
    // text is never looked up and the message names only the background.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
