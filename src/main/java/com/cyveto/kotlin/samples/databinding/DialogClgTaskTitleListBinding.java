/*
 * Binds the dialog_clg_task_title_list layout to typed view fields: inflate builds the view tree
 * and passes its root to bind, which looks up four required children by id and stores them, with
 * the root, in an immutable holder. The constructor is private and only bind calls it, so every
 * instance has all five views set. A missing child makes bind throw rather than return a partial
 * binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class DialogClgTaskTitleListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private DialogClgTaskTitleListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlContent,
      @NonNull RecyclerView rvList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.rlContent = rlContent;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClgTaskTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClgTaskTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and the view is added by hand, so bind receives the layout's
    // root instead of the parent; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_clg_task_title_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClgTaskTitleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogClgTaskTitleListBinding((ConstraintLayout) rootView, imvClose, rlContent,
          rvList, tvTitle);
    }
    // Reached only through a break, with id left at the first failed lookup: if imv_close resolves
    // but rl_content does not, the message names rl_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
