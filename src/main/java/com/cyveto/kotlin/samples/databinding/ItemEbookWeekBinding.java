/*
 * Inflates or wraps the item_ebook_week layout and exposes its week LinearLayout and number
 * TextView as typed fields, with the RelativeLayout root returned by getRoot. Both inflate
 * overloads end in bind, which looks up each required child by id. If any child is missing, bind
 * throws a NullPointerException naming that id, so a built binding always holds non-null views.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemEbookWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemEbookWeekBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWeek,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEbookWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters, with attach false. Attaching happens in the
    // next step, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.item_ebook_week, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookWeekBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so breaking out of this block reports exactly the
    // view that was not found.
    missingId: {
      id = R.id.ll_week;
      LinearLayout llWeek = ViewBindings.findChildViewById(rootView, id);
      if (llWeek == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ItemEbookWeekBinding((RelativeLayout) rootView, llWeek, tvNum);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
