/*
 * Gives typed access to an item rooted in a ConstraintLayout, whose background is a
 * MyRelativeLayout and which also carries a date TextView. Inflating always ends in bind. bind
 * looks up the background first and then the date text, and stops at the first one that is absent.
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

public final class ItemEbookWorkTypeSch1Binding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final MyRelativeLayout bgView;

  public final TextView dateTxt;

  private ItemEbookWorkTypeSch1Binding(ConstraintLayout rootView, MyRelativeLayout bgView,
      TextView dateTxt) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.dateTxt = dateTxt;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemEbookWorkTypeSch1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEbookWorkTypeSch1Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, it only provides layout parameters during inflation. The view joins
    // the parent afterwards through addView, so asking to attach with a null parent fails there.
    View root = inflater.inflate(R.layout.item_ebook_work_type_sch_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEbookWorkTypeSch1Binding bind(View rootView) {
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

      return new ItemEbookWorkTypeSch1Binding((ConstraintLayout) rootView, bgView, dateTxt);
    }
    // Example: if the background is found but the date text is not, id still holds the date text
    // id, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
