/*
 * Binds the views of the fragment_clg_dub_pic_phone layout to typed fields, so callers can reach
 * them without their own findViewById calls. Both inflate methods build the view tree and pass it
 * to bind, and bind can also be called directly on a tree that already exists. bind looks up
 * thirteen children by id in a fixed order and throws on the first one that is absent. Only after
 * every lookup succeeds does the private constructor store them, so each public field of a
 * returned binding is non-null. The root is kept privately and exposed through getRoot.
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

import pl.droidsonroids.gif.GifImageView;

public final class FragmentClgDubPicPhoneBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so a tree with any other root type
   * fails with ClassCastException even after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once, so each keeps pointing at the view found at bind time
   * even if the tree is later changed.
   */
  @NonNull
  public final MyRelativeLayout imvChallengePlay;

  @NonNull
  public final GifImageView imvClgDubLoad;

  @NonNull
  public final ImageView imvIcon;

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

  /**
   * Called only from bind, which has already confirmed every argument was found, so no checks are
   * repeated here.
   */
  private FragmentClgDubPicPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRelativeLayout imvChallengePlay, @NonNull GifImageView imvClgDubLoad,
      @NonNull ImageView imvIcon, @NonNull MyImageView imvPic, @NonNull ImageView imvRecord,
      @NonNull Button imvRestart, @NonNull LinearLayout llContent,
      @NonNull LottieAnimationView lottieAudio, @NonNull LottieAnimationView lottieBo,
      @NonNull LottieAnimationView lottieRestart, @NonNull CircleProgressView progressPic,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvChallengePlay = imvChallengePlay;
    this.imvClgDubLoad = imvClgDubLoad;
    this.imvIcon = imvIcon;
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

  @NonNull
  public static FragmentClgDubPicPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no parent-derived layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgDubPicPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater still uses parent to create the root's
    // layout params but returns the layout's own root rather than parent; the root is then added
    // explicitly, and bind always receives the real root.
    View root = inflater.inflate(R.layout.fragment_clg_dub_pic_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView, so a tree inflated elsewhere works as long as it
   * holds views with these ids and types.
   */
  @NonNull
  public static FragmentClgDubPicPhoneBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labelled block skips the remaining lookups while id still holds the
    // failing one; for example, if imv_icon is the first view missing, id keeps that value and the
    // ten lookups after it never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_challenge_play;
      // The generic lookup is cast to the declared field type at this assignment, so a view with
      // the right id but an incompatible class throws ClassCastException here.
      MyRelativeLayout imvChallengePlay = ViewBindings.findChildViewById(rootView, id);
      if (imvChallengePlay == null) {
        break missingId;
      }

      id = R.id.imv_clg_dub_load;
      GifImageView imvClgDubLoad = ViewBindings.findChildViewById(rootView, id);
      if (imvClgDubLoad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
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

      // Reached only when all thirteen lookups returned a view.
      return new FragmentClgDubPicPhoneBinding((ConstraintLayout) rootView, imvChallengePlay,
          imvClgDubLoad, imvIcon, imvPic, imvRecord, imvRestart, llContent, lottieAudio, lottieBo,
          lottieRestart, progressPic, tvContent, tvTitle);
    }
    // Converts the numeric id into its full package:type/entry name for the message; an id unknown
    // to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, because the views after it were
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
