/*
 * Holds the two required child views of the activity_blh_download layout, a RelativeLayout root.
 * inflate passes the inflated root to bind. bind finds each view in order and throws with the
 * first missing id's resource name instead of returning a partial binding.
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

public final class ActivityBlhDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout tabDownload;

  @NonNull
  public final ViewPager2 vpDownload;

  /**
   * Private. Reached only from bind, once both views are known to exist.
   */
  private ActivityBlhDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout tabDownload, @NonNull ViewPager2 vpDownload) {
    this.rootView = rootView;
    this.tabDownload = tabDownload;
    this.vpDownload = vpDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout root. LayoutInflater would otherwise
    // return the parent, which is added to only after inflating.
    View root = inflater.inflate(R.layout.activity_blh_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhDownloadBinding bind(@NonNull View rootView) {
    // Records the current id. If a lookup fails, this is the id reported below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tab_download;
      TabLayout tabDownload = ViewBindings.findChildViewById(rootView, id);
      if (tabDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_download;
      ViewPager2 vpDownload = ViewBindings.findChildViewById(rootView, id);
      if (vpDownload == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The cast throws if the root is not a
      // RelativeLayout.
      return new ActivityBlhDownloadBinding((RelativeLayout) rootView, tabDownload, vpDownload);
    }
    // Example: if tab_download is absent, vp_download is never looked up and the message names
    // tab_download.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
