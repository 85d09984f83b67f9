/*
 * Binds the views of the fragment_clg_record_dub_phone layout to typed final fields. Instances
 * come only from inflate or bind. inflate builds the view tree and hands its root to bind. bind
 * looks up eleven child views by id in a fixed order, then either constructs the binding or throws
 * naming the first id it could not find.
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

public final class FragmentClgRecordDubPhoneBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given root to ConstraintLayout, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant whose id matches its name, for example
   * imv_challenge_play here. bind rejects any null lookup before the constructor runs, so no field
   * is null on a built binding.
   */
  @NonNull
  public final MyRelativeLayout imvChallengePlay;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvRecord;

  @NonNull
  public final Button imvRestart;

  @NonNull
  public final LinearLayout llContent;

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

  private FragmentClgRecordDubPhoneBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentClgRecordDubPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRecordDubPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater uses parent only for layout params, and
    // attaching happens below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_clg_record_dub_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRecordDubPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still holding the failing id and skips the rest. If
    // imv_challenge_play is found but imv_pic is not, id holds imv_pic's id and the message names
    // it. imv_record and every later id are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      // findChildViewById returns null when no descendant of rootView has the id. A view of a
      // different class fails at this assignment with ClassCastException.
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

      // Reached only when all eleven lookups succeeded.
      return new FragmentClgRecordDubPhoneBinding((ConstraintLayout) rootView, imvChallengePlay,
          imvPic, imvRecord, imvRestart, llContent, lottieAudio, lottieBo, lottieRestart,
          progressPic, tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
