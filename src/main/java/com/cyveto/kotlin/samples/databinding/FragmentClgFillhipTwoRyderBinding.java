/*
 * Gives typed access to the views of the fragment_clg_fillhip_two_ryder layout, including an
 * answer EditText and three RecyclerViews. Each inflate overload inflates the layout and then
 * calls bind, which resolves fifteen required descendants in a fixed order. The first lookup that
 * returns null ends the search with a NullPointerException that names that id. Otherwise all views
 * go through the private constructor into final public fields, so a binding either exists complete
 * or not at all. getRoot returns the ConstraintLayout that was bound.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class FragmentClgFillhipTwoRyderBinding implements ViewBinding {
  /**
   * Held privately and returned through getRoot; its type comes from the cast in bind, which fails
   * for a root of any other class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding is never half-filled: every field is assigned in one constructor call after all
   * fifteen lookups have passed.
   */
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

  @NonNull
  public final MyRelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final MyRelativeLayout rlKeybord;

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
   * Declared as plain View, so any widget class at this id satisfies the lookup, and callers get
   * only View methods through this field.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEt;

  /**
   * Private, so bind is the only way to obtain an instance, and its null checks guarantee every
   * stored reference is present.
   */
  private FragmentClgFillhipTwoRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAnswer, @NonNull ImageView imvDelete, @NonNull ImageView imvQuestion,
      @NonNull ImageView imvReset, @NonNull LinearLayout llTitle,
      @NonNull MyRelativeLayout rlAnswer, @NonNull RelativeLayout rlBottom,
      @NonNull MyRelativeLayout rlKeybord, @NonNull MyRelativeLayout rlPic,
      @NonNull RecyclerView rvEnd, @NonNull RecyclerView rvNum, @NonNull RecyclerView rvTop,
      @NonNull TextView tvQuestionContent, @NonNull View viewBottom, @NonNull View viewEt) {
    this.rootView = rootView;
    this.etAnswer = etAnswer;
    this.imvDelete = imvDelete;
    this.imvQuestion = imvQuestion;
    this.imvReset = imvReset;
    this.llTitle = llTitle;
    this.rlAnswer = rlAnswer;
    this.rlBottom = rlBottom;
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
  public static FragmentClgFillhipTwoRyderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the new root detached with no parent layout params, which suits hosts
    // that attach the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgFillhipTwoRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view equal to the layout root, while a non-null parent
    // still supplies the root's layout params; attachment happens separately below.
    View root = inflater.inflate(R.layout.fragment_clg_fillhip_two_ryder, parent, false);
    // Passing true together with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing tree with these ids; lookups search below rootView, so rootView's own id
   * is not among those checked.
   */
  @NonNull
  public static FragmentClgFillhipTwoRyderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup jumps out of this block with id still holding its value; for example, if
    // et_answer and imv_delete resolve but imv_question does not, the message names imv_question
    // and the remaining twelve lookups never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.et_answer;
      // The assignment casts the found view to EditText, so a matching id on a view of an
      // incompatible class raises ClassCastException rather than the missing-view error.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      // Runs only after all fifteen lookups returned a view; the cast of rootView is the last step
      // that can fail.
      return new FragmentClgFillhipTwoRyderBinding((ConstraintLayout) rootView, etAnswer, imvDelete,
          imvQuestion, imvReset, llTitle, rlAnswer, rlBottom, rlKeybord, rlPic, rvEnd, rvNum,
          rvTop, tvQuestionContent, viewBottom, viewEt);
    }
    // Looks up the readable resource name for the id left by the failing step; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookup order decides which view is reported when several are absent: only the earliest one
    // is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
