/*
 * Binds the fragment_challenge_word_choice layout to typed view fields. The inflate methods build
 * the view tree from the layout resource, optionally add it to a parent, and then hand the root to
 * bind. bind looks up each required child by id and passes them all to the private constructor.
 * Every field is final and assigned once, so an instance keeps the views it was built with. If any
 * child is absent, bind throws before an instance exists.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

/**
 * Holds the root ConstraintLayout plus seven descendants, all non-null once construction succeeds.
 */
public final class FragmentChallengeWordChoiceBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root only through getRoot from the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Declared as LinearLayout whatever its prefix suggests; the generic lookup in bind casts to
   * this type, so a layout giving rl_num another widget class throws ClassCastException there.
   */
  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvTotal;

  private FragmentChallengeWordChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle, @NonNull LinearLayout rlNum,
      @NonNull MyRelativeLayout rlPic, @NonNull RecyclerView rvOption, @NonNull TextView tvCurr,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvCurr = tvCurr;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeWordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes produce no LayoutParams
    // and nothing is attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeWordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.fragment_challenge_word_choice, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeWordChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any break skips the constructor and reaches the throw below with id still set; e.g. if
    // imv_question is found but ll_title is not, the message names ll_title.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      MyRelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Assumes the layout's root element is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new FragmentChallengeWordChoiceBinding((ConstraintLayout) rootView, imvQuestion,
          llTitle, rlNum, rlPic, rvOption, tvCurr, tvTotal);
    }
    // Converts the numeric id into its package:type/entry name for the message; getResourceName
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
