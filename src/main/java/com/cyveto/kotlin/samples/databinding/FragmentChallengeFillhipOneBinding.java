/*
 * Binds the fragment_challenge_fillhip_one layout to typed view references. The two inflate
 * overloads create the view tree, add it to a parent only when asked, and delegate to bind. bind
 * finds fourteen required children by id, among them an EditText, three RecyclerViews and two
 * plain Views, and hands them with the root to the private constructor. A missing id aborts
 * binding with an exception naming that id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Constructed only by bind. All references are final and fixed to the views found then.
 */
public final class FragmentChallengeFillhipOneBinding implements ViewBinding {
  /**
   * Exposed by getRoot already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAnswer;

  @NonNull
  public final ImageView imvDelete;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final ImageView imvReset;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * This MyRelativeLayout type is imported from a different package than the MyRelativeLayout in
   * FragmentChallengeDragBinding. The two are different classes.
   */
  @NonNull
  public final MyRelativeLayout rlAnswer;

  @NonNull
  public final MyRelativeLayout rlKeybord;

  /**
   * Typed as MyRelativeLayout here, whereas rl_pic is a ConstraintLayout in the two drag layouts.
   */
  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvEnd;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvQuestionContent;

  /**
   * Held as a plain View, so the assignment in bind cannot fail on type. Only its absence is
   * checked.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEt;

  /**
   * Stores views that bind has already checked. None can be null.
   */
  private FragmentChallengeFillhipOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView imvDelete, @NonNull ImageView imvQuestion,
      @NonNull ImageView imvReset, @NonNull LinearLayout llTitle,
      @NonNull MyRelativeLayout rlAnswer, @NonNull MyRelativeLayout rlKeybord,
      @NonNull MyRelativeLayout rlPic, @NonNull RecyclerView rvEnd, @NonNull RecyclerView rvNum,
      @NonNull RecyclerView rvTop, @NonNull TextView tvQuestionContent, @NonNull View viewBottom,
      @NonNull View viewEt) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.imvDelete = imvDelete;
    this.imvQuestion = imvQuestion;
    this.imvReset = imvReset;
    this.llTitle = llTitle;
    this.rlAnswer = rlAnswer;
    this.rlKeybord = rlKeybord;
    this.rlPic = rlPic;
    this.rvEnd = rvEnd;
    this.rvNum = rvNum;
    this.rvTop = rvTop;
    this.tvQuestionContent = tvQuestionContent;
    this.viewBottom = viewBottom;
    this.viewEt = viewEt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeFillhipOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no LayoutParams are built from the root's layout attributes and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeFillhipOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually. Inflating with attachToRoot true would
    // return the parent instead of the new root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_challenge_fillhip_one, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeFillhipOneBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the error path can report the view that was
    // missing.
    int id;
    // Each null lookup jumps past the return to the throw below. Checks follow the order written.
    // For example, a layout missing both rv_num and rv_top reports rv_num, because rv_top is never
    // reached.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.et_answer;
      // Assignment casts the generic result to EditText. A view of another class under this id
      // throws ClassCastException here.
      EditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_delete;
      ImageView imvDelete = ViewBindings.findChildViewById(rootView, id);
      if (imvDelete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_reset;
      ImageView imvReset = ViewBindings.findChildViewById(rootView, id);
      if (imvReset == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      MyRelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_keybord;
      MyRelativeLayout rlKeybord = ViewBindings.findChildViewById(rootView, id);
      if (rlKeybord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      MyRelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_end;
      RecyclerView rvEnd = ViewBindings.findChildViewById(rootView, id);
      if (rvEnd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_content;
      TextView tvQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_et;
      View viewEt = ViewBindings.findChildViewById(rootView, id);
      if (viewEt == null) {
        break missingId;
      }

      return new FragmentChallengeFillhipOneBinding((ConstraintLayout) rootView, etAnswer,
          imvDelete, imvQuestion, imvReset, llTitle, rlAnswer, rlKeybord, rlPic, rvEnd, rvNum,
          rvTop, tvQuestionContent, viewBottom, viewEt);
    }
    // Builds the message from the full package:type/name resource name of the saved id. An id
    // unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: binding either yields all fourteen views or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
