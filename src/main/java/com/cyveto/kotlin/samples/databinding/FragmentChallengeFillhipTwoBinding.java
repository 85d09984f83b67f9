/*
 * Keeps direct references to the views of one fragment layout so that callers reach them without
 * repeated id lookups. Either inflate overload turns the layout resource into a view tree and
 * passes its top view to bind. Bind searches that tree for fourteen ids in a fixed order and hands
 * the results to the private constructor. An instance therefore exists only when every listed view
 * was found and the top view is a ConstraintLayout. A missing view stops binding with an exception
 * that names that view's resource.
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

public final class FragmentChallengeFillhipTwoBinding implements ViewBinding {
  /**
   * Top of the bound view tree. It is private, so callers reach it through getRoot, while the
   * child views are exposed as the public fields below.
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

  @NonNull
  public final MyRelativeLayout rlAnswer;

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

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewEt;

  /**
   * Private, so bind is the only way to build an instance. Every argument it receives has already
   * passed a null check in bind.
   */
  private FragmentChallengeFillhipTwoBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates without a parent, so layout parameters declared on the layout's top element are not
   * resolved against any container. Use the three-argument form when the view will be placed in a
   * known parent.
   */
  @NonNull
  public static FragmentChallengeFillhipTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeFillhipTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, whatever attachToParent is. With true, LayoutInflater would return
    // the parent instead of the layout's own top view, and bind needs the top view. The parent
    // still supplies layout parameters for that top view.
    View root = inflater.inflate(R.layout.fragment_challenge_fillhip_two, parent, false);
    // Attaching is done by hand after inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, including one inflated elsewhere. rootView must
   * be a ConstraintLayout, or the cast before the return fails.
   */
  @NonNull
  public static FragmentChallengeFillhipTwoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it. Reaching
    // the return inside the block means all fourteen views were found.
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that was not
      // found. Only the first missing view in this order is reported, and the later ones are never
      // checked.
      id = com.kidcastle.kidapp.plus.R.id.et_answer;
      // findChildViewById searches rootView's descendants and returns null when no view carries
      // the id. The result is assigned without a type check, so a view of a different class under
      // this id would fail at this assignment.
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

      // Each field is set from a lookup that succeeded, which is why all of them can be marked
      // non-null.
      return new FragmentChallengeFillhipTwoBinding((ConstraintLayout) rootView, etAnswer,
          imvDelete, imvQuestion, imvReset, llTitle, rlAnswer, rlKeybord, rlPic, rvEnd, rvNum,
          rvTop, tvQuestionContent, viewBottom, viewEt);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message shows, for example, the et_answer entry when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
