/*
 * Binds the layout_dubshow_load_fail view tree. inflate builds it from the layout resource, and
 * bind resolves the reload button, the image view and the title text view by id, storing them with
 * the root. The root also serves as rlLoadFail. If any child lookup fails, bind throws instead of
 * returning a partly filled binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyButton;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class LayoutDubshowLoadFailBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyButton btnLoadFresh;

  @NonNull
  public final ImageView imvNetFail;

  @NonNull
  public final MyRelativeLayout rlLoadFail;

  @NonNull
  public final TextView tvLoadTitle;

  private LayoutDubshowLoadFailBinding(@NonNull MyRelativeLayout rootView,
      @NonNull MyButton btnLoadFresh, @NonNull ImageView imvNetFail,
      @NonNull MyRelativeLayout rlLoadFail, @NonNull TextView tvLoadTitle) {
    this.rootView = rootView;
    this.btnLoadFresh = btnLoadFresh;
    this.imvNetFail = imvNetFail;
    this.rlLoadFail = rlLoadFail;
    this.tvLoadTitle = tvLoadTitle;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDubshowLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDubshowLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dubshow_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDubshowLoadFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the failing id behind for the error message
      // after the block.
      id = com.kidcastle.kidapp.plus.R.id.btn_load_fresh;
      MyButton btnLoadFresh = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadFresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_net_fail;
      ImageView imvNetFail = ViewBindings.findChildViewById(rootView, id);
      if (imvNetFail == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of another type is caught only after the button
      // and the image were found.
      MyRelativeLayout rlLoadFail = (MyRelativeLayout) rootView;

      id = R.id.tv_load_title;
      TextView tvLoadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTitle == null) {
        break missingId;
      }

      return new LayoutDubshowLoadFailBinding((MyRelativeLayout) rootView, btnLoadFresh, imvNetFail,
          rlLoadFail, tvLoadTitle);
    }
    // This is reached only through a break, and the resource name of the last assigned id goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
