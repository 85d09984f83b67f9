/*
 * Binds the views of the item_challenge_rank_answer layout, whose root is a RelativeLayout exposed
 * both through getRoot and as rlBg. bind looks up rl_selected and then tv_answer, and throws a
 * NullPointerException naming the first of them that is missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengeRankAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind obtains it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final MyRelativeLayout rlSelected;

  @NonNull
  public final TextView tvAnswer;

  private ItemChallengeRankAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlBg, @NonNull MyRelativeLayout rlSelected,
      @NonNull TextView tvAnswer) {
    this.rootView = rootView;
    this.rlBg = rlBg;
    this.rlSelected = rlSelected;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeRankAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeRankAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, only supplies layout params here; attaching waits for the addView below.
    View root = inflater.inflate(R.layout.item_challenge_rank_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeRankAnswerBinding bind(@NonNull View rootView) {
    // Cast before the checks; a root of another type throws ClassCastException rather than the
    // missing-view error.
    RelativeLayout rlBg = (RelativeLayout) rootView;

    int id;
    missingId: {
      // Order decides the report: if both children are absent, the message names rl_selected.
      id = com.kidcastle.kidapp.plus.R.id.rl_selected;
      MyRelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_answer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      return new ItemChallengeRankAnswerBinding((RelativeLayout) rootView, rlBg, rlSelected,
          tvAnswer);
    }
    // Runs only after a break, with id holding the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
