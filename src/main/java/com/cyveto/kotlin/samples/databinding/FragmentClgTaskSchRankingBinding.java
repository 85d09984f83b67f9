/*
 * Binds a layout with a ConstraintLayout root to a title row and two RecyclerViews, one for
 * options and one for questions. inflate builds the tree and calls bind, or a caller runs bind on
 * a tree it already has. bind finds the three ids in order and throws on the first missing one, so
 * every returned holder has all three views set.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentClgTaskSchRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final RecyclerView rvQuestion;

  /**
   * Only bind calls this, and only after all three lookups returned a view.
   */
  private FragmentClgTaskSchRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView rvOption,
      @NonNull RecyclerView rvQuestion) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rvOption = rvOption;
    this.rvQuestion = rvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClgTaskSchRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClgTaskSchRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, is what bind receives;
    // attaching, when asked, is done by the addView that follows.
    View root = inflater.inflate(R.layout.fragment_clg_task_sch_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClgTaskSchRankingBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw with id still holding that failing value. If rv_option
    // and rv_question are both missing, only rv_option is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
      // otherwise, after all three lookups have passed.
      return new FragmentClgTaskSchRankingBinding((ConstraintLayout) rootView, llTitle, rvOption,
          rvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled as NullPointerException carrying the id's resource name rather
    // than its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
