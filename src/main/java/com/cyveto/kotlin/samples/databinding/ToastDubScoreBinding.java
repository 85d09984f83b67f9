/*
 * Wraps the toast_dub_score layout: a LinearLayout root holding two TextViews, one for content and
 * one for a score. Both inflate methods create the views and hand the root to bind. bind finds the
 * two labels by id, content first, and builds the binding only when both exist. Otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ToastDubScoreBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvScore;

  /**
   * Private; only bind constructs instances, once both labels are found.
   */
  private ToastDubScoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastDubScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ToastDubScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout's root while parent still sizes its
    // layout params. Passing true would return parent instead.
    View root = inflater.inflate(R.layout.toast_dub_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding with both labels set, or throws; it never returns null.
   */
  @NonNull
  public static ToastDubScoreBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break leaves this labeled block with id at the failed lookup. If tv_content is missing,
    // tv_score is never searched and the message names tv_content.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when both labels were found. The cast fails if the layout's root is not a
      // LinearLayout.
      return new ToastDubScoreBinding((LinearLayout) rootView, tvContent, tvScore);
    }
    // Expands the numeric id into package:type/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
