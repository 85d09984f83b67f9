/*
 * Binds five required views under a ConstraintLayout root: two images, a progress bar, a text view
 * and a ViewPager2. The inflate overloads produce the root and hand it to bind, which is also
 * usable on its own. bind checks each ID in sequence and fails fast with an exception naming the
 * first one absent. When all are found, it passes them to the private constructor, which stores
 * them in final fields.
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

public final class FragKidHappyId16LayoutBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot and cast to ConstraintLayout in bind.
   */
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

  private FragKidHappyId16LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FragKidHappyId16LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId16LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if present, only shapes layout params here; the inflater does not attach the view.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_16_layout, parent, false);
    // A true flag with a null parent fails inside addView, so callers pair attachment with a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId16LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search so the error path knows which lookup failed; if step_txt
    // is missing, help_img, iv_ip and progressBar resolve, then the break leaves id at step_txt's
    // ID and view_pager_2 is never searched.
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

      // Built only after all five lookups succeed; a root other than a ConstraintLayout fails this
      // cast.
      return new FragKidHappyId16LayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          progressBar, stepTxt, viewPager2);
    }
    // Converts the leftover id into a resource name for the message of the thrown exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
