/*
 * Wraps the item_rvd_question layout, a LinearLayout root with five child views exposed as final
 * fields: two ImageViews, a LinearLayout, a RecyclerView and a TextView. inflate creates the view
 * tree and hands it to bind. bind resolves the five children in a fixed order and constructs the
 * binding only if every one exists; otherwise it throws, naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemRvdQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivWrong;

  @NonNull
  public final LinearLayout llJudgment;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final TextView tvQuestion;

  private ItemRvdQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
      @NonNull ImageView ivWrong, @NonNull LinearLayout llJudgment,
      @NonNull RecyclerView rvOptions, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.ivWrong = ivWrong;
    this.llJudgment = llJudgment;
    this.rvOptions = rvOptions;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The addView below attaches it only when asked, and in that case it
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rvd_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step reassigns id before its lookup, so breaking out of this block leaves id equal to
    // the view that was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_wrong;
      ImageView ivWrong = ViewBindings.findChildViewById(rootView, id);
      if (ivWrong == null) {
        break missingId;
      }

      id = R.id.ll_judgment;
      LinearLayout llJudgment = ViewBindings.findChildViewById(rootView, id);
      if (llJudgment == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a LinearLayout.
      return new ItemRvdQuestionBinding((LinearLayout) rootView, ivRight, ivWrong, llJudgment,
          rvOptions, tvQuestion);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message. For example, a missing rv_options yields a message ending in id/rv_options.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
