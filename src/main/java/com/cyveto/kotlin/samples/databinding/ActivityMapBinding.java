/*
 * Binds the map screen layout: a RelativeLayout root containing a blur view, six LinearLayouts, a
 * spinner, a nested RelativeLayout, a horizontal scroll view, a title bar and a plain View, twelve
 * children in all. inflate builds the tree and passes its root to bind, which checks each child by
 * id in declaration order. The binding is constructed only when every child is found; otherwise
 * bind throws with the first missing id's name. Fields are final, so a binding always reflects the
 * tree it was created from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MapSpinner;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blur;

  /**
   * The four numbered icon layouts are separate required fields, so each must exist under its own
   * id, and bind fails if any one is absent.
   */
  @NonNull
  public final LinearLayout llIcon1;

  @NonNull
  public final LinearLayout llIcon2;

  @NonNull
  public final LinearLayout llIcon3;

  @NonNull
  public final LinearLayout llIcon4;

  @NonNull
  public final LinearLayout llIconList;

  @NonNull
  public final LinearLayout llMapBg;

  @NonNull
  public final MapSpinner mapSpinner;

  @NonNull
  public final RelativeLayout rlMapBg;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Typed as plain View; the binding only guarantees it exists.
   */
  @NonNull
  public final View viewPlaceholder;

  /**
   * Private; bind is the only caller and passes the twelve children found plus the cast root.
   */
  private ActivityMapBinding(@NonNull RelativeLayout rootView, @NonNull RealtimeBlurView blur,
      @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2, @NonNull LinearLayout llIcon3,
      @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIconList,
      @NonNull LinearLayout llMapBg, @NonNull MapSpinner mapSpinner,
      @NonNull RelativeLayout rlMapBg, @NonNull HorizontalScrollView scrollView,
      @NonNull TitleBar titleBar, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.blur = blur;
    this.llIcon1 = llIcon1;
    this.llIcon2 = llIcon2;
    this.llIcon3 = llIcon3;
    this.llIcon4 = llIcon4;
    this.llIconList = llIconList;
    this.llMapBg = llMapBg;
    this.mapSpinner = mapSpinner;
    this.rlMapBg = rlMapBg;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching happens below so bind receives the layout
    // root instead of the parent. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups stop at the first null. For example, if ll_icon1 through ll_icon3 are found but
    // ll_icon4 is not, id is left as ll_icon4's id and the seven later views are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_icon1;
      LinearLayout llIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_icon2;
      LinearLayout llIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_icon3;
      LinearLayout llIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_icon4;
      LinearLayout llIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (llIcon4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_icon_list;
      LinearLayout llIconList = ViewBindings.findChildViewById(rootView, id);
      if (llIconList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_map_bg;
      LinearLayout llMapBg = ViewBindings.findChildViewById(rootView, id);
      if (llMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.map_spinner;
      MapSpinner mapSpinner = ViewBindings.findChildViewById(rootView, id);
      if (mapSpinner == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_map_bg;
      RelativeLayout rlMapBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMapBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      HorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // findChildViewById searches inside rootView, so a view with this id elsewhere in the window
      // does not satisfy the check.
      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind was given a root of another
      // type.
      return new ActivityMapBinding((RelativeLayout) rootView, blur, llIcon1, llIcon2, llIcon3,
          llIcon4, llIconList, llMapBg, mapSpinner, rlMapBg, scrollView, titleBar, viewPlaceholder);
    }
    // The resource name turns the numeric id into a readable entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
