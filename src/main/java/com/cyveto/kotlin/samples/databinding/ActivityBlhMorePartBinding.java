/*
 * Binds the activity_blh_more_part layout to typed final fields: a floating audio view, a
 * background image, a refresh layout, a RecyclerView, a title bar and a plain View. inflate
 * creates the tree and passes its root to bind. bind checks each id in turn and either builds the
 * binding or throws on the first id that has no matching view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.FloatAudioView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBlhMorePartBinding implements ViewBinding {
  /**
   * Layout root, set from the view given to bind after it is cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatAudioView floating;

  @NonNull
  public final ImageView ivMapBgMore;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed only as View, so reading it needs no cast and any widget class with this id is accepted.
   */
  @NonNull
  public final View viewPhone;

  /**
   * Every argument has already been null-checked by bind, which is the only caller.
   */
  private ActivityBlhMorePartBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatAudioView floating, @NonNull ImageView ivMapBgMore,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMore,
      @NonNull TitleBar titleBar, @NonNull View viewPhone) {
    this.rootView = rootView;
    this.floating = floating;
    this.ivMapBgMore = ivMapBgMore;
    this.refresh = refresh;
    this.rvMore = rvMore;
    this.titleBar = titleBar;
    this.viewPhone = viewPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhMorePartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate; the caller attaches getRoot itself, for example via
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhMorePartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies only layout params here; attaching happens below, so bind
    // receives the layout root either way.
    View root = inflater.inflate(R.layout.activity_blh_more_part, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhMorePartBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the error path can report which id failed.
    int id;
    missingId: {
      id = com.xuexiang.xui.R.id.floating;
      FloatAudioView floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.iv_map_bg_more;
      ImageView ivMapBgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBgMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_phone;
      // The last check; it runs only after the five lookups before it have all succeeded.
      View viewPhone = ViewBindings.findChildViewById(rootView, id);
      if (viewPhone == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ActivityBlhMorePartBinding((RelativeLayout) rootView, floating, ivMapBgMore,
          refresh, rvMore, titleBar, viewPhone);
    }
    // getResourceName turns the int id into "package:type/entry" form, so a missing view_phone is
    // reported as "<package>:id/view_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
