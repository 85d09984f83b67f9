/*
 * Binds the item_home_change_class layout to typed view references. The one-argument inflate calls
 * the three-argument one, which inflates the layout and passes its root to bind. bind looks up
 * seven child views by id and stores them in the public final fields, which callers read along
 * with getRoot. If any child is absent, the lookup stops and throws an exception naming that
 * child's resource.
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

public final class ItemHomeChangeClassBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * with any other root type fails there with ClassCastException.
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

  private ItemHomeChangeClassBinding(@NonNull RelativeLayout rootView,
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
  public static ItemHomeChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no LayoutParams from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChangeClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent
    // still supplies LayoutParams for the root. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.item_home_change_class, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChangeClassBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A failed search breaks out of this labeled
    // block, so id still holds the id of the view that was not found.
    missingId: {
      id = R.id.imv_current;
      ImageView imvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (imvCurrent == null) {
        break missingId;
      }

      // This id is read from another package's R class, not from the imported one.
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

      // Reached only after all seven lookups have returned a view.
      return new ItemHomeChangeClassBinding((RelativeLayout) rootView, imvCurrent, rlBg,
          tvClassCode, tvClassName, tvSchool, tvSchoolName, view);
    }
    // Example: if tv_class_code is the first view not found, id still holds R.id.tv_class_code,
    // and the exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
