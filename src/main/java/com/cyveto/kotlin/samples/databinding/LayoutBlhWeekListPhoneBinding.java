/*
 * Binds layout_blh_week_list_phone in the same way: its MyLinearLayout root and three children
 * become final fields. Both inflate overloads route through bind, which checks the children in
 * order and throws on the first absent id, so a returned instance has every field non-null.
 * llWeekList1 and getRoot() give back the same root object.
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

public final class LayoutBlhWeekListPhoneBinding implements ViewBinding {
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

  private LayoutBlhWeekListPhoneBinding(@NonNull MyLinearLayout rootView,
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
  public static LayoutBlhWeekListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlhWeekListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under this method's control. When attachToParent is true the
    // root is added once via addView, and a null parent then throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_blh_week_list_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlhWeekListPhoneBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that returned null. For example, if tv_week1 is missing,
    // both image views were found and the message names tv_week1.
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

      // Taken from the root rather than looked up, so it cannot be missing; only the cast can
      // fail.
      MyLinearLayout llWeekList1 = (MyLinearLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      return new LayoutBlhWeekListPhoneBinding((MyLinearLayout) rootView, imvWeekLeft1,
          imvWeekRight1, llWeekList1, tvWeek1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
