/*
 * Binds the views of the layout_blh_video_dlan_list layout into final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind. bind resolves each required
 * child by id in a fixed order, stops at the first one that is absent, and only then builds the
 * instance through the private constructor. The root RelativeLayout is held twice: as rootView for
 * getRoot and as the public rlBlhDlan.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public final class LayoutBlhVideoDlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILoadingView imvSearchLoad;

  @NonNull
  public final LinearLayout llCastRefresh;

  @NonNull
  public final LinearLayout llSearchLoading;

  @NonNull
  public final RelativeLayout rlBlhDlan;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvCastExplain;

  @NonNull
  public final TextView tvSearchDeviceTitle;

  private LayoutBlhVideoDlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILoadingView imvSearchLoad, @NonNull LinearLayout llCastRefresh,
      @NonNull LinearLayout llSearchLoading, @NonNull RelativeLayout rlBlhDlan,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvCastExplain,
      @NonNull TextView tvSearchDeviceTitle) {
    this.rootView = rootView;
    this.imvSearchLoad = imvSearchLoad;
    this.llCastRefresh = llCastRefresh;
    this.llSearchLoading = llSearchLoading;
    this.rlBlhDlan = rlBlhDlan;
    this.rvDevice = rvDevice;
    this.tvCastExplain = tvCastExplain;
    this.tvSearchDeviceTitle = tvSearchDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlhVideoDlanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlhVideoDlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A given parent only supplies layout params, and
    // attaching is done below by addView. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_blh_video_dlan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlhVideoDlanListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was absent. Checks run in field order and the first missing view is the one reported.
    missingId: {
      id = R.id.imv_search_load;
      QMUILoadingView imvSearchLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvSearchLoad == null) {
        break missingId;
      }

      id = R.id.ll_cast_refresh;
      LinearLayout llCastRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llCastRefresh == null) {
        break missingId;
      }

      id = R.id.ll_search_loading;
      LinearLayout llSearchLoading = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLoading == null) {
        break missingId;
      }

      // This view is the root itself, so it needs no lookup or null check. A root that is not a
      // RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlBlhDlan = (RelativeLayout) rootView;

      id = R.id.rv_device;
      RecyclerView rvDevice = ViewBindings.findChildViewById(rootView, id);
      if (rvDevice == null) {
        break missingId;
      }

      id = R.id.tv_cast_explain;
      TextView tvCastExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvCastExplain == null) {
        break missingId;
      }

      id = R.id.tv_search_device_title;
      TextView tvSearchDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDeviceTitle == null) {
        break missingId;
      }

      return new LayoutBlhVideoDlanListBinding((RelativeLayout) rootView, imvSearchLoad,
          llCastRefresh, llSearchLoading, rlBlhDlan, rvDevice, tvCastExplain, tvSearchDeviceTitle);
    }
    // Turns the int id into its resource name for the message; for example, a missing rv_device
    // yields a name ending in id/rv_device.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
