/*
 * Gives typed access to the views of the item_equity_list layout, so callers need no lookups of
 * their own. Either inflate overload builds the view tree and passes its root to bind. bind finds
 * each required child by ID and returns a binding holding all of them, or throws an exception
 * naming the first ID it could not find. The constructor is private and runs only after every
 * lookup has succeeded, so a binding never exists with a view absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEquityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvActDate;

  @NonNull
  public final TextView tvActType;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind after all of its checks have passed.
   */
  private ItemEquityListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clMain,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvItem,
      @NonNull TextView tvActDate, @NonNull TextView tvActType, @NonNull TextView tvCardNum,
      @NonNull TextView tvClassName, @NonNull TextView tvClassTitle, @NonNull TextView tvStatus,
      @NonNull TextView tvTerm, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.llContent = llContent;
    this.rvItem = rvItem;
    this.tvActDate = tvActDate;
    this.tvActType = tvActType;
    this.tvCardNum = tvCardNum;
    this.tvClassName = tvClassName;
    this.tvClassTitle = tvClassTitle;
    this.tvStatus = tvStatus;
    this.tvTerm = tvTerm;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEquityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // without adding the view to it; adding happens below, and only on request.
    View root = inflater.inflate(R.layout.item_equity_list, parent, false);
    // A true attachToParent with a null parent fails at addView, so a caller that attaches must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityListBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // missing.
    int id;
    missingId: {
      // The root doubles as clMain. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      // findChildViewById searches only the views below rootView; a null result leaves the block
      // at once.
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, R.id.rv_item);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_act_date;
      TextView tvActDate = ViewBindings.findChildViewById(rootView, R.id.tv_act_date);
      if (tvActDate == null) {
        break missingId;
      }

      id = R.id.tv_act_type;
      TextView tvActType = ViewBindings.findChildViewById(rootView, R.id.tv_act_type);
      if (tvActType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.tv_card_num);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, R.id.tv_class_name);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, R.id.tv_class_title);
      if (tvClassTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, R.id.tv_term);
      if (tvTerm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemEquityListBinding((ConstraintLayout) rootView, clMain, llContent, rvItem,
          tvActDate, tvActType, tvCardNum, tvClassName, tvClassTitle, tvStatus, tvTerm, viewLine);
    }
    // Lookups run in field order, so only the first absent view is reported. If rv_item is
    // missing, id holds R.id.rv_item and the message ends with its full name in package:id/rv_item
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
