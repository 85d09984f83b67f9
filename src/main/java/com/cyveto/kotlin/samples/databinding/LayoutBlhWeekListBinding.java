/*
 * Binds the views of the layout_blh_week_list layout, whose root is a MyLinearLayout, into final
 * fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up the
 * two image views and the text view by id and throws on the first one missing. The root is exposed
 * both through getRoot and as llWeekList1.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;

public final class LayoutBlhWeekListBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout rootView;

  @NonNull
  public final ImageView imvWeekLeft1;

  @NonNull
  public final ImageView imvWeekRight1;

  @NonNull
  public final MyLinearLayout llWeekList1;

  @NonNull
  public final TextView tvWeek1;

  private LayoutBlhWeekListBinding(@NonNull MyLinearLayout rootView,
      @NonNull ImageView imvWeekLeft1, @NonNull ImageView imvWeekRight1,
      @NonNull MyLinearLayout llWeekList1, @NonNull TextView tvWeek1) {
    this.rootView = rootView;
    this.imvWeekLeft1 = imvWeekLeft1;
    this.imvWeekRight1 = imvWeekRight1;
    this.llWeekList1 = llWeekList1;
    this.tvWeek1 = tvWeek1;
  }

  @Override
  @NonNull
  public MyLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlhWeekListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlhWeekListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only provides layout params. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_blh_week_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlhWeekListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break the message below names the first absent
    // view in the order imv_week_left1, imv_week_right1, tv_week1.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_week_left1;
      ImageView imvWeekLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekLeft1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right1;
      ImageView imvWeekRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekRight1 == null) {
        break missingId;
      }

      // No lookup is needed because the root is this view; a root of another type throws a
      // ClassCastException.
      MyLinearLayout llWeekList1 = (MyLinearLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      return new LayoutBlhWeekListBinding((MyLinearLayout) rootView, imvWeekLeft1, imvWeekRight1,
          llWeekList1, tvWeek1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
