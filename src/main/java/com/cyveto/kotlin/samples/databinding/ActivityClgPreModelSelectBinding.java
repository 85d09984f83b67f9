/*
 * Gives typed access to four views of the model-select layout under a RelativeLayout root: an
 * image, a RecyclerView, the title bar and a title text. Callers either inflate the layout or bind
 * an existing view. bind looks each view up by id and the private constructor stores the results,
 * so no field is null once an instance exists.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityClgPreModelSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  private ActivityClgPreModelSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvRight, @NonNull RecyclerView rvData, @NonNull TitleBar titleBar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvRight = imvRight;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgPreModelSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand, so the view passed to bind
   * is the layout's root even when a parent is given. parent must be non-null if attachToParent is
   * true.
   */
  @NonNull
  public static ActivityClgPreModelSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clg_pre_model_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is imvRight, rvData, titleBar, tvTitle; the first null stops the search, and id
   * then holds that view's id for the error message. For example, a tree lacking rv_data finds
   * imv_right, stops at rv_data and throws naming it, without ever looking up titleBar.
   */
  @NonNull
  public static ActivityClgPreModelSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only here, after all four views were found.
      return new ActivityClgPreModelSelectBinding((RelativeLayout) rootView, imvRight, rvData,
          titleBar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
