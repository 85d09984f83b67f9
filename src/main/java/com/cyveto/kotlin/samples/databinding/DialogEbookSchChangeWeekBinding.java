/*
 * Wraps an inflated dialog layout so that its close icon, list container, recycler list and title
 * text are reachable as typed fields. The inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by id, stops at the first one that is absent, and throws an
 * exception naming that id. Otherwise it calls the private constructor once with every view, so a
 * binding never changes after bind returns.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class DialogEbookSchChangeWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final MyRelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private DialogEbookSchChangeWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlList,
      @NonNull RelativeLayout rlPage, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEbookSchChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookSchChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; addView below does that, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ebook_sch_change_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookSchChangeWeekBinding bind(@NonNull View rootView) {
    // View ids come from the application's own R class.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // rlPage is not looked up: it is the root itself, so rlPage and getRoot return the same
      // object. A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogEbookSchChangeWeekBinding((RelativeLayout) rootView, imvClose, rlList,
          rlPage, rvData, tvTitle);
    }
    // id still holds the lookup that failed: if rv_data is missing after imv_close and rl_list
    // were found, the message names rv_data's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
