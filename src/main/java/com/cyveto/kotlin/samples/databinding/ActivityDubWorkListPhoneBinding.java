/*
 * Wraps the inflated activity_dub_work_list_phone layout and exposes the same six view fields,
 * with the same names and types, as the non-phone list binding. Code written against these fields
 * therefore looks the same for either layout. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves every child by id and either returns a fully populated instance
 * or throws.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityDubWorkListPhoneBinding implements ViewBinding {
  /**
   * Held privately and handed out only by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlEarlier;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RecyclerView rvEarlier;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reached only from bind, after all six views were found, so no field is ever null.
   */
  private ActivityDubWorkListPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlEarlier, @NonNull RelativeLayout rlToday,
      @NonNull RecyclerView rvEarlier, @NonNull RecyclerView rvToday,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rlEarlier = rlEarlier;
    this.rlToday = rlToday;
    this.rvEarlier = rvEarlier;
    this.rvToday = rvToday;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubWorkListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubWorkListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent.
    // Attaching, when asked for, is done by the addView call below.
    View root = inflater.inflate(R.layout.activity_dub_work_list_phone, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubWorkListPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and id is updated before each one, so a break reports exactly
    // the first view that is missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.rl_earlier;
      RelativeLayout rlEarlier = ViewBindings.findChildViewById(rootView, id);
      if (rlEarlier == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_earlier;
      RecyclerView rvEarlier = ViewBindings.findChildViewById(rootView, id);
      if (rvEarlier == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_today;
      RecyclerView rvToday = ViewBindings.findChildViewById(rootView, id);
      if (rvToday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout; a layout with another root type fails here with
      // a ClassCastException.
      return new ActivityDubWorkListPhoneBinding((ConstraintLayout) rootView, rlEarlier, rlToday,
          rvEarlier, rvToday, scrollView, titleBar);
    }
    // getResourceName turns the int id into its full resource name, such as one ending in
    // id/scroll_view when that lookup failed, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
