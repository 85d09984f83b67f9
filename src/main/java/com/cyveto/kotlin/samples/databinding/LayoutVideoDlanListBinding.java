/*
 * Wraps the device-list layout so callers reach its loading indicator, refresh row, loading row,
 * device RecyclerView and two text views through typed final fields instead of repeated lookups.
 * Both inflate overloads end in bind, which finds each child by id and passes them to the private
 * constructor. Because bind is the only caller of that constructor and checks each lookup for
 * null, no field is null once an instance exists. The root must be a RelativeLayout, since bind
 * casts it.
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

/**
 * A view binding of a layout resource, `layout/layout_video_dlan_list.xml`.
 */
@SuppressWarnings("unused")
public final class LayoutVideoDlanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUILoadingView imvSearchLoad;

  @NonNull
  public final LinearLayout llCastRefresh;

  @NonNull
  public final LinearLayout llSearchLoading;

  /**
   * Not looked up by id: bind passes the root view itself here, so this is the same object
   * getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mBrowseContainer;

  @NonNull
  public final RecyclerView rvDevice;

  @NonNull
  public final TextView tvCastExplain;

  @NonNull
  public final TextView tvSearchDeviceTitle;

  private LayoutVideoDlanListBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUILoadingView imvSearchLoad, @NonNull LinearLayout llCastRefresh,
      @NonNull LinearLayout llSearchLoading, @NonNull RelativeLayout mBrowseContainer,
      @NonNull RecyclerView rvDevice, @NonNull TextView tvCastExplain,
      @NonNull TextView tvSearchDeviceTitle) {
    this.rootView = rootView;
    this.imvSearchLoad = imvSearchLoad;
    this.llCastRefresh = llCastRefresh;
    this.llSearchLoading = llSearchLoading;
    this.mBrowseContainer = mBrowseContainer;
    this.rvDevice = rvDevice;
    this.tvCastExplain = tvCastExplain;
    this.tvSearchDeviceTitle = tvSearchDeviceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutVideoDlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The call then returns the layout's own root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.layout_video_dlan_list, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDlanListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves its id for the error below.
    int id;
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

      // The root doubles as mBrowseContainer; this cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout mBrowseContainer = (RelativeLayout) rootView;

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

      return new LayoutVideoDlanListBinding((RelativeLayout) rootView, imvSearchLoad, llCastRefresh,
          llSearchLoading, mBrowseContainer, rvDevice, tvCastExplain, tvSearchDeviceTitle);
    }
    // Reached only through a break, with id holding the first lookup that failed. For example, if
    // rv_device is absent, the three earlier lookups succeeded and the message names rv_device's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
