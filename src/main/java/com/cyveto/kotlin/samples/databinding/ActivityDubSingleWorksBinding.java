/*
 * Gathers the seven child views of the activity_dub_single_works layout into final, typed
 * references; every field it binds also appears under the same name in the single-dub binding.
 * inflate inflates the layout and hands the root to bind. bind looks the children up in a fixed
 * order and either returns a full instance or throws NullPointerException naming the first id it
 * could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityDubSingleWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field is non-null once construction succeeds, since bind rejects a null lookup before
   * building.
   */
  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final MyImageView ivDubPic;

  @NonNull
  public final ImageView ivPlayUser;

  @NonNull
  public final ImageView ivSingleplay;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final MyRelativeLayout rlPlayOriginal;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callable only from bind; stores the checked references unchanged.
   */
  private ActivityDubSingleWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvRecord, @NonNull MyImageView ivDubPic, @NonNull ImageView ivPlayUser,
      @NonNull ImageView ivSingleplay, @NonNull LottieAnimationView lottieRestart,
      @NonNull MyRelativeLayout rlPlayOriginal, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.imvRecord = imvRecord;
    this.ivDubPic = ivDubPic;
    this.ivPlayUser = ivPlayUser;
    this.ivSingleplay = ivSingleplay;
    this.lottieRestart = lottieRestart;
    this.rlPlayOriginal = rlPlayOriginal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubSingleWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubSingleWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; parent, if any, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_dub_single_works, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubSingleWorksBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first failure, so only one missing id is reported per call.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      // Returns null when nothing under rootView has this id; a view of another class throws
      // ClassCastException on assignment.
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_dub_pic;
      MyImageView ivDubPic = ViewBindings.findChildViewById(rootView, id);
      if (ivDubPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play_user;
      ImageView ivPlayUser = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_singleplay;
      ImageView ivSingleplay = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleplay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_play_original;
      MyRelativeLayout rlPlayOriginal = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayOriginal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new ActivityDubSingleWorksBinding((ConstraintLayout) rootView, imvRecord, ivDubPic,
          ivPlayUser, ivSingleplay, lottieRestart, rlPlayOriginal, titleBar);
    }
    // Converts the id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
