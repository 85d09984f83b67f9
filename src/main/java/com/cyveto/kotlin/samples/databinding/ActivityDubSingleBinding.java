/*
 * Gathers the thirteen child views of the activity_dub_single layout into one object of final,
 * typed references, so a screen can reach them without its own lookups. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks each child up by resource id in a fixed
 * order and builds the instance only once every lookup has succeeded. The first absent child stops
 * binding and raises NullPointerException carrying that id's resource name. Fields are set once in
 * the private constructor, so each binding stays tied to the one view tree it was built from.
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
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.xuexiang.xui.widget.progress.CircleProgressView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityDubSingleBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; every public field below refers to a view found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the public fields can be null, because bind throws before calling the constructor if
   * any lookup returns null.
   */
  @NonNull
  public final RvdNetDisConnectView dubSingleDisconnect;

  @NonNull
  public final GifImageView imvDubSingleLoad;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final MyImageView ivDubPic;

  @NonNull
  public final ImageView ivPlayUser;

  @NonNull
  public final ImageView ivSingleplay;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final MyRelativeLayout rlPlayOriginal;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private so that instances come only from bind, which has already checked each argument; the
   * references are stored as given.
   */
  private ActivityDubSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RvdNetDisConnectView dubSingleDisconnect, @NonNull GifImageView imvDubSingleLoad,
      @NonNull ImageView imvRecord, @NonNull ImageView ivComplete, @NonNull MyImageView ivDubPic,
      @NonNull ImageView ivPlayUser, @NonNull ImageView ivSingleplay,
      @NonNull LottieAnimationView lottieBo, @NonNull LottieAnimationView lottieRestart,
      @NonNull CircleProgressView progressPic, @NonNull MyRelativeLayout rlBg,
      @NonNull MyRelativeLayout rlPlayOriginal, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.dubSingleDisconnect = dubSingleDisconnect;
    this.imvDubSingleLoad = imvDubSingleLoad;
    this.imvRecord = imvRecord;
    this.ivComplete = ivComplete;
    this.ivDubPic = ivDubPic;
    this.ivPlayUser = ivPlayUser;
    this.ivSingleplay = ivSingleplay;
    this.lottieBo = lottieBo;
    this.lottieRestart = lottieRestart;
    this.progressPic = progressPic;
    this.rlBg = rlBg;
    this.rlPlayOriginal = rlPlayOriginal;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root itself; a non-null parent is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_dub_single, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing child throws even though the root may already
    // sit in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDubSingleBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Only the first missing child is reported; lookups after the break are never run.
    missingId: {
      id = R.id.dub_single_disconnect;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null if rootView is not a ViewGroup; the generic result is cast to the declared
      // type, so a view of another class throws ClassCastException here.
      RvdNetDisConnectView dubSingleDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (dubSingleDisconnect == null) {
        break missingId;
      }

      id = R.id.imv_dub_single_load;
      GifImageView imvDubSingleLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvDubSingleLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.lottie_bo;
      LottieAnimationView lottieBo = ViewBindings.findChildViewById(rootView, id);
      if (lottieBo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
      LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
      if (lottieRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress_pic;
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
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

      // Reached only when all thirteen lookups found a view; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ActivityDubSingleBinding((ConstraintLayout) rootView, dubSingleDisconnect,
          imvDubSingleLoad, imvRecord, ivComplete, ivDubPic, ivPlayUser, ivSingleplay, lottieBo,
          lottieRestart, progressPic, rlBg, rlPlayOriginal, titleBar);
    }
    // getResourceName gives the id's full name in the form package:id/entry, so the message names
    // the view; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
