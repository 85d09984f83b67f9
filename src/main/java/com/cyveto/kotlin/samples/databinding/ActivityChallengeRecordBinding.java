/*
 * Inflates the activity_challenge_record layout, or wraps an already inflated view, and keeps
 * three required child views and the root in final fields. Both inflate overloads end in bind.
 * bind calls the private constructor only when all three views are found, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChallengeRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNone;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvRecord;

  private ActivityChallengeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNone, @NonNull SmartRefreshLayout refresh,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.llNone = llNone;
    this.refresh = refresh;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Passing false keeps root as the
    // layout's own root view; with true, inflate would return parent instead, and bind would
    // search the wrong tree.
    View root = inflater.inflate(R.layout.activity_challenge_record, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChallengeRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_none;
      LinearLayout llNone = ViewBindings.findChildViewById(rootView, id);
      if (llNone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_record;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChallengeRecordBinding((ConstraintLayout) rootView, llNone, refresh,
          rvRecord);
    }
    // This line is reached only through a break, so id holds the first lookup that failed. If
    // rv_record is absent, for example, the message ends with its full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
