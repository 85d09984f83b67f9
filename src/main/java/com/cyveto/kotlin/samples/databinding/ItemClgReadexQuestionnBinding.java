/*
 * Wraps a question item whose LinearLayout root holds a RecyclerView for the options and TextViews
 * for the question number and title. The inflate overloads create the tree and pass it to bind.
 * Bind finds the three children in order and throws at the first one that is absent. The binding
 * only exposes the RecyclerView, so setting its adapter and layout manager is left to the caller.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemClgReadexQuestionnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvQuestionNo;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemClgReadexQuestionnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvOption, @NonNull TextView tvQuestionNo,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.rvOption = rvOption;
    this.tvQuestionNo = tvQuestionNo;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgReadexQuestionnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and the caller
    // must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgReadexQuestionnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is what gets bound;
    // attachToParent true with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.item_clg_readex_questionn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgReadexQuestionnBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // The options list is resolved first, so if both it and tv_question_no are missing the
      // exception names rv_option.
      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.tv_question_no;
      TextView tvQuestionNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type returned by
      // getRoot().
      return new ItemClgReadexQuestionnBinding((LinearLayout) rootView, rvOption, tvQuestionNo,
          tvQuestionTitle);
    }
    // Reports the missing view by resource name, derived from the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
