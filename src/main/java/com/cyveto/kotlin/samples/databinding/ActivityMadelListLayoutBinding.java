/*
 * Binds the list screen layout: a RelativeLayout root holding a FrameLayout container, a TitleBar
 * and a plain View, all required. inflate builds the tree and passes its root to bind. bind
 * searches for the three children in order and either returns a binding holding all of them or
 * throws naming the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityMadelListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout madelListContainFrame;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so callers get no widget-specific methods without casting.
   */
  @NonNull
  public final View viewGuide;

  private ActivityMadelListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout madelListContainFrame, @NonNull TitleBar titleBar,
      @NonNull View viewGuide) {
    this.rootView = rootView;
    this.madelListContainFrame = madelListContainFrame;
    this.titleBar = titleBar;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMadelListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMadelListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by hand afterward so bind
    // sees the layout root. A true attachToParent with a null parent throws when addView is
    // called.
    View root = inflater.inflate(R.layout.activity_madel_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMadelListLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order matters for the error. If the container is found but title_bar is missing, id still
    // holds title_bar's id when the block exits, and view_guide is never searched.
    missingId: {
      id = R.id.madel_list_contain_frame;
      FrameLayout madelListContainFrame = ViewBindings.findChildViewById(rootView, id);
      if (madelListContainFrame == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_guide;
      View viewGuide = ViewBindings.findChildViewById(rootView, id);
      if (viewGuide == null) {
        break missingId;
      }

      // Requires the passed root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when all children were found.
      return new ActivityMadelListLayoutBinding((RelativeLayout) rootView, madelListContainFrame,
          titleBar, viewGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
