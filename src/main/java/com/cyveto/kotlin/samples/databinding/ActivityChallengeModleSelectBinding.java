/*
 * Binds the activity_challenge_modle_select layout to nine typed views: three ImageViews, a
 * LinearLayout, a RelativeLayout, three RecyclerViews and a TitleBar. inflate creates the tree,
 * and bind resolves each id under the root in field order. It stops at the first absent view with
 * a NullPointerException that names it. Successful lookups go to the private constructor, and
 * getRoot returns the root cast to ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityChallengeModleSelectBinding implements ViewBinding {
  /**
   * Not looked up by id; it is the view handed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvDytz;

  @NonNull
  public final ImageView imvXqtz;

  @NonNull
  public final ImageView imvZhtz;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout rlOne;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvOne;

  @NonNull
  public final RecyclerView rvUnit;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Reachable only through bind, so every argument has already passed a null check.
   */
  private ActivityChallengeModleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvDytz, @NonNull ImageView imvXqtz, @NonNull ImageView imvZhtz,
      @NonNull LinearLayout llTwo, @NonNull RelativeLayout rlOne, @NonNull RecyclerView rvGroup,
      @NonNull RecyclerView rvOne, @NonNull RecyclerView rvUnit, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imvDytz = imvDytz;
    this.imvXqtz = imvXqtz;
    this.imvZhtz = imvZhtz;
    this.llTwo = llTwo;
    this.rlOne = rlOne;
    this.rvGroup = rvGroup;
    this.rvOne = rvOne;
    this.rvUnit = rvUnit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChallengeModleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChallengeModleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so root stays the layout's own top view.
    // Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_challenge_modle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on any tree already inflated from this layout, as long as all nine ids are present
   * beneath rootView.
   */
  @NonNull
  public static ActivityChallengeModleSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id holding the id just tried, so the message after the block names the first
    // missing view. With rv_one and rv_unit both absent, only rv_one is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_dytz;
      ImageView imvDytz = ViewBindings.findChildViewById(rootView, id);
      if (imvDytz == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_xqtz;
      ImageView imvXqtz = ViewBindings.findChildViewById(rootView, id);
      if (imvXqtz == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_zhtz;
      ImageView imvZhtz = ViewBindings.findChildViewById(rootView, id);
      if (imvZhtz == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_one;
      RelativeLayout rlOne = ViewBindings.findChildViewById(rootView, id);
      if (rlOne == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_group;
      RecyclerView rvGroup = ViewBindings.findChildViewById(rootView, id);
      if (rvGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_one;
      RecyclerView rvOne = ViewBindings.findChildViewById(rootView, id);
      if (rvOne == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_unit;
      RecyclerView rvUnit = ViewBindings.findChildViewById(rootView, id);
      if (rvUnit == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast runs only here, so a root of the wrong type throws ClassCastException only
      // after every child was found.
      return new ActivityChallengeModleSelectBinding((ConstraintLayout) rootView, imvDytz, imvXqtz,
          imvZhtz, llTwo, rlOne, rvGroup, rvOne, rvUnit, titleBar);
    }
    // Looks up the id's resource name for the message; an id unknown to these resources makes this
    // throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
