/*
 * Wraps a row layout whose root is a QMUI round linear layout with one title TextView, so callers
 * reach both through typed fields. Each inflate overload inflates without attaching, optionally
 * adds the root to the parent, and hands it to bind. bind resolves the title by id and either
 * builds the binding or throws with the missing view's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemBlhMorePartTypePhoneBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemBlhMorePartTypePhoneBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhMorePartTypePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container, so
    // this suits views that are measured or placed by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhMorePartTypePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_blh_more_part_type_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhMorePartTypePhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a QMUIRoundLinearLayout, and any other root type
      // fails here with ClassCastException.
      return new ItemBlhMorePartTypePhoneBinding((QMUIRoundLinearLayout) rootView, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/tv_title, so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
