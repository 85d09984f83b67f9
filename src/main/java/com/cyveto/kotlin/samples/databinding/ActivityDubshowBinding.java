/*
 * Binds the 12 views of the activity_dubshow layout: a ConstraintLayout root holding a button,
 * three ImageViews, an empty-state ImageView and LinearLayout, three LottieAnimationViews, a
 * custom relative layout, a RecyclerView and a TitleBar. Both inflate overloads delegate to bind.
 * bind checks each required child in turn and throws a NullPointerException naming the first id it
 * cannot find. Instances come only from that path, and their fields never change afterward.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityDubshowBinding implements ViewBinding {
  /**
   * Set from the view passed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMyWork;

  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LottieAnimationView lottieStart;

  @NonNull
  public final LottieAnimationView lottieXiaoqi;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Callable only from bind, after every reference has been found and is non-null.
   */
  private ActivityDubshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnMyWork, @NonNull ImageView imvLiuxing1,
      @NonNull ImageView imvLiuxing2, @NonNull ImageView imvLiuxing3, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmpty, @NonNull LottieAnimationView lottieFinish,
      @NonNull LottieAnimationView lottieStart, @NonNull LottieAnimationView lottieXiaoqi,
      @NonNull MyRelativeLayout rlMyWork, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnMyWork = btnMyWork;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivEmpty = ivEmpty;
    this.llEmpty = llEmpty;
    this.lottieFinish = lottieFinish;
    this.lottieStart = lottieStart;
    this.lottieXiaoqi = lottieXiaoqi;
    this.rlMyWork = rlMyWork;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result is detached, with no parent layout params, so the caller must attach getRoot
   * itself.
   */
  @NonNull
  public static ActivityDubshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. That way the returned view is the
    // layout root, and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_dubshow, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw at the end, with id left on the view
    // that was missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_my_work;
      QMUIRoundButton btnMyWork = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      // Each declared type also acts as a cast: a view with this id that is not a
      // LottieAnimationView throws ClassCastException here rather than yielding null.
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_start;
      LottieAnimationView lottieStart = ViewBindings.findChildViewById(rootView, id);
      if (lottieStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_xiaoqi;
      LottieAnimationView lottieXiaoqi = ViewBindings.findChildViewById(rootView, id);
      if (lottieXiaoqi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Runs only once all 12 lookups succeed. A root that is not a ConstraintLayout fails this
      // cast.
      return new ActivityDubshowBinding((ConstraintLayout) rootView, btnMyWork, imvLiuxing1,
          imvLiuxing2, imvLiuxing3, ivEmpty, llEmpty, lottieFinish, lottieStart, lottieXiaoqi,
          rlMyWork, rvData, titleBar);
    }
    // id names the first lookup that failed. If only rv_data is missing, the message ends in
    // id/rv_data.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
