/*
 * Binds the ten required views of the activity_dubshow_pre layout to typed final fields. inflate
 * creates the layout without attaching it, optionally adds it to a parent, and hands the root to
 * bind, which checks each id in turn and builds the binding only when all are present. The root
 * must be a ConstraintLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityDubshowPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnMyWork;

  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final RadioGroup radio;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final MyRelativeLayout rlRadioBg;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Called only from bind, with every view already checked to be non-null.
   */
  private ActivityDubshowPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnMyWork, @NonNull ImageView imvLiuxing1,
      @NonNull ImageView imvLiuxing2, @NonNull ImageView imvLiuxing3, @NonNull RadioGroup radio,
      @NonNull MyRelativeLayout rlMyWork, @NonNull MyRelativeLayout rlRadioBg,
      @NonNull RecyclerView rvData, @NonNull RecyclerView rvType, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.btnMyWork = btnMyWork;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.radio = radio;
    this.rlMyWork = rlMyWork;
    this.rlRadioBg = rlRadioBg;
    this.rvData = rvData;
    this.rvType = rvType;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubshowPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubshowPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root instead of the parent; a true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_dubshow_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubshowPreBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Every lookup assigns id before searching, so a break leaves id naming the first missing view
    // and skips all later lookups.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_my_work;
      QMUIRoundButton btnMyWork = ViewBindings.findChildViewById(rootView, id);
      if (btnMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      // radio and rlRadioBg take their ids from this module's R, the other views from a second R
      // class; both kinds are reported the same way on failure.
      id = R.id.radio;
      // Unchecked generic result: a view of another class under this id fails here with
      // ClassCastException rather than the missing-view error.
      RadioGroup radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = R.id.rl_radio_bg;
      MyRelativeLayout rlRadioBg = ViewBindings.findChildViewById(rootView, id);
      if (rlRadioBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityDubshowPreBinding((ConstraintLayout) rootView, btnMyWork, imvLiuxing1,
          imvLiuxing2, imvLiuxing3, radio, rlMyWork, rlRadioBg, rvData, rvType, titleBar);
    }
    // Converts the failing id to its resource name, giving a name ending in id/rv_type when that
    // RecyclerView is absent, and throws it inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
