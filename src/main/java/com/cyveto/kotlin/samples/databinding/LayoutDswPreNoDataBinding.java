/*
 * Wraps the layout_dsw_pre_no_data view tree in a typed holder. inflate builds the tree from the
 * layout resource and hands its root to bind, which looks up one required text view by id and
 * stores it beside the root. The root is exposed twice, through getRoot and as rlNoData, and both
 * refer to the same MyRelativeLayout object.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class LayoutDswPreNoDataBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyRelativeLayout rlNoData;

  @NonNull
  public final TextView tvLoadTitle;

  private LayoutDswPreNoDataBinding(@NonNull MyRelativeLayout rootView,
      @NonNull MyRelativeLayout rlNoData, @NonNull TextView tvLoadTitle) {
    this.rootView = rootView;
    this.rlNoData = rlNoData;
    this.tvLoadTitle = tvLoadTitle;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDswPreNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDswPreNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false here, the inflater uses parent only to build the root's layout
    // params and does not add the root. The addView below does the attaching, so calling with
    // attachToParent true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dsw_pre_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDswPreNoDataBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a MyRelativeLayout therefore fails with
    // ClassCastException before a missing child could be reported.
    MyRelativeLayout rlNoData = (MyRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_load_title;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      return new LayoutDswPreNoDataBinding((MyRelativeLayout) rootView, rlNoData, tvLoadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
