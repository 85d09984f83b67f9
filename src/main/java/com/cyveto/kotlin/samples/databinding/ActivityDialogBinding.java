/*
 * Builds a typed holder for the dialog-screen layout, whose root is a LinearLayout and which
 * contains nine buttons. Both inflate overloads inflate the layout resource and pass the resulting
 * view to bind. bind looks up each button under the root and fills the final fields. The object is
 * therefore only ever created once every view has been found, and a missing one stops creation
 * with an exception naming its resource id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityDialogBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot; bind stores it after casting the
   * view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialogAgreeAgreementBig;

  @NonNull
  public final Button btnDialogAgreeAgreementSmall;

  @NonNull
  public final Button btnDialogAgreeApp;

  @NonNull
  public final Button btnDialogCache;

  @NonNull
  public final Button btnDialogCustomStopAudio;

  @NonNull
  public final Button btnDialogExitApp;

  @NonNull
  public final Button btnDialogHistory;

  @NonNull
  public final Button btnDialogNet;

  @NonNull
  public final Button btnDialogProtectEyes;

  /**
   * Private, so bind is the only caller: each argument has already passed a null check by the time
   * it reaches these fields.
   */
  private ActivityDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialogAgreeAgreementBig, @NonNull Button btnDialogAgreeAgreementSmall,
      @NonNull Button btnDialogAgreeApp, @NonNull Button btnDialogCache,
      @NonNull Button btnDialogCustomStopAudio, @NonNull Button btnDialogExitApp,
      @NonNull Button btnDialogHistory, @NonNull Button btnDialogNet,
      @NonNull Button btnDialogProtectEyes) {
    this.rootView = rootView;
    this.btnDialogAgreeAgreementBig = btnDialogAgreeAgreementBig;
    this.btnDialogAgreeAgreementSmall = btnDialogAgreeAgreementSmall;
    this.btnDialogAgreeApp = btnDialogAgreeApp;
    this.btnDialogCache = btnDialogCache;
    this.btnDialogCustomStopAudio = btnDialogCustomStopAudio;
    this.btnDialogExitApp = btnDialogExitApp;
    this.btnDialogHistory = btnDialogHistory;
    this.btnDialogNet = btnDialogNet;
    this.btnDialogProtectEyes = btnDialogProtectEyes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater itself never attaches the view; the parent is
    // used only to build layout parameters for the root, and attaching is done by the step below.
    View root = inflater.inflate(R.layout.activity_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here with a
      // NullPointerException, even though parent is marked @Nullable.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break anywhere in this labeled block skips the constructor call and falls through to the
    // error path; only finishing all nine lookups returns normally.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_agree_agreement_big;
      // The search covers the descendants of rootView; a view that exists elsewhere in the window
      // is not found.
      Button btnDialogAgreeAgreementBig = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreeAgreementBig == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_agree_agreement_small;
      Button btnDialogAgreeAgreementSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreeAgreementSmall == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_agree_app;
      Button btnDialogAgreeApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogAgreeApp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_cache;
      Button btnDialogCache = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCache == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_custom_stop_audio;
      Button btnDialogCustomStopAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogCustomStopAudio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_exit_app;
      Button btnDialogExitApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogExitApp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_history;
      Button btnDialogHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogHistory == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_net;
      Button btnDialogNet = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogNet == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_dialog_protect_eyes;
      Button btnDialogProtectEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogProtectEyes == null) {
        break missingId;
      }

      // The cast assumes the given view is a LinearLayout; a root of any other type throws
      // ClassCastException even when all the buttons were found.
      return new ActivityDialogBinding((LinearLayout) rootView, btnDialogAgreeAgreementBig,
          btnDialogAgreeAgreementSmall, btnDialogAgreeApp, btnDialogCache,
          btnDialogCustomStopAudio, btnDialogExitApp, btnDialogHistory, btnDialogNet,
          btnDialogProtectEyes);
    }
    // id still holds the value of the first lookup that failed, because lookups stop at the first
    // break; if btn_dialog_cache is missing, getResourceName yields a name of the form
    // package:id/btn_dialog_cache, and the three buttons after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
