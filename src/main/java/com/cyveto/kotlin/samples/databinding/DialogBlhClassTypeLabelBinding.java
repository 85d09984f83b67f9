/*
 * Wraps the dialog_blh_class_type_label layout, a ConstraintLayout root holding a FlowLayout, a
 * close ImageView and a MyRelativeLayout. inflate creates the tree and delegates to bind. bind
 * finds each of the three children by id and builds the binding only if none is missing; otherwise
 * it throws a NullPointerException with the missing resource's name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class DialogBlhClassTypeLabelBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final MyRelativeLayout rlList;

  private DialogBlhClassTypeLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout flow, @NonNull ImageView imvClose, @NonNull MyRelativeLayout rlList) {
    this.rootView = rootView;
    this.flow = flow;
    this.imvClose = imvClose;
    this.rlList = rlList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlhClassTypeLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the new root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhClassTypeLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here, which keeps the layout root as the returned view;
    // attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.dialog_blh_class_type_label, parent, false);
    if (attachToParent) {
      // This step throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhClassTypeLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the view just searched for,
    // skipping the remaining lookups.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.flow;
      FlowLayout flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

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

      // Reached only after flow, imvClose and rlList are all non-null; a root that is not a
      // ConstraintLayout fails this cast.
      return new DialogBlhClassTypeLabelBinding((ConstraintLayout) rootView, flow, imvClose,
          rlList);
    }
    // Resolves the numeric id to its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
