/*
 * Holds direct, final references to the views of one inflated layout so callers can reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or pass an already inflated view straight to bind. bind
 * searches the root's descendants for each required view ID in a fixed order. It either builds the
 * binding from all of them or throws an exception naming the first ID it could not find. Because
 * every field is final, the binding keeps the views that were present when bind ran.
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

public final class FragKidHappyId15LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  private FragKidHappyId15LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIp, @NonNull LinearLayout level1Layout, @NonNull ImageView paint1,
      @NonNull ImageView paint2, @NonNull ImageView paint3, @NonNull ImageView paint4,
      @NonNull ImageView paint5, @NonNull ImageView paint6, @NonNull ImageView paint7,
      @NonNull ProgressBar progressBar, @NonNull TextView stepTxt, @NonNull ViewPager2 viewPager2) {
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
  public static FragKidHappyId15LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent container, so no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId15LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the inflater uses parent only to build layout params and never
    // attaches the view itself; attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_15_layout, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId15LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so the first null breaks out with id still
    // naming that view. For example, if paint_3 is absent, the paint_1 and paint_2 lookups
    // succeed, id is set to paint_3's ID, and the later lookups never run.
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

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root passed to bind is not a ConstraintLayout.
      return new FragKidHappyId15LayoutBinding((ConstraintLayout) rootView, ivIp, level1Layout,
          paint1, paint2, paint3, paint4, paint5, paint6, paint7, progressBar, stepTxt, viewPager2);
    }
    // Converts the numeric ID left in id into its full resource name, so the exception message
    // says which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
