/*
 * Binds the layout R.layout.fragment_blh_download: a QMUIRoundLinearLayout, an inner LinearLayout,
 * a RecyclerView and three TextViews under a LinearLayout root. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds the six children by id
 * and returns a binding only if all exist; otherwise it throws NullPointerException naming the
 * first missing one. The fields are final and set once, so a binding never changes which views it
 * refers to.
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class FragmentBlhDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the QMUI round type, so the view with this id must be that type or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundLinearLayout llDownloadProcess;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final RecyclerView rvDownloadVideo;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSelectedAll;

  private FragmentBlhDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundLinearLayout llDownloadProcess, @NonNull LinearLayout llEdit,
      @NonNull RecyclerView rvDownloadVideo, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvSelectedAll) {
    this.rootView = rootView;
    this.llDownloadProcess = llDownloadProcess;
    this.llEdit = llEdit;
    this.rvDownloadVideo = rvDownloadVideo;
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
  public static FragmentBlhDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlhDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the layout params without the inflater attaching the
    // root; attaching is handled below.
    View root = inflater.inflate(R.layout.fragment_blh_download, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since this line runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlhDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_download_process;
      // The first lookup; any null result breaks out with id still set to the id just tried.
      QMUIRoundLinearLayout llDownloadProcess = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadProcess == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_download_video;
      RecyclerView rvDownloadVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadVideo == null) {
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

      // Reached only when all six lookups succeeded; the cast needs rootView to be a LinearLayout.
      return new FragmentBlhDownloadBinding((LinearLayout) rootView, llDownloadProcess, llEdit,
          rvDownloadVideo, tvDelete, tvEdit, tvSelectedAll);
    }
    // For example, if rv_download_video is missing, llDownloadProcess and llEdit were already
    // found, id holds the RecyclerView's id, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
