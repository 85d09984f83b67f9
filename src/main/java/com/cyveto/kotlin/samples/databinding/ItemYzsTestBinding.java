/*
 * Wraps a list-item layout with a RelativeLayout root and two TextViews. The inflate overloads
 * inflate the layout and delegate to bind. bind looks up the score view first and the time view
 * second, then builds the binding, or throws naming the first one it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Use this class to access [ItemYzsTestBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemYzsTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemYzsTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYzsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYzsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but is told not to attach, so the parent only shapes the layout
    // parameters. With attachToParent true the view is added below, which throws if the parent is
    // null.
    View root = inflater.inflate(R.layout.item_yzs_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYzsTestBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block while id still holds the failed child's id.
    missingId: {
      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // If both views are missing, only tv_score is reported, because its check runs first.
      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemYzsTestBinding((RelativeLayout) rootView, tvScore, tvTime);
    }
    // getResourceName converts the failed id into a readable name, and that name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
