/*
 * Binds thirteen required views found under a ConstraintLayout root to final fields: the same set
 * as the first binding in this document plus a help image. Both inflate overloads end in bind, and
 * bind can also be called directly on a view inflated elsewhere. bind resolves the IDs one after
 * another. The first missing ID stops the search and produces an exception naming it; otherwise
 * the private constructor receives every view in the order it was found. Nothing is looked up
 * again after construction, so callers read the fields directly.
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

public final class FragKidHappyId15PadLayoutBinding implements ViewBinding {
  /**
   * The root exactly as handed to bind, narrowed to ConstraintLayout by the cast there; getRoot is
   * the only way out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final LinearLayout level1Layout;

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

  private FragKidHappyId15PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpImg, @NonNull ImageView ivIp, @NonNull LinearLayout level1Layout,
      @NonNull ImageView paint1, @NonNull ImageView paint2, @NonNull ImageView paint3,
      @NonNull ImageView paint4, @NonNull ImageView paint5, @NonNull ImageView paint6,
      @NonNull ImageView paint7, @NonNull ProgressBar progressBar, @NonNull TextView stepTxt,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.helpImg = helpImg;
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
  public static FragKidHappyId15PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; it behaves like the three-argument overload
    // with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId15PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater; parent, when given, only supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_15_pad_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId15PadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, skipping
    // the constructor. id always holds the ID of the lookup in progress, so after a break it
    // identifies the culprit. If help_img is missing, for instance, the error is raised before
    // iv_ip is even searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      // The thirteen lookups run in the same sequence as the constructor's parameters, so adding a
      // view means adding both a lookup step and a matching constructor argument.
      id = R.id.level_1_layout;
      LinearLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
      if (level1Layout == null) {
        break missingId;
      }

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

      // Only reachable after all thirteen finds succeed; a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view exception.
      return new FragKidHappyId15PadLayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          level1Layout, paint1, paint2, paint3, paint4, paint5, paint6, paint7, progressBar,
          stepTxt, viewPager2);
    }
    // Resolves the failing numeric ID to its resource name, such as a package, type and entry
    // string, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
