/*
 * Binds the item_home_class_phone layout to six typed child views, one of them a MyRelativeLayout.
 * inflate builds the root and hands it to bind. bind searches for each child in turn and passes
 * all of them to the private constructor. Callers then use the public final fields and getRoot.
 * The first child that cannot be found makes bind throw with that child's resource name, so no
 * holder is ever returned with a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemHomeClassPhoneBinding implements ViewBinding {
  /**
   * The view given to bind is cast to RelativeLayout, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llClass;

  /**
   * The view found for this id must be a MyRelativeLayout or a subclass for the assignment to
   * succeed.
   */
  @NonNull
  public final MyRelativeLayout rlHasUndone;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final View viewGap;

  private ItemHomeClassPhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llClass, @NonNull MyRelativeLayout rlHasUndone,
      @NonNull TextView tvClass, @NonNull TextView tvWeek, @NonNull View viewGap) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llClass = llClass;
    this.rlHasUndone = rlHasUndone;
    this.tvClass = tvClass;
    this.tvWeek = tvWeek;
    this.viewGap = viewGap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeClassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeClassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for the root's LayoutParams and never attaches the view. The
    // addView call below does that when requested.
    View root = inflater.inflate(R.layout.item_home_class_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeClassPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only failure path. A break skips construction and leaves id set to
    // the lookup that came back null.
    missingId: {
      // This id, and several below it, come from another package's R class rather than the
      // imported R.
      id = com.kidcastle.kidapp.plus.R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_class;
      LinearLayout llClass = ViewBindings.findChildViewById(rootView, id);
      if (llClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_has_undone;
      MyRelativeLayout rlHasUndone = ViewBindings.findChildViewById(rootView, id);
      if (rlHasUndone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.view_gap;
      View viewGap = ViewBindings.findChildViewById(rootView, id);
      if (viewGap == null) {
        break missingId;
      }

      // All six lookups have returned a view by this point.
      return new ItemHomeClassPhoneBinding((RelativeLayout) rootView, ivStatus, llClass, rlHasUndone,
          tvClass, tvWeek, viewGap);
    }
    // Example: if view_gap is the only view missing, the first five lookups pass, id ends as
    // R.id.view_gap, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
