/*
 * Gives typed access to the fragment_learn_report layout, whose only required child is one rounded
 * relative layout. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * that child up and either returns the binding or throws with the missing id's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class FragmentLearnReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundRelativeLayout rlCourseReport;

  /**
   * Private, so the only way to obtain an instance is through bind, after the single lookup has
   * succeeded.
   */
  private FragmentLearnReportBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundRelativeLayout rlCourseReport) {
    this.rootView = rootView;
    this.rlCourseReport = rlCourseReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLearnReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so that the layout's own root comes back, and adds it to the parent
    // by hand only when asked to.
    View root = inflater.inflate(R.layout.fragment_learn_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLearnReportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, a break can only mean that rl_course_report was not found under
    // rootView.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.rl_course_report;
      QMUIRoundRelativeLayout rlCourseReport = ViewBindings.findChildViewById(rootView, id);
      if (rlCourseReport == null) {
        break missingId;
      }

      // Throws a ClassCastException if the given root is not a LinearLayout.
      return new FragmentLearnReportBinding((LinearLayout) rootView, rlCourseReport);
    }
    // Converts the id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
