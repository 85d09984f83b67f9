/*
 * Wraps the view_train_body layout: a RelativeLayout root holding an ImageView and a
 * MyRelativeLayout. inflate inflates the layout, attaches it to a parent if asked, and calls bind,
 * which looks up both children by id and either builds the instance or throws on the first one
 * missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ViewTrainBodyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivAnswer is looked up first and rlAnswer second, and both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final MyRelativeLayout rlAnswer;

  private ViewTrainBodyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull MyRelativeLayout rlAnswer) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.rlAnswer = rlAnswer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout comes from com.cyveto.kotlin.samples.R, while child ids in bind come from
    // com.kidcastle.kidapp.plus.R; these must match.
    View root = inflater.inflate(R.layout.view_train_body, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A missing child breaks out of this block to the throw; otherwise the block returns.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      MyRelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewTrainBodyBinding((RelativeLayout) rootView, ivAnswer, rlAnswer);
    }
    // If iv_answer is found but rl_answer is not, id holds the rl_answer id, and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
