/*
 * Binds the layout R.layout.fragment_blh_collect_audio: an inner LinearLayout, a
 * SmartRefreshLayout, a RecyclerView and three TextViews. inflate creates the views and calls
 * bind. bind resolves each view by id in field order and either builds the binding through the
 * private constructor or throws NullPointerException with the name of the first id it could not
 * find. getRoot returns the outer LinearLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBlhCollectAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from rootView; found by its own id, not by the root.
   */
  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBlhCollect;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectedAll;

  private FragmentBlhCollectAudioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvBlhCollect, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvSelectedAll) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.refresh = refresh;
    this.rvBlhCollect = rvBlhCollect;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSelectedAll = tvSelectedAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlhCollectAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlhCollectAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params, and the
    // addView below attaches when asked.
    View root = inflater.inflate(R.layout.fragment_blh_collect_audio, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlhCollectAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_edit;
      // Each step sets id and then looks it up, so a break leaves id pointing at the view that is
      // missing.
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_blh_collect;
      RecyclerView rvBlhCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvBlhCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_selected_all;
      TextView tvSelectedAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAll == null) {
        break missingId;
      }

      // At this point all six views are non-null, matching the @NonNull fields; the cast requires
      // a LinearLayout root.
      return new FragmentBlhCollectAudioBinding((LinearLayout) rootView, llEdit, refresh,
          rvBlhCollect, tvDelete, tvEdit, tvSelectedAll);
    }
    // Example: if tv_selected_all is the only missing view, the five earlier checks pass, id holds
    // its id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
