/*
 * Gives typed access to a RelativeLayout root and eleven views inside it: a back image, five
 * numbered logo images and five numbered LinearLayout containers. inflate builds the tree from the
 * layout resource, adds it to a parent if asked, and passes the root to bind. bind resolves all
 * eleven IDs in a fixed order and calls the private constructor only after every one is found. The
 * numbered views are separate fields and no array groups them, so code that picks one by index
 * must map 1 to 5 onto the fields itself.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final ImageView ivLogo3;

  @NonNull
  public final ImageView ivLogo4;

  @NonNull
  public final ImageView ivLogo5;

  @NonNull
  public final LinearLayout llTarget1;

  @NonNull
  public final LinearLayout llTarget2;

  @NonNull
  public final LinearLayout llTarget3;

  @NonNull
  public final LinearLayout llTarget4;

  @NonNull
  public final LinearLayout llTarget5;

  /**
   * Private so that bind, which checks every view for null first, is the only place instances are
   * created.
   */
  private ActivityRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull ImageView ivLogo3,
      @NonNull ImageView ivLogo4, @NonNull ImageView ivLogo5, @NonNull LinearLayout llTarget1,
      @NonNull LinearLayout llTarget2, @NonNull LinearLayout llTarget3,
      @NonNull LinearLayout llTarget4, @NonNull LinearLayout llTarget5) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.ivLogo3 = ivLogo3;
    this.ivLogo4 = ivLogo4;
    this.ivLogo5 = ivLogo5;
    this.llTarget1 = llTarget1;
    this.llTarget2 = llTarget2;
    this.llTarget3 = llTarget3;
    this.llTarget4 = llTarget4;
    this.llTarget5 = llTarget5;
  }

  /**
   * Returns the root as a RelativeLayout, the type bind cast it to, so callers can use it without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself, which bind
    // needs. The parent is still passed so the root's layout parameters fit that parent.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    // With true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of the block with id naming that view. Success returns from
    // inside, so the lines after the block form the error path only.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The five logo lookups run in order 1 to 5, so if several are missing, the lowest-numbered
      // one is reported.
      id = R.id.iv_logo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.iv_logo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      id = R.id.iv_logo3;
      ImageView ivLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo3 == null) {
        break missingId;
      }

      id = R.id.iv_logo4;
      ImageView ivLogo4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo4 == null) {
        break missingId;
      }

      id = R.id.iv_logo5;
      ImageView ivLogo5 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo5 == null) {
        break missingId;
      }

      id = R.id.ll_target1;
      LinearLayout llTarget1 = ViewBindings.findChildViewById(rootView, id);
      if (llTarget1 == null) {
        break missingId;
      }

      id = R.id.ll_target2;
      LinearLayout llTarget2 = ViewBindings.findChildViewById(rootView, id);
      if (llTarget2 == null) {
        break missingId;
      }

      id = R.id.ll_target3;
      LinearLayout llTarget3 = ViewBindings.findChildViewById(rootView, id);
      if (llTarget3 == null) {
        break missingId;
      }

      id = R.id.ll_target4;
      LinearLayout llTarget4 = ViewBindings.findChildViewById(rootView, id);
      if (llTarget4 == null) {
        break missingId;
      }

      id = R.id.ll_target5;
      LinearLayout llTarget5 = ViewBindings.findChildViewById(rootView, id);
      if (llTarget5 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound root is not a RelativeLayout, even
      // when all eleven children were found.
      return new ActivityRecordBinding((RelativeLayout) rootView, ivBack, ivLogo1, ivLogo2, ivLogo3,
          ivLogo4, ivLogo5, llTarget1, llTarget2, llTarget3, llTarget4, llTarget5);
    }
    // Converts the numeric ID into its package:id/name form, for example a message ending in
    // id/ll_target3 when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
