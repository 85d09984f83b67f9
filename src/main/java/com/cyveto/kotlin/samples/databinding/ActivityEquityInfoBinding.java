/*
 * Binds the activity_equity_info layout to typed fields: both inflate overloads build the tree
 * from that layout and pass its root to bind. bind looks up thirteen children by id in a fixed
 * order, and it either throws on the first one absent or passes all of them, with the root, to the
 * private constructor. Fields are final and set once, so a binding points at the same views for
 * its whole life, and getRoot returns the ConstraintLayout root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityEquityInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvActivationMethod;

  @NonNull
  public final TextView tvActivationTime;

  @NonNull
  public final TextView tvCampus;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseRules;

  /**
   * Typed only as View, so callers have no subclass methods on it without a cast.
   */
  @NonNull
  public final View view;

  private ActivityEquityInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvData, @NonNull TitleBar titleBar,
      @NonNull TextView tvActivationMethod, @NonNull TextView tvActivationTime,
      @NonNull TextView tvCampus, @NonNull TextView tvCardNum, @NonNull TextView tvExpirationTime,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvUseRules,
      @NonNull View view) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.rlTop = rlTop;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvActivationMethod = tvActivationMethod;
    this.tvActivationTime = tvActivationTime;
    this.tvCampus = tvCampus;
    this.tvCardNum = tvCardNum;
    this.tvExpirationTime = tvExpirationTime;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvUseRules = tvUseRules;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEquityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root. When attachToParent is
    // true the root is added afterwards, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_equity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: if only tv_campus is missing, the six lookups before it succeed, the seventh
    // breaks, and the message names tv_campus. Later views are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      // findChildViewById gives null for an absent id. The result is cast to ConstraintLayout here
      // and fails with ClassCastException if the found view is another type.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_activation_method;
      TextView tvActivationMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationMethod == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_activation_time;
      TextView tvActivationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivationTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_campus;
      TextView tvCampus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_use_rules;
      TextView tvUseRules = ViewBindings.findChildViewById(rootView, id);
      if (tvUseRules == null) {
        break missingId;
      }

      id = R.id.view;
      // This is the last check, and once it passes only the root cast below can still fail.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityEquityInfoBinding((ConstraintLayout) rootView, clContent, rlTop, rvData,
          titleBar, tvActivationMethod, tvActivationTime, tvCampus, tvCardNum, tvExpirationTime,
          tvName, tvStatus, tvUseRules, view);
    }
    // Reached only by a break; getResourceName maps the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException rather than a resource exception, so
    // callers must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
