/*
 * Wraps the view_clg_sch_title layout, a ConstraintLayout root with a tips TextView and a title
 * TextView, in a typed holder. inflate builds the tree and passes its root to bind. bind finds the
 * tips view and then the title view by id, throwing with the name of the first missing id, or else
 * constructs the holder through the private constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewClgSchTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvQuestionTips;

  @NonNull
  public final TextView tvQuestionTitle;

  private ViewClgSchTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvQuestionTips, @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.tvQuestionTips = tvQuestionTips;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClgSchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClgSchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, not parent;
    // parent only supplies layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_clg_sch_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClgSchTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // If tv_question_tips is absent, the block is left at once with id still set to its value, and
    // tv_question_title is never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tv_question_tips;
      TextView tvQuestionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTips == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new ViewClgSchTitleBinding((ConstraintLayout) rootView, tvQuestionTips,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
