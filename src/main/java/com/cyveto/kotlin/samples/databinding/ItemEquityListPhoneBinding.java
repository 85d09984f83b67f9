/*
 * Works like ItemEquityListBinding in the same package but reads the item_equity_list_phone
 * layout. It exposes the same fields, and the IDs are looked up in the same order. inflate creates
 * the view tree and passes its root to bind. bind either returns a binding with every required
 * view resolved or throws with the name of the first ID that was absent.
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

public final class ItemEquityListPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view itself, cast in bind; getRoot and this field return the same object.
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
   * Called only from bind, once all eleven child lookups have returned non-null views.
   */
  private ItemEquityListPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ConstraintLayout llContent,
      @NonNull RecyclerView rvItem, @NonNull TextView tvActDate, @NonNull TextView tvActType,
      @NonNull TextView tvCardNum, @NonNull TextView tvClassName, @NonNull TextView tvClassTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvTerm, @NonNull View viewLine) {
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
  public static ItemEquityListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEquityListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when parent is given; parent only supplies layout
    // parameters until the check below.
    View root = inflater.inflate(R.layout.item_equity_list_phone, parent, false);
    // A null parent together with a true flag ends in NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEquityListPhoneBinding bind(@NonNull View rootView) {
    // Updated just before each lookup so the failure path can report which view was not found.
    int id;
    missingId: {
      // Throws ClassCastException for a root of any other type, before the child lookups start.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      // Returns null when no descendant of rootView has this ID, and the break skips every later
      // lookup.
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

      // The root is cast again here for the rootView field; it is the same object as clMain.
      return new ItemEquityListPhoneBinding((ConstraintLayout) rootView, clMain, llContent, rvItem,
          tvActDate, tvActType, tvCardNum, tvClassName, tvClassTitle, tvStatus, tvTerm, viewLine);
    }
    // For example, if tv_status is missing, every lookup before it has succeeded and id holds
    // R.id.tv_status. getResourceName then turns that into its full package:id/tv_status name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
