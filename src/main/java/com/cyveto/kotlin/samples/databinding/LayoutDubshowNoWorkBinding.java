/*
 * Binds the layout_dubshow_no_work view tree. Its MyRelativeLayout root is exposed both by getRoot
 * and as rlNoData, along with one required image view found by id. inflate creates the tree, and
 * bind checks for that child, throwing if it is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class LayoutDubshowNoWorkBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ImageView imvNoWork;

  @NonNull
  public final MyRelativeLayout rlNoData;

  private LayoutDubshowNoWorkBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ImageView imvNoWork, @NonNull MyRelativeLayout rlNoData) {
    this.rootView = rootView;
    this.imvNoWork = imvNoWork;
    this.rlNoData = rlNoData;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDubshowNoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDubshowNoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only as the source of layout params. addView
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_dubshow_no_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDubshowNoWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup. If imv_no_work is missing, id keeps its value and the message
      // after the block names it.
      id = com.kidcastle.kidapp.plus.R.id.imv_no_work;
      ImageView imvNoWork = ViewBindings.findChildViewById(rootView, id);
      if (imvNoWork == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing child is reported before a wrong root type.
      MyRelativeLayout rlNoData = (MyRelativeLayout) rootView;

      return new LayoutDubshowNoWorkBinding((MyRelativeLayout) rootView, imvNoWork, rlNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
