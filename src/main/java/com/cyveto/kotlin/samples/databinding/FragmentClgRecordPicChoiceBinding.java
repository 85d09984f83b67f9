/*
 * Binds the views of the fragment_clg_record_pic_choice layout to typed final fields, one of which
 * is itself a binding. inflate builds the view tree and passes the root to bind, which looks up
 * eleven ids in a fixed order. The view under layout_audio is wrapped with
 * LayoutClgAudioBinding.bind before the remaining lookups run. Any missing id stops the lookups
 * and throws with that id's name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentClgRecordPicChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other view fields, set once from a lookup that bind has already checked for null.
   */
  @NonNull
  public final ImageView imvQuestion;

  /**
   * Holds a nested binding rather than a view. bind finds the view under layout_audio and builds
   * this from it, so that layout's own views are reached through it.
   */
  @NonNull
  public final LayoutClgAudioBinding layoutAudio;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so only bind creates instances, and it passes only checked arguments.
   */
  private FragmentClgRecordPicChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LayoutClgAudioBinding layoutAudio,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout rlNum, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvContent, @NonNull TextView tvCurr,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvSlash, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.layoutAudio = layoutAudio;
    this.llTitle = llTitle;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvContent = tvContent;
    this.tvCurr = tvCurr;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and no attachment, so the caller places getRoot() itself.
   */
  @NonNull
  public static FragmentClgRecordPicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgRecordPicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, because attachToRoot stays false.
    // Attachment is a separate addView, which throws NullPointerException if attachToParent is
    // true but parent is null.
    View root = inflater.inflate(R.layout.fragment_clg_record_pic_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgRecordPicChoiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return with id set to the lookup that failed. For example, if tv_curr
    // is absent, every earlier view has been found and id holds tv_curr's id. tv_question_title
    // and every later id are then never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_audio;
      // Kept as a plain View because only its presence is checked here. Its typed children are
      // resolved by the nested bind call below.
      View layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }
      // Runs between lookups, so if the nested bind throws, ll_title and every later id are never
      // searched.
      LayoutClgAudioBinding binding_layoutAudio = LayoutClgAudioBinding.bind(layoutAudio);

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
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups. A wrong root type is
      // therefore caught only once every id was found.
      return new FragmentClgRecordPicChoiceBinding((ConstraintLayout) rootView, imvQuestion,
          binding_layoutAudio, llTitle, rlNum, rlPic, rvOption, tvContent, tvCurr, tvQuestionTitle,
          tvSlash, tvTotal);
    }
    // getResourceName gives the full name of the failing id for the unchecked NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
