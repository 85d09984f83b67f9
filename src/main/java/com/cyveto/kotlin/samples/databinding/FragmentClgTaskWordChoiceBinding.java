/*
 * Gives typed access to the seven child views of one inflated layout, among them a recycler view,
 * a picture container and two counter text views. Both inflate overloads end in bind, which checks
 * every child in order and builds the binding only when all seven are present. A missing child
 * becomes an exception naming its id instead of a later null dereference.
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

public final class FragmentClgTaskWordChoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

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

  /**
   * Private; only bind calls it, after each view has been found.
   */
  private FragmentClgTaskWordChoiceBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Delegates with a null parent and false, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentClgTaskWordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgTaskWordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's top view; attaching here would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.fragment_clg_task_word_choice, parent, false);
    // Reached only with a non-null parent when the flag is true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgTaskWordChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in this fixed order, and the first null skips the rest; id keeps the failing id
    // for the message below.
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

      // All seven lookups succeeded, so the cast is the only step left that can fail.
      return new FragmentClgTaskWordChoiceBinding((ConstraintLayout) rootView, imvQuestion,
          llTitle, rlNum, rlPic, rvOption, tvCurr, tvTotal);
    }
    // If, say, rl_pic is missing, two lookups pass, the third finds nothing, and the exception
    // names rl_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
