/*
 * Binds the dialog_custom_stop_audio layout, whose root is a QMUIRoundLinearLayout, to typed
 * fields for two CycleWheelView children and three TextView children. inflate creates the view
 * tree and hands the root to bind. bind resolves each child in declaration order and builds the
 * immutable holder only when all five were found; otherwise it throws with the resource name of
 * the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.CycleWheelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class DialogCustomStopAudioBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final CycleWheelView cycleWheelView;

  @NonNull
  public final CycleWheelView cycleWheelView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvComplete;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private DialogCustomStopAudioBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull CycleWheelView cycleWheelView, @NonNull CycleWheelView cycleWheelView2,
      @NonNull TextView tvCancel, @NonNull TextView tvClose, @NonNull TextView tvComplete) {
    this.rootView = rootView;
    this.cycleWheelView = cycleWheelView;
    this.cycleWheelView2 = cycleWheelView2;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomStopAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomStopAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent supply layout parameters, while
    // the returned view stays the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.dialog_custom_stop_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomStopAudioBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cycleWheelView;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // The result is cast to the declared type on assignment, so a view of another class under
      // this id throws ClassCastException.
      CycleWheelView cycleWheelView = ViewBindings.findChildViewById(rootView, id);
      if (cycleWheelView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cycleWheelView2;
      CycleWheelView cycleWheelView2 = ViewBindings.findChildViewById(rootView, id);
      if (cycleWheelView2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast fixes the layout's top element as a QMUIRoundLinearLayout; any other root type
      // throws here.
      return new DialogCustomStopAudioBinding((QMUIRoundLinearLayout) rootView, cycleWheelView,
          cycleWheelView2, tvCancel, tvClose, tvComplete);
    }
    // id still holds the lookup that broke out, e.g. tv_close when the first three children exist
    // but it does not; tv_complete is then never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
