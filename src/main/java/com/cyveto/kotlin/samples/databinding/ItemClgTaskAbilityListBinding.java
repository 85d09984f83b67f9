/*
 * Binds a list item whose ConstraintLayout root holds left and right images, a RecyclerView, a
 * title TextView and a plain View. inflate creates the layout and passes it to bind. bind finds
 * all five children in a fixed order, then casts the root and builds the binding, or throws with
 * the resource name of the missing view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemClgTaskAbilityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so a widget of any class with this id is accepted without a cast error.
   */
  @NonNull
  public final View viewK;

  private ItemClgTaskAbilityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLeft, @NonNull ImageView imvRight, @NonNull RecyclerView rvData,
      @NonNull TextView tvTitle, @NonNull View viewK) {
    this.rootView = rootView;
    this.imvLeft = imvLeft;
    this.imvRight = imvRight;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
    this.viewK = viewK;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgTaskAbilityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgTaskAbilityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches below, so the bound root is always the item's own root view.
    View root = inflater.inflate(R.layout.item_clg_task_ability_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgTaskAbilityListBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in the order imv_left, imv_right, rv_data, tv_title, view_k, and the first
    // null jumps to the error path. With rv_data and view_k both absent, only rv_data is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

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

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_k;
      View viewK = ViewBindings.findChildViewById(rootView, id);
      if (viewK == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a ConstraintLayout
      // throws ClassCastException instead of the missing-view error.
      return new ItemClgTaskAbilityListBinding((ConstraintLayout) rootView, imvLeft, imvRight,
          rvData, tvTitle, viewK);
    }
    // id still holds the failed lookup, so its resource name identifies exactly which child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
