/*
 * Holds the six required child views of the activity_blh_download_part layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind. bind resolves
 * the views in field order and builds the object only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityBlhDownloadPartBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout. bind's cast guarantees the type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field is final and set once from bind's lookups, so it is never null on a returned
   * binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llEditPart;

  @NonNull
  public final RecyclerView rvDownloadPart;

  @NonNull
  public final TextView tvDeletePart;

  @NonNull
  public final TextView tvEditPart;

  @NonNull
  public final TextView tvSelectedAllPart;

  /**
   * Private, so instances exist only through bind, after all six views were found.
   */
  private ActivityBlhDownloadPartBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull LinearLayout llEditPart,
      @NonNull RecyclerView rvDownloadPart, @NonNull TextView tvDeletePart,
      @NonNull TextView tvEditPart, @NonNull TextView tvSelectedAllPart) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llEditPart = llEditPart;
    this.rvDownloadPart = rvDownloadPart;
    this.tvDeletePart = tvDeletePart;
    this.tvEditPart = tvEditPart;
    this.tvSelectedAllPart = tvSelectedAllPart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhDownloadPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then added to it.
   */
  @NonNull
  public static ActivityBlhDownloadPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so bind gets the layout's own root rather than the parent that
    // LayoutInflater returns when attaching. The parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_blh_download_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches through ViewBindings.findChildViewById, which looks under rootView's children only,
   * so none of the six ids may sit on rootView itself.
   */
  @NonNull
  public static ActivityBlhDownloadPartBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the id of the first view not found.
    int id;
    // A failed lookup breaks straight to the throw. Later views go unchecked, and only the first
    // gap is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_edit_part;
      LinearLayout llEditPart = ViewBindings.findChildViewById(rootView, id);
      if (llEditPart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_download_part;
      RecyclerView rvDownloadPart = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadPart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_delete_part;
      TextView tvDeletePart = ViewBindings.findChildViewById(rootView, id);
      if (tvDeletePart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_edit_part;
      TextView tvEditPart = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_selected_all_part;
      TextView tvSelectedAllPart = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAllPart == null) {
        break missingId;
      }

      // Runs only when all six views were found. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityBlhDownloadPartBinding((LinearLayout) rootView, ivBack, llEditPart,
          rvDownloadPart, tvDeletePart, tvEditPart, tvSelectedAllPart);
    }
    // Example: if iv_back and ll_edit_part exist but rv_download_part does not, the message ends
    // with a name of the form package:id/rv_download_part.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
