/*
 * Binds the layout R.layout.activity_network_diagnosis to typed final fields: the root
 * RelativeLayout plus twenty-six child views. The children include a ConstraintLayout, a TitleBar
 * widget from this project, image views, linear and relative layouts, and text views. The two
 * inflate overloads inflate the layout and delegate to bind, which can also be called on a view
 * inflated elsewhere. bind resolves every child by id in one fixed sequence and stops at the first
 * one that is absent, reporting it by name. As a result, a binding object exists only when every
 * field is set.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityNetworkDiagnosisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView imvAutPic;

  @NonNull
  public final ImageView imvDevPic;

  @NonNull
  public final ImageView imvManCvd;

  @NonNull
  public final ImageView imvNetPic;

  @NonNull
  public final ImageView imvTest;

  @NonNull
  public final ImageView imvWomanCvd;

  @NonNull
  public final LinearLayout llAut;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAutAudio;

  @NonNull
  public final TextView tvAutFile;

  @NonNull
  public final TextView tvAutTitle;

  @NonNull
  public final TextView tvDevRam;

  @NonNull
  public final TextView tvDevTitle;

  @NonNull
  public final TextView tvDevType;

  @NonNull
  public final TextView tvDevVersion;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvNetResult;

  @NonNull
  public final TextView tvNetTitle;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVersion;

  /**
   * Reachable only from bind, so every argument has already passed its null check; the body does
   * nothing but assign the twenty-seven references.
   */
  private ActivityNetworkDiagnosisBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTip, @NonNull ImageView imvAutPic, @NonNull ImageView imvDevPic,
      @NonNull ImageView imvManCvd, @NonNull ImageView imvNetPic, @NonNull ImageView imvTest,
      @NonNull ImageView imvWomanCvd, @NonNull LinearLayout llAut, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llDevice, @NonNull RelativeLayout rlFeedback,
      @NonNull RelativeLayout rlHelp, @NonNull TitleBar titleBar, @NonNull TextView tvAutAudio,
      @NonNull TextView tvAutFile, @NonNull TextView tvAutTitle, @NonNull TextView tvDevRam,
      @NonNull TextView tvDevTitle, @NonNull TextView tvDevType, @NonNull TextView tvDevVersion,
      @NonNull TextView tvFeedback, @NonNull TextView tvHelp, @NonNull TextView tvNetResult,
      @NonNull TextView tvNetTitle, @NonNull TextView tvStart, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clTip = clTip;
    this.imvAutPic = imvAutPic;
    this.imvDevPic = imvDevPic;
    this.imvManCvd = imvManCvd;
    this.imvNetPic = imvNetPic;
    this.imvTest = imvTest;
    this.imvWomanCvd = imvWomanCvd;
    this.llAut = llAut;
    this.llBottom = llBottom;
    this.llDevice = llDevice;
    this.rlFeedback = rlFeedback;
    this.rlHelp = rlHelp;
    this.titleBar = titleBar;
    this.tvAutAudio = tvAutAudio;
    this.tvAutFile = tvAutFile;
    this.tvAutTitle = tvAutTitle;
    this.tvDevRam = tvDevRam;
    this.tvDevTitle = tvDevTitle;
    this.tvDevType = tvDevType;
    this.tvDevVersion = tvDevVersion;
    this.tvFeedback = tvFeedback;
    this.tvHelp = tvHelp;
    this.tvNetResult = tvNetResult;
    this.tvNetTitle = tvNetTitle;
    this.tvStart = tvStart;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // requires. Passing parent still lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.activity_network_diagnosis, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here, after inflation has
      // already happened.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetworkDiagnosisBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Most ids here come from another package's R class. Only imv_aut_pic, imv_dev_pic,
      // imv_net_pic and tv_feedback use the imported R. Each int must match the id in the inflated
      // layout, or its lookup returns null.
      id = com.kidcastle.kidapp.plus.R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.imv_aut_pic;
      ImageView imvAutPic = ViewBindings.findChildViewById(rootView, id);
      if (imvAutPic == null) {
        break missingId;
      }

      id = R.id.imv_dev_pic;
      ImageView imvDevPic = ViewBindings.findChildViewById(rootView, id);
      if (imvDevPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_man_cvd;
      ImageView imvManCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvManCvd == null) {
        break missingId;
      }

      id = R.id.imv_net_pic;
      ImageView imvNetPic = ViewBindings.findChildViewById(rootView, id);
      if (imvNetPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_test;
      ImageView imvTest = ViewBindings.findChildViewById(rootView, id);
      if (imvTest == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_woman_cvd;
      ImageView imvWomanCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvWomanCvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_aut;
      LinearLayout llAut = ViewBindings.findChildViewById(rootView, id);
      if (llAut == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_help;
      RelativeLayout rlHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlHelp == null) {
        break missingId;
      }

      // The found view is cast to the project's TitleBar type, so the layout must declare that
      // class under this id.
      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_aut_audio;
      TextView tvAutAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAutAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_aut_file;
      TextView tvAutFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAutFile == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_aut_title;
      TextView tvAutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_dev_ram;
      TextView tvDevRam = ViewBindings.findChildViewById(rootView, id);
      if (tvDevRam == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_dev_title;
      TextView tvDevTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDevTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_dev_type;
      TextView tvDevType = ViewBindings.findChildViewById(rootView, id);
      if (tvDevType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_dev_version;
      TextView tvDevVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDevVersion == null) {
        break missingId;
      }

      // tv_feedback comes from the imported R while the neighbouring tv_help comes from the other
      // R class. Both ids must still resolve to views in the same inflated layout.
      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_net_result;
      TextView tvNetResult = ViewBindings.findChildViewById(rootView, id);
      if (tvNetResult == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_net_title;
      TextView tvNetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNetTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Runs only after all twenty-six lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new ActivityNetworkDiagnosisBinding((RelativeLayout) rootView, clTip, imvAutPic,
          imvDevPic, imvManCvd, imvNetPic, imvTest, imvWomanCvd, llAut, llBottom, llDevice,
          rlFeedback, rlHelp, titleBar, tvAutAudio, tvAutFile, tvAutTitle, tvDevRam, tvDevTitle,
          tvDevType, tvDevVersion, tvFeedback, tvHelp, tvNetResult, tvNetTitle, tvStart, tvVersion);
    }
    // The int left in id after the break is converted to its full resource name, so the message
    // identifies the layout entry and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a fully populated binding or throws; it never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
