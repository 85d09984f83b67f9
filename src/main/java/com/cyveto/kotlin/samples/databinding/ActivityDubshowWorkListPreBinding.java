/*
 * Wraps an inflated activity_dubshow_work_list_pre tree and holds typed references to its radio
 * group, custom relative layout, two recycler views, scroll view and title bar. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up each child by id in a fixed
 * order, then either builds the instance or throws an exception naming the first id it could not
 * find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityDubshowWorkListPreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final MyRelativeLayout rlRadioBg;

  @NonNull
  public final RecyclerView rvEarlier;

  @NonNull
  public final RecyclerView rvToday;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityDubshowWorkListPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioGroup radio, @NonNull MyRelativeLayout rlRadioBg,
      @NonNull RecyclerView rvEarlier, @NonNull RecyclerView rvToday,
      @NonNull NestedScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.radio = radio;
    this.rlRadioBg = rlRadioBg;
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
  public static ActivityDubshowWorkListPreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root, and the root stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowWorkListPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. Attaching is
    // done by hand below so that bind always receives the inflated root; inflate returns the
    // parent instead when it attaches.
    View root = inflater.inflate(R.layout.activity_dubshow_work_list_pre, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowWorkListPreBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block with id still holding the failed lookup, skipping the
    // return and reaching the throw.
    missingId: {
      id = R.id.radio;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and returns null when nothing matches.
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.rl_radio_bg;
      MyRelativeLayout rlRadioBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRadioBg == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDubshowWorkListPreBinding((ConstraintLayout) rootView, radio, rlRadioBg,
          rvEarlier, rvToday, scrollView, titleBar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the view rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
