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
 * A view binding class for the layout file R.layout.frag_kid_happy_id_9_layout
 */
public final class FragKidHappyId9LayoutBinding implements ViewBinding {
  /**
   * The view this ViewBinding is backed to. Typed as ConstraintLayout.
   * It is not null.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Stores the root and the four child views found by bind; only bind calls this, once each lookup
   * has returned a non-null view.
   */
  private FragKidHappyId9LayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIp,
      @NonNull ProgressBar progressBar, @NonNull TextView stepTxt, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.ivIp = ivIp;
    this.progressBar = progressBar;
    this.stepTxt = stepTxt;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the same ConstraintLayout instance each time: the inflated root or the view passed to
   * bind.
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
  public static FragKidHappyId9LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root receives no layout params from a container and is not
    // attached anywhere.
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
  public static FragKidHappyId9LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the layout root is returned and bound. Attaching through
    // inflate would return the parent instead.
    @NonNull View view = inflater.inflate(R.layout.frag_kid_happy_id_9_layout, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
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
  public static FragKidHappyId9LayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block, so the reported id follows this lookup
    // order. If ivIp and stepTxt are both absent, iv_ip is the one reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      // Only descendants of rootView are searched, and a root that is not a ViewGroup yields null.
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

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException after the lookups succeed.
      return new FragKidHappyId9LayoutBinding((ConstraintLayout) rootView, ivIp, progressBar,
          stepTxt, viewPager2);
    }
    // id still holds the failed lookup's value. getResourceName throws Resources.NotFoundException
    // if that value names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
