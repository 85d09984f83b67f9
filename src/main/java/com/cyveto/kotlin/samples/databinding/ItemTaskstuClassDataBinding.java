/*
 * Wraps a class-entry layout whose ConstraintLayout root holds three ImageViews, a LinearLayout, a
 * ProgressBar, a RelativeLayout and a TextView. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up the seven children in a fixed order and stops at the
 * first one it cannot find. Otherwise it builds the binding from the root and all seven views.
 * Every field is final, so a binding always points to the views it was built with.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Use this class to access [ItemTaskstuClassDataBinding] instance, guide to [inflate],
 * [bind] and [getRoot].
 */
public final class ItemTaskstuClassDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClass;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvLesson1Status;

  @NonNull
  public final LinearLayout llClassBg;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlLesson;

  @NonNull
  public final TextView tvClassName;

  /**
   * The constructor is private, so instances come only from bind, after every child has been
   * found.
   */
  private ItemTaskstuClassDataBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvClass,
      @NonNull ImageView imvFinish, @NonNull ImageView imvLesson1Status,
      @NonNull LinearLayout llClassBg, @NonNull ProgressBar progress,
      @NonNull RelativeLayout rlLesson, @NonNull TextView tvClassName) {
    this.rootView = rootView;
    this.imvClass = imvClass;
    this.imvFinish = imvFinish;
    this.imvLesson1Status = imvLesson1Status;
    this.llClassBg = llClassBg;
    this.progress = progress;
    this.rlLesson = rlLesson;
    this.tvClassName = tvClassName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskstuClassDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskstuClassDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout parameters. The explicit addView below
    // is what attaches the view.
    View root = inflater.inflate(R.layout.item_taskstu_class_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskstuClassDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If several children are missing, only the first one in this
      // order is reported.
      id = R.id.imv_class;
      ImageView imvClass = ViewBindings.findChildViewById(rootView, id);
      if (imvClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.imv_lesson_1_status;
      ImageView imvLesson1Status = ViewBindings.findChildViewById(rootView, id);
      if (imvLesson1Status == null) {
        break missingId;
      }

      id = R.id.ll_class_bg;
      LinearLayout llClassBg = ViewBindings.findChildViewById(rootView, id);
      if (llClassBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_lesson;
      RelativeLayout rlLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlLesson == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned views. The cast requires the
      // root to be a ConstraintLayout.
      return new ItemTaskstuClassDataBinding((ConstraintLayout) rootView, imvClass, imvFinish,
          imvLesson1Status, llClassBg, progress, rlLesson, tvClassName);
    }
    // Example: if imv_class and imv_finish are found but imv_lesson_1_status is not, id still
    // holds that third id here. The message therefore names imv_lesson_1_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
