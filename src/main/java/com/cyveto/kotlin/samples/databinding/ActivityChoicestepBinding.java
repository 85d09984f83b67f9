/*
 * Binds the views of the choice-step layout to typed final fields: a RelativeLayout root plus
 * twelve children found by id. inflate inflates the layout and hands the root to bind, or callers
 * call bind on a view they already hold. bind fills the fields in a fixed order, throws at the
 * first id it cannot find, and otherwise builds the object through the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityChoicestepBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike a cast done up front, this root is cast only when the constructor
   * call is built, after every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RvdNetDisConnectView choiceStepDisconnect;

  @NonNull
  public final QMUIRadiusImageView ivAnswer;

  @NonNull
  public final QMUIRadiusImageView ivMove;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llAnswer;

  @NonNull
  public final LottieAnimationView lottieRight;

  @NonNull
  public final LottieAnimationView lottieSound;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlMove;

  @NonNull
  public final RelativeLayout selectRl;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances exist only after bind has found every required view.
   */
  private ActivityChoicestepBinding(@NonNull RelativeLayout rootView,
      @NonNull RvdNetDisConnectView choiceStepDisconnect, @NonNull QMUIRadiusImageView ivAnswer,
      @NonNull QMUIRadiusImageView ivMove, @NonNull ImageView ivSound,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llAnswer,
      @NonNull LottieAnimationView lottieRight, @NonNull LottieAnimationView lottieSound,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlMove,
      @NonNull RelativeLayout selectRl, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.choiceStepDisconnect = choiceStepDisconnect;
    this.ivAnswer = ivAnswer;
    this.ivMove = ivMove;
    this.ivSound = ivSound;
    this.ivStatus = ivStatus;
    this.llAnswer = llAnswer;
    this.lottieRight = lottieRight;
    this.lottieSound = lottieSound;
    this.rlAnswer = rlAnswer;
    this.rlMove = rlMove;
    this.selectRl = selectRl;
    this.titleBar = titleBar;
  }

  /**
   * Narrows the return type to RelativeLayout, so callers get the concrete root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not applied against any container.
   */
  @NonNull
  public static ActivityChoicestepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflating, so the binding always wraps the layout's own root
   * rather than the parent. A true attachToParent needs a non-null parent, or addView is called on
   * null.
   */
  @NonNull
  public static ActivityChoicestepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choicestep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in the outer variable before searching, so the error path knows
   * exactly which view was absent.
   */
  @NonNull
  public static ActivityChoicestepBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks here to the error path; the return inside the block is the only way
    // out on success.
    missingId: {
      id = R.id.choice_step_disconnect;
      // Searches descendants of rootView and returns null when none has this id. A match of
      // another class throws ClassCastException on assignment rather than taking the missing-id
      // path.
      RvdNetDisConnectView choiceStepDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (choiceStepDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_answer;
      QMUIRadiusImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_move;
      QMUIRadiusImageView ivMove = ViewBindings.findChildViewById(rootView, id);
      if (ivMove == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_sound;
      ImageView ivSound = ViewBindings.findChildViewById(rootView, id);
      if (ivSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_answer;
      LinearLayout llAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_right;
      LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
      if (lottieRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_sound;
      LottieAnimationView lottieSound = ViewBindings.findChildViewById(rootView, id);
      if (lottieSound == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_move;
      RelativeLayout rlMove = ViewBindings.findChildViewById(rootView, id);
      if (rlMove == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.select_rl;
      RelativeLayout selectRl = ViewBindings.findChildViewById(rootView, id);
      if (selectRl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. A root that is not a RelativeLayout still
      // fails here, with ClassCastException instead of the missing-view message.
      return new ActivityChoicestepBinding((RelativeLayout) rootView, choiceStepDisconnect,
          ivAnswer, ivMove, ivSound, ivStatus, llAnswer, lottieRight, lottieSound, rlAnswer, rlMove,
          selectRl, titleBar);
    }
    // Builds the package:type/entry name of the first missing id; for example, a missing select_rl
    // yields a message ending in id/select_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; it means the view passed in lacks a child
    // this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
