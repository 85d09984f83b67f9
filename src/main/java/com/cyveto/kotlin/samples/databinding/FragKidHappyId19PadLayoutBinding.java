/*
 * Binds the views of frag_kid_happy_id_19_pad_layout to typed fields so callers can reach them
 * without repeated lookups. Callers either call inflate, which inflates the layout and hands the
 * new tree to bind, or call bind directly on a tree they already hold. bind looks up each of the
 * twelve required child ids in turn and builds an instance only when every one is present. If one
 * is missing, it throws and names the first id it could not find. After construction every field
 * is final and keeps the view found at bind time.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId19PadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView ivIp;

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
   * Private so that instances come only from bind, which has already confirmed that each argument
   * exists in the tree.
   */
  private FragKidHappyId19PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpImg, @NonNull ImageView ivIp, @NonNull ImageView paint1,
      @NonNull ImageView paint2, @NonNull ImageView paint3, @NonNull ImageView paint4,
      @NonNull ImageView paint5, @NonNull ImageView paint6, @NonNull ImageView paint7,
      @NonNull ProgressBar progressBar, @NonNull TextView stepTxt,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.helpImg = helpImg;
    this.ivIp = ivIp;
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
  public static FragKidHappyId19PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and the view stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId19PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so inflate returns the new root itself
    // rather than the parent, which is what bind needs. Here parent only supplies layout
    // parameters, and any attaching is done below.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_19_pad_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId19PadLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break out of the labeled block it names
    // the view that was missing.
    int id;
    // Every lookup breaks out of this block on a null result, which skips the constructor and
    // lands on the throw below. The lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      // Ids come from the com.kidcastle.kidapp.plus R class while the layout comes from
      // com.cyveto.kotlin.samples.R, so both must refer to the same merged resources or lookups
      // fail.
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

      // Reached only once all twelve lookups have succeeded. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragKidHappyId19PadLayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          paint1, paint2, paint3, paint4, paint5, paint6, paint7, progressBar, stepTxt, viewPager2);
    }
    // Example: if paint_4 is absent, the first five lookups pass, id still holds R.id.paint_4
    // here, and the message ends with that id's full resource name. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than left as a null field, so no
    // instance ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
