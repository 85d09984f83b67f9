/*
 * Binds a ConstraintLayout-rooted layout holding a help image, a second image, a progress bar, a
 * step text and a ViewPager2. inflate builds the tree from its layout resource and passes it to
 * bind, which finds the five children in a fixed order and fails fast on the first one absent. The
 * returned holder exposes them as final fields, so a binding stays tied to the one view tree it
 * was built from.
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

public final class FragKidHappyId20LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView stepTxt;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragKidHappyId20LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpImg, @NonNull ImageView ivIp, @NonNull ProgressBar progressBar,
      @NonNull TextView stepTxt, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.helpImg = helpImg;
    this.ivIp = ivIp;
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
  public static FragKidHappyId20LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached root: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId20LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_kid_happy_id_20_layout, parent, false);
    // Attachment happens before bind runs. If a view is missing, the exception is thrown with root
    // already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId20LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is help_img, iv_ip, progressBar, step_txt, view_pager_2. For example, if
    // step_txt is absent, the first three lookups succeed and id is left at step_txt's id, so the
    // message names that resource and the views already found are dropped.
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

      return new FragKidHappyId20LayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          progressBar, stepTxt, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
