/*
 * Binds the item_dubshow_week_list_pre layout: a ConstraintLayout root holding a RelativeLayout, a
 * RecyclerView and a TextView. inflate produces the root and bind resolves those three children in
 * order, throwing for the first absent one. The binding only exposes rvWork; nothing here sets its
 * adapter or layout manager.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemDubshowWeekListPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final RecyclerView rvWork;

  @NonNull
  public final TextView tvWeek;

  private ItemDubshowWeekListPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlWeek, @NonNull RecyclerView rvWork, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.rlWeek = rlWeek;
    this.rvWork = rvWork;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubshowWeekListPreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters generated by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubshowWeekListPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attaching is requested it happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dubshow_week_list_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubshowWeekListPreBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.rv_work;
      // Assigned as a RecyclerView, so a view of another type under this id throws
      // ClassCastException here.
      RecyclerView rvWork = ViewBindings.findChildViewById(rootView, id);
      if (rvWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only once rl_week, rv_work and tv_week have all been found.
      return new ItemDubshowWeekListPreBinding((ConstraintLayout) rootView, rlWeek, rvWork, tvWeek);
    }
    // If rv_work is absent, the message ends with the full resource name of rv_work and tv_week is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
