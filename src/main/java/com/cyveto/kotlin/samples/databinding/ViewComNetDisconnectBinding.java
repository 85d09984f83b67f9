/*
 * Builds a typed holder for a layout whose root is a ConstraintLayout. The holder exposes a
 * refresh button, a GifImageView, two image views and two text views as final fields. The inflate
 * overloads load the layout from resources and pass its root to bind, which finds each child and
 * either returns a fully populated holder or throws. Every field is set once in the private
 * constructor, so a returned holder never has a missing view, and callers reach the root through
 * getRoot.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

import pl.droidsonroids.gif.GifImageView;

public final class ViewComNetDisconnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRefresh;

  /**
   * This is the same object as the root view, not a separate child: bind fills it by casting
   * rootView rather than by looking it up.
   */
  @NonNull
  public final ConstraintLayout clNetMain;

  @NonNull
  public final GifImageView imvLoad;

  @NonNull
  public final ImageView imvNetBack;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ViewComNetDisconnectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRefresh,
      @NonNull ConstraintLayout clNetMain, @NonNull GifImageView imvLoad,
      @NonNull ImageView imvNetBack, @NonNull ImageView imvPic, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.clNetMain = clNetMain;
    this.imvLoad = imvLoad;
    this.imvNetBack = imvNetBack;
    this.imvPic = imvPic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComNetDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComNetDisconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root, not parent, while a
    // non-null parent still supplies the layout params. parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_com_net_disconnect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComNetDisconnectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; id tracks the one reported if missing.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      // The root doubles as clNetMain, so this step can never report a missing ID. A root that is
      // not a ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout clNetMain = (ConstraintLayout) rootView;

      id = R.id.imv_load;
      GifImageView imvLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvLoad == null) {
        break missingId;
      }

      id = R.id.imv_net_back;
      ImageView imvNetBack = ViewBindings.findChildViewById(rootView, id);
      if (imvNetBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewComNetDisconnectBinding((ConstraintLayout) rootView, btnRefresh, clNetMain,
          imvLoad, imvNetBack, imvPic, tvTip, tvTitle);
    }
    // Reached only through a break. For example, if btn_refresh is found but imv_load is not, id
    // still holds R.id.imv_load and the message ends with its resource name in package:id/imv_load
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
