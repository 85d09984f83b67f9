/*
 * Binds the eleven views of the fragment_clg_record_dub layout to typed public fields, including
 * three LottieAnimationView instances and a CircleProgressView. Callers use one of the inflate
 * methods, which build the tree and delegate to bind, or call bind directly on a root that is
 * already inflated. bind checks ids in declaration order and stops at the first missing one,
 * throwing a NullPointerException that names it, so a binding is either complete or not created.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public final class FragmentClgRecordDubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Though named like an image, this field is a com.github.fastshape MyRelativeLayout; bind casts
   * the imv_challenge_play view to that class.
   */
  @NonNull
  public final MyRelativeLayout imvChallengePlay;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvRecord;

  /**
   * Held as a Button, not an ImageView, despite its prefix; the view under imv_restart must be a
   * Button or subclass.
   */
  @NonNull
  public final Button imvRestart;

  @NonNull
  public final LinearLayout llContent;

  /**
   * lottieAudio, lottieBo and lottieRestart are three separate views, each looked up under its own
   * id and each required.
   */
  @NonNull
  public final LottieAnimationView lottieAudio;

  @NonNull
  public final LottieAnimationView lottieBo;

  @NonNull
  public final LottieAnimationView lottieRestart;

  @NonNull
  public final CircleProgressView progressPic;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only path that creates an instance.
   */
  private FragmentClgRecordDubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRelativeLayout imvChallengePlay, @NonNull MyImageView imvPic,
      @NonNull ImageView imvRecord, @NonNull Button imvRestart, @NonNull LinearLayout llContent,
      @NonNull LottieAnimationView lottieAudio, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottieRestart, @NonNull CircleProgressView progressPic,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvChallengePlay = imvChallengePlay;
    this.imvPic = imvPic;
    this.imvRecord = imvRecord;
    this.imvRestart = imvRestart;
    this.llContent = llContent;
    this.lottieAudio = lottieAudio;
    this.lottieBo = lottieBo;
    this.lottieRestart = lottieRestart;
    this.progressPic = progressPic;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same object bind received and cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgRecordDubBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from the root element are not applied until the caller
    // adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRecordDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets inflation use the parent's layout parameters
    // without attaching; attaching, if asked, is done by addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_clg_record_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRecordDubBinding bind(@NonNull View rootView) {
    // Keep the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order, so when several views are absent the error names the first
    // of them.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      MyRelativeLayout imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record;
      ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
      if (imvRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_restart;
      Button imvRestart = ViewBindings.findChildViewById(rootView, id);
      if (imvRestart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_audio;
      LottieAnimationView lottieAudio = ViewBindings.findChildViewById(rootView, id);
      if (lottieAudio == null) {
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
      // Cast to CircleProgressView on assignment; a different view class under progress_pic throws
      // ClassCastException instead of the missing-view error.
      CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
      if (progressPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragmentClgRecordDubBinding((ConstraintLayout) rootView, imvChallengePlay, imvPic,
          imvRecord, imvRestart, llContent, lottieAudio, lottieBo, lottieRestart, progressPic,
          tvContent, tvTitle);
    }
    // getResourceName turns the int id into a package:type/entry string, for example ending in
    // id/tv_title when only that view is missing; an id with no resource entry would make this
    // call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
