/*
 * Binds the views of the activity_blh_more layout to typed final fields. inflate builds the view
 * tree and passes its root to bind. bind looks up six child views by id in a fixed order, then
 * either builds the binding or throws an exception naming the first id it could not find. Callers
 * set getRoot as the screen content and reach the child views through the public fields.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class ActivityBlhMoreBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; it is kept as a RelativeLayout because bind casts it to
   * one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatAudioView floating;

  @NonNull
  public final ImageView ivMapBgMore;

  @NonNull
  public final LinearLayout llCollect1;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup.
   */
  private ActivityBlhMoreBinding(@NonNull RelativeLayout rootView, @NonNull FloatAudioView floating,
      @NonNull ImageView ivMapBgMore, @NonNull LinearLayout llCollect1,
      @NonNull SmartRefreshLayout refresh, @NonNull RecyclerView rvMore,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.floating = floating;
    this.ivMapBgMore = ivMapBgMore;
    this.llCollect1 = llCollect1;
    this.refresh = refresh;
    this.rvMore = rvMore;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the parent supply only layout params, so bind always receives the layout
    // root, never the parent.
    View root = inflater.inflate(R.layout.activity_blh_more, parent, false);
    // A true flag needs a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhMoreBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it still names the view that was
    // missing.
    int id;
    missingId: {
      id = com.xuexiang.xui.R.id.floating;
      // A null result means no descendant has this id; a match of another class throws
      // ClassCastException on this assignment.
      FloatAudioView floating = ViewBindings.findChildViewById(rootView, id);
      if (floating == null) {
        break missingId;
      }

      id = R.id.iv_map_bg_more;
      ImageView ivMapBgMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMapBgMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_collect1;
      LinearLayout llCollect1 = ViewBindings.findChildViewById(rootView, id);
      if (llCollect1 == null) {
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

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityBlhMoreBinding((RelativeLayout) rootView, floating, ivMapBgMore,
          llCollect1, refresh, rvMore, titleBar);
    }
    // Reached only through a break. If floating is found but iv_map_bg_more is not, id still holds
    // that value and the message reads "Missing required view with ID:
    // <package>:id/iv_map_bg_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
