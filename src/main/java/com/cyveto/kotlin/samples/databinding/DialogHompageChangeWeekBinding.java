/*
 * Wraps the RelativeLayout inflated from dialog_hompage_change_week and exposes five of its views
 * as final fields. inflate builds the view tree and delegates to bind. bind looks up the close
 * image, the list container, the RecyclerView and the title by id, and throws naming the first
 * that is missing. rlPage is the root cast to RelativeLayout. rlList is typed as MyRelativeLayout,
 * so the layout must hold that class under rl_list.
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

public final class DialogHompageChangeWeekBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the same instance is also passed in as rlPage.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  /**
   * Assigned from a lookup typed as MyRelativeLayout, so a view of another class under rl_list
   * fails with ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout rlList;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvTitle;

  private DialogHompageChangeWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlList, @NonNull RelativeLayout rlPage,
      @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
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
  public static DialogHompageChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHompageChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching happens below and requires a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hompage_change_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHompageChangeWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every lookup first records its id, so a break leaves id naming the missing view; if tv_title
    // alone is absent, three lookups pass and the message names tv_title.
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

      // The root is cast without a lookup, so a non-RelativeLayout root throws ClassCastException
      // rather than the missing-view error.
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

      return new DialogHompageChangeWeekBinding((RelativeLayout) rootView, imvClose, rlList, rlPage,
          rvData, tvTitle);
    }
    // Only reached via break; turns id into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
