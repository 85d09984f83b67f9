/*
 * Binds the item_irc_judgment layout, whose LinearLayout root holds a question text view, a sound
 * image, a Lottie animation view and a judgment container. For each of the two answers it also
 * holds three images: the answer image, its border and its status. The inflate overloads create
 * the hierarchy and pass it to bind, which looks up all ten children by id. Only when every lookup
 * succeeds does bind call the private constructor, so each field of a returned instance is
 * non-null. A single absent child makes bind throw instead.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class ItemIrcJudgmentBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvTopSound;

  /**
   * ivRight, ivRightBorder and ivRightStatus form one answer's image set, and ivWrong,
   * ivWrongBorder and ivWrongStatus form the other. Each of the six is a separate required view.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivRightBorder;

  @NonNull
  public final ImageView ivRightStatus;

  @NonNull
  public final ImageView ivWrong;

  @NonNull
  public final ImageView ivWrongBorder;

  @NonNull
  public final ImageView ivWrongStatus;

  /**
   * A container inside the root and distinct from it; it is found as a child, never as the root
   * itself.
   */
  @NonNull
  public final LinearLayout llJudgment;

  /**
   * Typed as the Lottie library's LottieAnimationView, so the layout must declare that class under
   * this id or the assignment in bind fails.
   */
  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final TextView tvQuestion;

  private ItemIrcJudgmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imvTopSound,
      @NonNull ImageView ivRight, @NonNull ImageView ivRightBorder,
      @NonNull ImageView ivRightStatus, @NonNull ImageView ivWrong,
      @NonNull ImageView ivWrongBorder, @NonNull ImageView ivWrongStatus,
      @NonNull LinearLayout llJudgment, @NonNull LottieAnimationView lottiePlay,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.imvTopSound = imvTopSound;
    this.ivRight = ivRight;
    this.ivRightBorder = ivRightBorder;
    this.ivRightStatus = ivRightStatus;
    this.ivWrong = ivWrong;
    this.ivWrongBorder = ivWrongBorder;
    this.ivWrongStatus = ivWrongStatus;
    this.llJudgment = llJudgment;
    this.lottiePlay = lottiePlay;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrcJudgmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrcJudgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching gives the root parent-based layout params but keeps
    // the return value as the item root.
    View root = inflater.inflate(R.layout.item_irc_judgment, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrcJudgmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order of the fields. Each one stores id first, so after a break id
    // holds the first missing child's id and the remaining children are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_top_sound;
      ImageView imvTopSound = ViewBindings.findChildViewById(rootView, id);
      if (imvTopSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_right_border;
      ImageView ivRightBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBorder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_right_status;
      ImageView ivRightStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRightStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_wrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_wrong_border;
      ImageView ivWrongBorder = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongBorder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_wrong_status;
      ImageView ivWrongStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivWrongStatus == null) {
        break missingId;
      }

      // Unlike the other ids in this method, this one is read from the imported R class. This only
      // matters if the two classes ever disagree.
      id = R.id.ll_judgment;
      LinearLayout llJudgment = ViewBindings.findChildViewById(rootView, id);
      if (llJudgment == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The cast requires a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ItemIrcJudgmentBinding((LinearLayout) rootView, imvTopSound, ivRight, ivRightBorder,
          ivRightStatus, ivWrong, ivWrongBorder, ivWrongStatus, llJudgment, lottiePlay, tvQuestion);
    }
    // Resolves the saved id to its resource name so the message identifies the missing view, e.g.
    // ll_judgment when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
