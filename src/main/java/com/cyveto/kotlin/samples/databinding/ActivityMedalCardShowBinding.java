/*
 * Binds the twelve required children of the activity_medal_card_show layout, among them two
 * RecyclerViews, a ProgressBar and the project's TitleBar, to typed final fields. Callers either
 * inflate through inflate, which always passes attachToRoot false and adds the root itself when
 * asked, or hand an existing root to bind. bind checks each id in order and constructs the binding
 * only when none is missing; otherwise it throws a NullPointerException carrying the first missing
 * view's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * One final public field for each required child and a private root, all set once by the
 * constructor.
 */
public final class ActivityMedalCardShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCard;

  @NonNull
  public final ImageView imvCollectFinish;

  /**
   * Unlike the ImageView of the same name in the info binding, imvStart here is a
   * LottieAnimationView; the view under imv_start in this layout must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imvStart;

  @NonNull
  public final ImageView imvZhi;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final RecyclerView rvCardName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewL;

  /**
   * Private, with bind as its only caller, so every field is non-null; arguments are stored by
   * position exactly as bind passes them.
   */
  private ActivityMedalCardShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCard, @NonNull ImageView imvCollectFinish,
      @NonNull LottieAnimationView imvStart, @NonNull ImageView imvZhi, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlGold, @NonNull RecyclerView rvCard,
      @NonNull RecyclerView rvCardName, @NonNull TitleBar titleBar, @NonNull TextView tvGold,
      @NonNull TextView tvProgress, @NonNull View viewL) {
    this.rootView = rootView;
    this.imvCard = imvCard;
    this.imvCollectFinish = imvCollectFinish;
    this.imvStart = imvStart;
    this.imvZhi = imvZhi;
    this.progress = progress;
    this.rlGold = rlGold;
    this.rvCard = rvCard;
    this.rvCardName = rvCardName;
    this.titleBar = titleBar;
    this.tvGold = tvGold;
    this.tvProgress = tvProgress;
    this.viewL = viewL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent here.
   */
  @NonNull
  public static ActivityMedalCardShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, since attachToRoot is false; parent only provides LayoutParams,
   * and it must be non-null when attachToParent is true because addView is called on it.
   */
  @NonNull
  public static ActivityMedalCardShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_card_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalCardShowBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one the block is left with its id.
    int id;
    // Searches follow field order, and the first absent child stops the search with id still
    // holding its id; a layout lacking both rv_card and tv_gold reports rv_card.
    missingId: {
      id = R.id.imv_card;
      ImageView imvCard = ViewBindings.findChildViewById(rootView, id);
      if (imvCard == null) {
        break missingId;
      }

      id = R.id.imv_collect_finish;
      ImageView imvCollectFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvCollectFinish == null) {
        break missingId;
      }

      id = R.id.imv_start;
      LottieAnimationView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      id = R.id.imv_zhi;
      ImageView imvZhi = ViewBindings.findChildViewById(rootView, id);
      if (imvZhi == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.rv_card_name;
      RecyclerView rvCardName = ViewBindings.findChildViewById(rootView, id);
      if (rvCardName == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_l;
      View viewL = ViewBindings.findChildViewById(rootView, id);
      if (viewL == null) {
        break missingId;
      }

      // Runs only after all twelve children are found; the root cast comes last, so a root that is
      // not a ConstraintLayout throws ClassCastException here.
      return new ActivityMedalCardShowBinding((ConstraintLayout) rootView, imvCard, imvCollectFinish,
          imvStart, imvZhi, progress, rlGold, rvCard, rvCardName, titleBar, tvGold, tvProgress,
          viewL);
    }
    // Only reached after a break; the id is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
