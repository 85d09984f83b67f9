/*
 * Wraps the inflated activity_dub_work_list layout and holds typed references to its title bar,
 * scroll view, two section containers and two RecyclerViews. Both inflate overloads inflate the
 * layout and hand the root to bind, and bind can also be called directly on an already inflated
 * root. bind resolves each child once, so the public fields need no further lookup.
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

public final class ActivityDubWorkListBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which ViewBinding requires.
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
   * Private, so bind is the only way to build an instance, and bind passes views only after every
   * lookup has succeeded.
   */
  private ActivityDubWorkListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityDubWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here: with true, inflate would return parent instead of the layout root.
    // The parent still supplies layout params, and addView below does any attaching, so bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.activity_dub_work_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubWorkListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves this block on the first null lookup, so id still holds that view's id; only
    // reaching the return avoids the throw below.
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

      return new ActivityDubWorkListBinding((ConstraintLayout) rootView, rlEarlier, rlToday,
          rvEarlier, rvToday, scrollView, titleBar);
    }
    // Example: rl_earlier is found but rl_today is not, so id holds the rl_today id, the message
    // names that resource, and the four later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
