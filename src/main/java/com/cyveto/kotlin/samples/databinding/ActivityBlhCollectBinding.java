/*
 * Holds the four required child views of the activity_blh_collect layout, whose root is a
 * RelativeLayout. Both inflate methods inflate the layout and pass its root to bind. bind looks up
 * the children in order and throws with the resource name of the first one it cannot find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.FloatAudioView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityBlhCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatAudioView floating;

  @NonNull
  public final TabLayout tabDownload;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager2 vpDownload;

  /**
   * Private. Only bind creates instances, after all four views were found.
   */
  private ActivityBlhCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatAudioView floating, @NonNull TabLayout tabDownload,
      @NonNull TitleBar titleBar, @NonNull ViewPager2 vpDownload) {
    this.rootView = rootView;
    this.floating = floating;
    this.tabDownload = tabDownload;
    this.titleBar = titleBar;
    this.vpDownload = vpDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout's own root, not the parent, reaches bind. The
    // parent, when given, still shapes the layout params, and attaching happens just below.
    View root = inflater.inflate(R.layout.activity_blh_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhCollectBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Each null result breaks out to the throw, and the checks stop at the first absent view.
    missingId: {
      id = com.xuexiang.xui.R.id.floating;
      FloatAudioView floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tab_download;
      TabLayout tabDownload = ViewBindings.findChildViewById(rootView, id);
      if (tabDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_download;
      ViewPager2 vpDownload = ViewBindings.findChildViewById(rootView, id);
      if (vpDownload == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBlhCollectBinding((RelativeLayout) rootView, floating, tabDownload,
          titleBar, vpDownload);
    }
    // Example: if floating and tab_download are found but title_bar is not, the message ends with
    // a name of the form package:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
