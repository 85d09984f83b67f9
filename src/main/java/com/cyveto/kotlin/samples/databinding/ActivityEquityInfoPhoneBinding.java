/*
 * Gives typed access to the views of the activity_equity_info_phone layout, checking the same
 * thirteen ids in the same order as ActivityEquityInfoBinding. inflate builds the tree and routes
 * the root to bind, which resolves each child by id, throws on the first one absent, and otherwise
 * hands everything to the private constructor to fill the final fields. After construction no
 * lookup happens again: callers read the fields directly, and getRoot returns the top
 * ConstraintLayout.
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

public final class ActivityEquityInfoPhoneBinding implements ViewBinding {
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
   * The one field not narrowed to a widget subclass, so bind accepts any View with this id.
   */
  @NonNull
  public final View view;

  private ActivityEquityInfoPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEquityInfoPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which yields a detached root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEquityInfoPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the new root and not parent. Its
    // layout params still come from parent when one is given.
    View root = inflater.inflate(R.layout.activity_equity_info_phone, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: with null and attachToParent true, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEquityInfoPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Falling through to the return means all thirteen views were found. Example: if only
    // tv_use_rules is absent, eleven lookups succeed, the twelfth breaks, and view is never looked
    // up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      // Null for an id not present in the tree below rootView. A match of another class throws
      // ClassCastException on this assignment.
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
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root can still fail with ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityEquityInfoPhoneBinding((ConstraintLayout) rootView, clContent, rlTop,
          rvData, titleBar, tvActivationMethod, tvActivationTime, tvCampus, tvCardNum,
          tvExpirationTime, tvName, tvStatus, tvUseRules, view);
    }
    // id holds the last value set before the break, and getResourceName turns it into a readable
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example one ending in
    // id/tv_use_rules.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
