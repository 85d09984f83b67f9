/*
 * Binds the item_home_choose_class_phone layout to its single required child, tvClass. The inflate
 * overloads build the root and pass it to bind. bind either returns a holder with the root and
 * tvClass, or throws an exception carrying tvClass's resource name when that view is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemHomeChooseClassPhoneBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so inflating a layout with a different root class fails
   * there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvClass;

  private ItemHomeChooseClassPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvClass) {
    this.rootView = rootView;
    this.tvClass = tvClass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChooseClassPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChooseClassPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies LayoutParams here. Attachment is left to
    // the check below.
    View root = inflater.inflate(R.layout.item_home_choose_class_phone, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChooseClassPhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resolved through another package's R class, not the imported R.
      id = com.kidcastle.kidapp.plus.R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      return new ItemHomeChooseClassPhoneBinding((RelativeLayout) rootView, tvClass);
    }
    // With a single lookup, this path always reports the tv_class id as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
