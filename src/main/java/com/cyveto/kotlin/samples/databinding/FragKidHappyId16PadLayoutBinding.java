/*
 * Inflates or wraps the frag_kid_happy_id_16_pad_layout view tree and exposes five required child
 * views as typed fields. Both inflate overloads end in bind, which looks up every child by ID.
 * bind then either builds the binding through the private constructor or throws, naming the first
 * ID it could not find. Callers keep the returned object and reach views through its fields, with
 * getRoot giving the top-level ConstraintLayout to attach or return from a fragment.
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

public final class FragKidHappyId16PadLayoutBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way to get an instance, and each final field is set exactly once
   * here from views bind has already checked.
   */
  private FragKidHappyId16PadLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId16PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not applied and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId16PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets a non-null parent supply layout params, and the view
    // is then added by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_16_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId16PadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block straight to the error path, and id still holds
    // the ID that was being searched at that moment.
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

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new FragKidHappyId16PadLayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          progressBar, stepTxt, viewPager2);
    }
    // Example: if help_img and iv_ip resolve but progressBar does not, id holds progressBar's ID,
    // so the message ends with that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
