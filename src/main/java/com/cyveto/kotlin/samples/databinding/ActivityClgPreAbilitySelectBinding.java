/*
 * Gives typed access to the six child views of the ability-select layout, whose root is a
 * RelativeLayout. inflate builds the tree without attaching it during inflation, optionally adds
 * it to parent, and passes the root to bind. bind finds each child by id in field order, then
 * either builds the binding or throws, naming the first absent view.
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

public final class ActivityClgPreAbilitySelectBinding implements ViewBinding {
  /**
   * Unlike the settlement binding, this binding does not expose the root as a separate public
   * field; getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  private ActivityClgPreAbilitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView imvRight,
      @NonNull LottieAnimationView lottie, @NonNull TitleBar titleBar, @NonNull TextView tvStart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.imvRight = imvRight;
    this.lottie = lottie;
    this.titleBar = titleBar;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgPreAbilitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. A null parent with false yields a root that is
   * not attached to anything.
   */
  @NonNull
  public static ActivityClgPreAbilitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_clg_pre_ability_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, since the successful path casts it. That cast happens only
   * after all six lookups succeed, so a missing view is reported before a wrong root type would
   * be.
   */
  @NonNull
  public static ActivityClgPreAbilitySelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id of the view that was
    // not found. banner is checked first and tvTitle last.
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityClgPreAbilitySelectBinding((RelativeLayout) rootView, banner, imvRight,
          lottie, titleBar, tvStart, tvTitle);
    }
    // Converts the last stored id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
