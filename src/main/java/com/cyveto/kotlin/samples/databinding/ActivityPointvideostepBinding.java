/*
 * Binds the views of the activity_pointvideostep layout to typed final fields. The two inflate
 * overloads inflate the layout, optionally attach it to a parent, and then call bind. bind finds
 * ten required views in a fixed order and passes them with the root to the private constructor. If
 * any view is missing, it throws an exception naming that view's resource, so no partly filled
 * binding is ever returned.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.BannerViewPager;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Construction goes only through bind, so each public field is non-null and final once an instance
 * exists.
 */
public final class ActivityPointvideostepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final LottieAnimationView lottieFinish1;

  @NonNull
  public final LottieAnimationView lottieFinish2;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final LottieAnimationView lottieStar;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final BannerViewPager vpVideo;

  /**
   * The constructor stores its arguments as given; the null checks all happen in bind.
   */
  private ActivityPointvideostepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStar, @NonNull LottieAnimationView lottieFinish1,
      @NonNull LottieAnimationView lottieFinish2, @NonNull LottieAnimationView lottieRight,
      @NonNull LottieAnimationView lottieStar, @NonNull RelativeLayout rlNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvNum, @NonNull TextView tvSize,
      @NonNull BannerViewPager vpVideo) {
    this.rootView = rootView;
    this.ivStar = ivStar;
    this.lottieFinish1 = lottieFinish1;
    this.lottieFinish2 = lottieFinish2;
    this.lottieRight = lottieRight;
    this.lottieStar = lottieStar;
    this.rlNum = rlNum;
    this.titleBar = titleBar;
    this.tvNum = tvNum;
    this.tvSize = tvSize;
    this.vpVideo = vpVideo;
  }

  /**
   * This returns the inflated root that the caller must attach, or that inflate attached when
   * asked to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointvideostepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root; addView does so only when attachToParent is true, and
   * then parent must not be null.
   */
  @NonNull
  public static ActivityPointvideostepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pointvideostep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure leaves the root in the parent.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById over rootView's descendants. The first null
   * result ends the method with an exception rather than a return value.
   */
  @NonNull
  public static ActivityPointvideostepBinding bind(@NonNull View rootView) {
    // This is kept outside the block so that the failing id is still available after a break.
    int id;
    // Any break from this labeled block jumps past the remaining lookups and the constructor to
    // the error path.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish1;
      LottieAnimationView lottieFinish1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish2;
      LottieAnimationView lottieFinish2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_right;
      LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_star;
      LottieAnimationView lottieStar = ViewBindings.findChildViewById(rootView, id);
      if (lottieStar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.vp_video;
      BannerViewPager vpVideo = ViewBindings.findChildViewById(rootView, id);
      if (vpVideo == null) {
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded. The cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new ActivityPointvideostepBinding((RelativeLayout) rootView, ivStar, lottieFinish1,
          lottieFinish2, lottieRight, lottieStar, rlNum, titleBar, tvNum, tvSize, vpVideo);
    }
    // For example, if every view before tv_size is found but tv_size is not, id holds the tv_size
    // value, and getResourceName reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
