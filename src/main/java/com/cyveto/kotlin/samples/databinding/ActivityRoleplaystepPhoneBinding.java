/*
 * Binds the activity_roleplaystep_phone layout to the same fifteen view fields and types as the
 * roleplay step binding, with a RelativeLayout root. Control runs from inflate, which builds the
 * tree, into bind. bind resolves each child by id in declaration order and either constructs the
 * binding or throws on the first absent view. As the constructor is private, callers get instances
 * only from bind or inflate, and every field is then a non-null view of one tree, fixed for the
 * binding's life.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AmpPointVideo;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRoleplaystepPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayback;

  /**
   * ivSelectedQvd and ivSelectedRole come from the QMUI widget library, so the phone layout needs
   * that class under both ids.
   */
  @NonNull
  public final QMUIRadiusImageView ivSelectedQvd;

  @NonNull
  public final QMUIRadiusImageView ivSelectedRole;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final MyRelativeLayout rlQvd;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final ConstraintLayout rlSelectedRole;

  @NonNull
  public final MyRelativeLayout rlToPlay;

  @NonNull
  public final ConstraintLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoRole;

  @NonNull
  public final RecyclerView rvRole;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AmpPointVideo videoPlay;

  /**
   * Receives views already checked non-null by bind. The argument order must match the call at the
   * end of bind, because several parameters share a type, like the three ImageViews.
   */
  private ActivityRoleplaystepPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull ImageView ivPlay, @NonNull ImageView ivPlayback,
      @NonNull QMUIRadiusImageView ivSelectedQvd, @NonNull QMUIRadiusImageView ivSelectedRole,
      @NonNull LinearLayout llPlay, @NonNull MyRelativeLayout rlQvd, @NonNull RelativeLayout rlRole,
      @NonNull ConstraintLayout rlSelectedRole, @NonNull MyRelativeLayout rlToPlay,
      @NonNull ConstraintLayout rlVideo, @NonNull RelativeLayout rlVideoRole,
      @NonNull RecyclerView rvRole, @NonNull TitleBar titleBar, @NonNull AmpPointVideo videoPlay) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivPlay = ivPlay;
    this.ivPlayback = ivPlayback;
    this.ivSelectedQvd = ivSelectedQvd;
    this.ivSelectedRole = ivSelectedRole;
    this.llPlay = llPlay;
    this.rlQvd = rlQvd;
    this.rlRole = rlRole;
    this.rlSelectedRole = rlSelectedRole;
    this.rlToPlay = rlToPlay;
    this.rlVideo = rlVideo;
    this.rlVideoRole = rlVideoRole;
    this.rvRole = rvRole;
    this.titleBar = titleBar;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoleplaystepPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, leaving the caller to place
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoleplaystepPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the layout root even when a parent is given, so
    // bind always receives the root it expects.
    View root = inflater.inflate(R.layout.activity_roleplaystep_phone, parent, false);
    if (attachToParent) {
      // addView is called on parent without a check, so attachToParent true with a null parent
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoleplaystepPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id left at that view's id, skipping the
    // constructor call and reaching the exception below.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      // findChildViewById looks only among rootView's descendants and returns null when the id is
      // absent. For example, with rl_video missing, ten lookups succeed and the eleventh breaks,
      // so rl_video_role, rv_role, title_bar and video_play are never searched.
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_playback;
      ImageView ivPlayback = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayback == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_selected_qvd;
      QMUIRadiusImageView ivSelectedQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedQvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_selected_role;
      QMUIRadiusImageView ivSelectedRole = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedRole == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = R.id.rl_qvd;
      MyRelativeLayout rlQvd = ViewBindings.findChildViewById(rootView, id);
      if (rlQvd == null) {
        break missingId;
      }

      id = R.id.rl_role;
      RelativeLayout rlRole = ViewBindings.findChildViewById(rootView, id);
      if (rlRole == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_selected_role;
      ConstraintLayout rlSelectedRole = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectedRole == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_to_play;
      MyRelativeLayout rlToPlay = ViewBindings.findChildViewById(rootView, id);
      if (rlToPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_video;
      ConstraintLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.rl_video_role;
      RelativeLayout rlVideoRole = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoRole == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_role;
      RecyclerView rvRole = ViewBindings.findChildViewById(rootView, id);
      if (rvRole == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      // videoPlay must be an AmpPointVideo; a different class under video_play fails at this
      // assignment with ClassCastException rather than being reported as missing.
      AmpPointVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a root of
      // another class.
      return new ActivityRoleplaystepPhoneBinding((RelativeLayout) rootView, ivBg, ivPlay,
          ivPlayback, ivSelectedQvd, ivSelectedRole, llPlay, rlQvd, rlRole, rlSelectedRole, rlToPlay,
          rlVideo, rlVideoRole, rvRole, titleBar, videoPlay);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
