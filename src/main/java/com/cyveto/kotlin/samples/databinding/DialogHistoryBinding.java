/*
 * Binds the dialog_history layout, a LinearLayout root holding a TabLayout, a TextView and a
 * ViewPager2, to typed fields. inflate creates the hierarchy, and bind checks the three children
 * in order. It returns an instance only when all three exist and otherwise throws with the
 * resource name of the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.cyveto.kotlin.samples.R;

public final class DialogHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabHistory;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final ViewPager2 vpHistory;

  private DialogHistoryBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHistory,
      @NonNull TextView tvClose, @NonNull ViewPager2 vpHistory) {
    this.rootView = rootView;
    this.tabHistory = tabHistory;
    this.tvClose = tvClose;
    this.vpHistory = vpHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout root; when attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still holding its value; for example, a missing
    // vp_history after the other two were found reports vp_history.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tab_history;
      TabLayout tabHistory = ViewBindings.findChildViewById(rootView, id);
      if (tabHistory == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_history;
      ViewPager2 vpHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpHistory == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogHistoryBinding((LinearLayout) rootView, tabHistory, tvClose, vpHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
