/*
 * Turns the activity_map_phone layout into one object that holds a typed, final reference to its
 * root and to twelve of its descendants, so callers never look views up by id themselves. The two
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up the twelve ids one after another in a fixed order. The first lookup that comes back
 * null stops the search and raises an exception naming that id; if all succeed, the private
 * constructor stores the results. After that the object only hands back what bind found.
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

/**
 * Each public field is assigned once, in the constructor, from bind's lookups, so a field keeps
 * pointing at the same view even if that view is later removed from the tree.
 */
public final class ActivityMapPhoneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same View passed to bind, narrowed by a cast that
   * requires the layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blur;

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

  @NonNull
  public final View viewPlaceholder;

  private ActivityMapPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blur, @NonNull LinearLayout llIcon1, @NonNull LinearLayout llIcon2,
      @NonNull LinearLayout llIcon3, @NonNull LinearLayout llIcon4, @NonNull LinearLayout llIconList,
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
  public static ActivityMapPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below. Passing the
    // parent still lets the inflater build layout params from the root's attributes. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_map_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the root is already added, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMapPhoneBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still holds the id that failed,
    // which the message below reports.
    int id;
    // A break from this labeled block skips the return and falls through to the throw. The block
    // is left without returning only by a break.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.blur;
      // findChildViewById returns null when no view under the root has this id. The variable's
      // declared type also works as an unchecked cast, so a view of another class fails with
      // ClassCastException here.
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

      // Throws ClassCastException if the root is not a RelativeLayout; this is checked only after
      // all twelve child lookups have passed.
      return new ActivityMapPhoneBinding((RelativeLayout) rootView, blur, llIcon1, llIcon2, llIcon3,
          llIcon4, llIconList, llMapBg, mapSpinner, rlMapBg, scrollView, titleBar, viewPlaceholder);
    }
    // getResourceName turns the int id into the form package:id/name and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with no view under title_bar, the message ends in ":id/title_bar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
