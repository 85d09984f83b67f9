/*
 * Binds the dialog_blh_class_type_label_phone layout, a ConstraintLayout root with a FlowLayout, a
 * close ImageView and a MyRelativeLayout, to typed final fields. Both inflate overloads end in
 * bind, and bind can also be called on its own with an existing root. bind checks the three ids in
 * order and creates the binding only when every one is present; the first absent id ends the
 * method with a NullPointerException naming it.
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

public final class DialogBlhClassTypeLabelPhoneBinding implements ViewBinding {
  /**
   * getRoot returns this field: the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout flow;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final MyRelativeLayout rlList;

  /**
   * Private, and called only from bind after all three children are confirmed non-null.
   */
  private DialogBlhClassTypeLabelPhoneBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogBlhClassTypeLabelPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlhClassTypeLabelPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; passing false makes the inflater return the
    // layout root, which bind casts and searches.
    View root = inflater.inflate(R.layout.dialog_blh_class_type_label_phone, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlhClassTypeLabelPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run flow, imv_close, rl_list; a break leaves id at the one that failed, and the
    // ones after it are not searched.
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

      // All three children were found by this point; the root must be a ConstraintLayout or the
      // cast throws.
      return new DialogBlhClassTypeLabelPhoneBinding((ConstraintLayout) rootView, flow, imvClose,
          rlList);
    }
    // Maps the failing id to its package:id/entry name so the message can identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
