/*
 * Holds direct references to the background view and date text of one item layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind, which finds the two children by id and builds the holder. bind can also be called
 * on a view that was inflated elsewhere.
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

public final class ItemEbookWorkType1PadBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View bgView;

  public final TextView dateTxt;

  private ItemEbookWorkType1PadBinding(ConstraintLayout rootView, View bgView, TextView dateTxt) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dateTxt = dateTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEbookWorkType1PadBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEbookWorkType1PadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters. Attaching is done by hand below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ebook_work_type_1_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEbookWorkType1PadBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      return new ItemEbookWorkType1PadBinding((ConstraintLayout) rootView, bgView, dateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
