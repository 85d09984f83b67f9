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

/**
 * A view binding class for the layout file R.layout.frag_kid_happy_id_9_pad_layout
 */
public final class FragKidHappyId9PadLayoutBinding implements ViewBinding {
  /**
   * The view this ViewBinding is backed to. Typed as ConstraintLayout.
   * It is not null.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The `ImageView` with ID `help_img`.
   * It is not null.
   */
  @NonNull
  public final ImageView helpImg;

  /**
   * The `ImageView` with ID `iv_ip`.
   * It is not null.
   */
  @NonNull
  public final ImageView ivIp;

  /**
   * The `ProgressBar` with ID `progressBar`.
   * It is not null.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * The `TextView` with ID `step_txt`.
   * It is not null.
   */
  @NonNull
  public final TextView stepTxt;

  /**
   * The `ViewPager2` with ID `view_pager_2`.
   * It is not null.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the root and five children found by bind; callers obtain instances only through bind or
   * inflate.
   */
  private FragKidHappyId9PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView helpImg, @NonNull ImageView ivIp, @NonNull ProgressBar progressBar,
      @NonNull TextView stepTxt, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.helpImg = helpImg;
    this.ivIp = ivIp;
    this.progressBar = progressBar;
    this.stepTxt = stepTxt;
    this.viewPager2 = viewPager2;
  }

  /**
   * Always returns the same ConstraintLayout the binding was built from.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of this view binding without a parent.<br />
   * Equivalent to calling {@code inflate(inflater, null, false)}.
   *
   * @param inflater The inflater to inflate this view binding instance with.
   */
  @NonNull
  public static FragKidHappyId9PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, so the root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of this view binding from the specified parent.
   *
   * @param inflater The inflater to inflate this view binding instance with.
   * @param parent The parent to inflate this view binding instance as a child of.
   * @param attachToParent Whether to attach the view binding instance to the parent view.
   */
  @SuppressWarnings("ConstantConditions")
  @NonNull
  public static FragKidHappyId9PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root that bind expects, not
    // the parent.
    @NonNull View view = inflater.inflate(R.layout.frag_kid_happy_id_9_pad_layout, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Bind the specified {@code view} to a new instance of this view binding.
   *
   * @param rootView The view to bind this view binding instance to.
   */
  @NonNull
  public static FragKidHappyId9PadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null result, so only the earliest missing view in this order is
    // named. help_img is checked first.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.help_img;
      // findChildViewById looks only below rootView; rootView's own id never matches.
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

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragKidHappyId9PadLayoutBinding((ConstraintLayout) rootView, helpImg, ivIp,
          progressBar, stepTxt, viewPager2);
    }
    // Resolves the id of the failed lookup to its resource name. An id that is not a resource
    // makes this throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
