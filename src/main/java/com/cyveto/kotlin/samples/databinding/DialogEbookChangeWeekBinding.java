/*
 * Binds the dialog_ebook_change_week layout to typed fields: a close image, a list container, a
 * RecyclerView and a title, plus the root, which is exposed twice. inflate builds the tree and
 * passes it to bind, and bind can also take an existing tree. bind looks up the four children by
 * id and builds the immutable binding. If one is missing, it throws a NullPointerException that
 * names that id.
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

/**
 * rlPage and getRoot() return the same RelativeLayout instance, so a change made through one is
 * visible through the other.
 */
public final class DialogEbookChangeWeekBinding implements ViewBinding {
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

  private DialogEbookChangeWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlList,
      @NonNull RelativeLayout rlPage, @NonNull RecyclerView rvData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rvData = rvData;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEbookChangeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookChangeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next lines, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_ebook_change_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookChangeWeekBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id left on the view that was not found.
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

      // The root view itself is the page layout
      RelativeLayout rlPage = (RelativeLayout) rootView;

      // rlPage is not looked up by id, so it never triggers the missing-view error; if the root is
      // not a RelativeLayout, the cast above fails with ClassCastException before rv_data is
      // looked up.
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

      // Both the first and fourth arguments hold the same rootView object, cast twice to
      // RelativeLayout.
      return new DialogEbookChangeWeekBinding((RelativeLayout) rootView, imvClose, rlList, rlPage,
          rvData, tvTitle);
    }
    // Only the first missing id is reported; for example, with rv_data and tv_title both absent,
    // the message names rv_data, because the lookup stops there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
