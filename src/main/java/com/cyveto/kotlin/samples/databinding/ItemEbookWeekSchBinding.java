/*
 * Inflates or wraps the item_ebook_week_sch layout, exposing its week LinearLayout and number
 * TextView as typed fields with the RelativeLayout root behind getRoot. Each inflate path goes
 * through bind, which finds each required child by id. When a child is absent, bind throws a
 * NullPointerException that names that id, so a constructed binding never holds a null view.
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

public final class ItemEbookWeekSchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so the only way to get an instance is bind, after both views were found.
   */
  private ItemEbookWeekSchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llWeek,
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
  public static ItemEbookWeekSchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEbookWeekSchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. Attaching is done separately below, so the
    // inflated view itself is returned as the root.
    View root = inflater.inflate(R.layout.item_ebook_week_sch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEbookWeekSchBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and id keeps the one being tried, so the error after the block
    // names the first missing view.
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

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ItemEbookWeekSchBinding((RelativeLayout) rootView, llWeek, tvNum);
    }
    // Converts the numeric id to a package:type/name string so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
