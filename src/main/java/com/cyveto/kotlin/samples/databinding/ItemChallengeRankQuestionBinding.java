/*
 * Binds the views of the item_challenge_rank_question layout to typed fields. bind reuses the root
 * as clOption, then looks up seven children by ID and passes all eight views to the private
 * constructor; both inflate overloads end in bind. The first child not found ends bind with a
 * NullPointerException naming its ID, so a partly filled binding is never returned.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengeRankQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clOption;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final MyRelativeLayout rlOption;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewLine;

  private ItemChallengeRankQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOption, @NonNull MyImageView imvOption,
      @NonNull ImageView imvStatus, @NonNull MyRelativeLayout rlOption,
      @NonNull TextView tvOption, @NonNull TextView tvQuestion, @NonNull View viewBg,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clOption = clOption;
    this.imvOption = imvOption;
    this.imvStatus = imvStatus;
    this.rlOption = rlOption;
    this.tvOption = tvOption;
    this.tvQuestion = tvQuestion;
    this.viewBg = viewBg;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout params are not applied and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does so only on request, and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_challenge_rank_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankQuestionBinding bind(@NonNull View rootView) {
    // A root of another type throws ClassCastException here, before any missing-view check.
    ConstraintLayout clOption = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Lookups run in field order; id is set before each one so that a break leaves it naming the
      // absent view. With tv_question and view_bg both missing, the message names tv_question.
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      MyRelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemChallengeRankQuestionBinding((ConstraintLayout) rootView, clOption, imvOption,
          imvStatus, rlOption, tvOption, tvQuestion, viewBg, viewLine);
    }
    // getResourceName turns the stored integer ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
