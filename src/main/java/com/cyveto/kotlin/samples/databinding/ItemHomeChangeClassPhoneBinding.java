/*
 * Holds typed references to the views of the item_home_change_class_phone layout.
 * inflate(inflater) calls the three-argument overload, which inflates the layout, optionally adds
 * it to a parent, and hands the root to bind. bind finds seven descendants by id and passes them
 * to the private constructor. If any descendant is missing, bind throws NullPointerException with
 * that view's resource name instead of returning a partly filled holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemHomeChangeClassPhoneBinding implements ViewBinding {
  /**
   * getRoot returns this view. It is cast from the View passed to bind, so the layout's root must
   * be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvCurrent;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvClassCode;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSchoolName;

  @NonNull
  public final View view;

  private ItemHomeChangeClassPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvCurrent, @NonNull RelativeLayout rlBg, @NonNull TextView tvClassCode,
      @NonNull TextView tvClassName, @NonNull TextView tvSchool, @NonNull TextView tvSchoolName,
      @NonNull View view) {
    this.rootView = rootView;
    this.imvCurrent = imvCurrent;
    this.rlBg = rlBg;
    this.tvClassCode = tvClassCode;
    this.tvClassName = tvClassName;
    this.tvSchool = tvSchool;
    this.tvSchoolName = tvSchoolName;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChangeClassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChangeClassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even with a parent, so the view is added to the parent
    // at most once: by the addView call below.
    View root = inflater.inflate(R.layout.item_home_change_class_phone, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChangeClassPhoneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block works as a single exit for failures. Any break skips the constructor call
    // and falls through to the throw, with id set to the last id tried.
    missingId: {
      id = R.id.imv_current;
      ImageView imvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imvCurrent == null) {
        break missingId;
      }

      // Resolved through another package's R class, unlike the other ids in this method.
      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_class_code;
      TextView tvClassCode = ViewBindings.findChildViewById(rootView, id);
      if (tvClassCode == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView tvSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All seven lookups succeeded, so every field of the new holder is non-null.
      return new ItemHomeChangeClassPhoneBinding((RelativeLayout) rootView, imvCurrent, rlBg,
          tvClassCode, tvClassName, tvSchool, tvSchoolName, view);
    }
    // Example: if rl_bg is the first view missing, the break leaves id equal to that R.id.rl_bg
    // value, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
