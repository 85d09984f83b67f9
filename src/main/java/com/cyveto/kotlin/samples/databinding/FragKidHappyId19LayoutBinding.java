/*
 * Binds twelve child views of one layout to final fields under a ConstraintLayout root. They are
 * an image, a LinearLayout, seven paint images, a progress bar, a step text and a ViewPager2. The
 * paint images live in separate fields paint1 through paint7 rather than a collection, so code
 * that treats them as a group has to gather them itself. inflate builds the tree and passes it to
 * bind. bind resolves all twelve children in order or throws naming the first one absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId19LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final LinearLayout level1Layout;

  /**
   * paint1 to paint7 are bound from the ids paint_1 to paint_7 in numeric order and are all typed
   * as ImageView.
   */
  @NonNull
  public final ImageView paint1;

  @NonNull
  public final ImageView paint2;

  @NonNull
  public final ImageView paint3;

  @NonNull
  public final ImageView paint4;

  @NonNull
  public final ImageView paint5;

  @NonNull
  public final ImageView paint6;

  @NonNull
  public final ImageView paint7;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepTxt;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes thirteen parameters, eight of them ImageView, so callers of this private constructor
   * rely on position. bind passes them in field order.
   */
  private FragKidHappyId19LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIp, @NonNull LinearLayout level1Layout, @NonNull ImageView paint1,
      @NonNull ImageView paint2, @NonNull ImageView paint3, @NonNull ImageView paint4,
      @NonNull ImageView paint5, @NonNull ImageView paint6, @NonNull ImageView paint7,
      @NonNull ProgressBar progressBar, @NonNull TextView stepTxt,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivIp = ivIp;
    this.level1Layout = level1Layout;
    this.paint1 = paint1;
    this.paint2 = paint2;
    this.paint3 = paint3;
    this.paint4 = paint4;
    this.paint5 = paint5;
    this.paint6 = paint6;
    this.paint7 = paint7;
    this.progressBar = progressBar;
    this.stepTxt = stepTxt;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId19LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId19LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching happens only through the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_19_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId19LayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the same order as the constructor's parameters, iv_ip first and view_pager_2
    // last. With twelve checks, the exception reports only the earliest absent one.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = R.id.level_1_layout;
      LinearLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
      if (level1Layout == null) {
        break missingId;
      }

      // For example, if paint_1 through paint_3 resolve and paint_4 does not, the block exits with
      // id set to paint_4. None of the views already found are kept.
      id = com.kidcastle.kidapp.plus.R.id.paint_1;
      ImageView paint1 = ViewBindings.findChildViewById(rootView, id);
      if (paint1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_2;
      ImageView paint2 = ViewBindings.findChildViewById(rootView, id);
      if (paint2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_3;
      ImageView paint3 = ViewBindings.findChildViewById(rootView, id);
      if (paint3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_4;
      ImageView paint4 = ViewBindings.findChildViewById(rootView, id);
      if (paint4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_5;
      ImageView paint5 = ViewBindings.findChildViewById(rootView, id);
      if (paint5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_6;
      ImageView paint6 = ViewBindings.findChildViewById(rootView, id);
      if (paint6 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.paint_7;
      ImageView paint7 = ViewBindings.findChildViewById(rootView, id);
      if (paint7 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.step_txt;
      TextView stepTxt = ViewBindings.findChildViewById(rootView, id);
      if (stepTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Casting to ConstraintLayout gives getRoot its exact return type. A root of another class
      // throws ClassCastException here even when every child was found.
      return new FragKidHappyId19LayoutBinding((ConstraintLayout) rootView, ivIp, level1Layout,
          paint1, paint2, paint3, paint4, paint5, paint6, paint7, progressBar, stepTxt,
          viewPager2);
    }
    // For the paint_4 case above, this yields a name ending in id/paint_4, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
