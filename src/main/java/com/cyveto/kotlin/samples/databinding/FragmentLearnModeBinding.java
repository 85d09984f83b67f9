/*
 * Binds the seventeen child views of the fragment_learn_mode layout to public final fields under a
 * LinearLayout root. The two inflate methods create the layout and then, like a caller holding an
 * already inflated view, reach bind. bind finds every view by id in a fixed order and throws an
 * exception naming the first one absent, so only a complete set produces a holder. The holder
 * never changes after construction, so one binding reflects exactly one inflated layout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * {@link ViewBinding} for fragment_learn_mode.xml
 */
public final class FragmentLearnModeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with its LinearLayout type, so callers can add the
   * root to a container without casting.
   */
  private final LinearLayout rootView;

  /**
   * Like every view field here, never null: bind throws before construction if the lookup for any
   * of them fails.
   */
  public final Button btnClearCache;

  public final Button btnEyes;

  public final Button btnNetworkDiagnosis;

  public final QMUIRoundRelativeLayout itemBindVx;

  public final QMUIRoundRelativeLayout itemCancelAccount;

  public final QMUIRoundRelativeLayout itemChangePassword;

  public final QMUIRoundRelativeLayout itemUploadLog;

  public final ImageView ivBackgroundMusicHint;

  public final ImageView ivEyesHint;

  public final ImageView ivNetworkDiagnosisHint;

  public final ImageView ivPushHint;

  /**
   * Declared as the round linear layout type, unlike the four item fields and rlVersion, which use
   * the round relative type, so code handling these rows together must allow for both types.
   */
  public final QMUIRoundLinearLayout rlPushSet;

  public final QMUIRoundRelativeLayout rlVersion;

  public final ScrollView scrollView;

  /**
   * Both switch fields are plain Switch widgets; this class neither reads nor sets their checked
   * state, which comes from the layout or from callers.
   */
  public final Switch switchMusic;

  public final Switch switchPush;

  public final TextView tvVersion;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the parameter order matches both the field order and the lookup order in bind.
   */
  private FragmentLearnModeBinding(LinearLayout rootView, Button btnClearCache, Button btnEyes,
      Button btnNetworkDiagnosis, QMUIRoundRelativeLayout itemBindVx,
      QMUIRoundRelativeLayout itemCancelAccount, QMUIRoundRelativeLayout itemChangePassword,
      QMUIRoundRelativeLayout itemUploadLog, ImageView ivBackgroundMusicHint, ImageView ivEyesHint,
      ImageView ivNetworkDiagnosisHint, ImageView ivPushHint, QMUIRoundLinearLayout rlPushSet,
      QMUIRoundRelativeLayout rlVersion, ScrollView scrollView, Switch switchMusic,
      Switch switchPush, TextView tvVersion) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnEyes = btnEyes;
    this.btnNetworkDiagnosis = btnNetworkDiagnosis;
    this.itemBindVx = itemBindVx;
    this.itemCancelAccount = itemCancelAccount;
    this.itemChangePassword = itemChangePassword;
    this.itemUploadLog = itemUploadLog;
    this.ivBackgroundMusicHint = ivBackgroundMusicHint;
    this.ivEyesHint = ivEyesHint;
    this.ivNetworkDiagnosisHint = ivNetworkDiagnosisHint;
    this.ivPushHint = ivPushHint;
    this.rlPushSet = rlPushSet;
    this.rlVersion = rlVersion;
    this.scrollView = scrollView;
    this.switchMusic = switchMusic;
    this.switchPush = switchPush;
    this.tvVersion = tvVersion;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentLearnModeBinding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  public static FragmentLearnModeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding the view separately makes the binding wrap the layout root
    // itself; when attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_learn_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLearnModeBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Each of the seventeen lookups stores its id before searching, and the first null leaves the
    // block with id still naming that view. For example, if only switch_push is absent, every
    // lookup up to switch_music succeeds, id holds the switch_push id, and tv_version is never
    // searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_clear_cache;
      Button btnClearCache = ViewBindings.findChildViewById(rootView, id);
      if (btnClearCache == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_eyes;
      Button btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_network_diagnosis;
      Button btnNetworkDiagnosis = ViewBindings.findChildViewById(rootView, id);
      if (btnNetworkDiagnosis == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_bind_vx;
      QMUIRoundRelativeLayout itemBindVx = ViewBindings.findChildViewById(rootView, id);
      if (itemBindVx == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cancel_account;
      QMUIRoundRelativeLayout itemCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemCancelAccount == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_change_password;
      QMUIRoundRelativeLayout itemChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (itemChangePassword == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_upload_log;
      QMUIRoundRelativeLayout itemUploadLog = ViewBindings.findChildViewById(rootView, id);
      if (itemUploadLog == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_background_music_hint;
      ImageView ivBackgroundMusicHint = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundMusicHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_eyes_hint;
      ImageView ivEyesHint = ViewBindings.findChildViewById(rootView, id);
      if (ivEyesHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_network_diagnosis_hint;
      ImageView ivNetworkDiagnosisHint = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkDiagnosisHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_push_hint;
      ImageView ivPushHint = ViewBindings.findChildViewById(rootView, id);
      if (ivPushHint == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_push_set;
      QMUIRoundLinearLayout rlPushSet = ViewBindings.findChildViewById(rootView, id);
      if (rlPushSet == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_version;
      QMUIRoundRelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlVersion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.switch_music;
      Switch switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast requires the inflated or supplied root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentLearnModeBinding((LinearLayout) rootView, btnClearCache, btnEyes,
          btnNetworkDiagnosis, itemBindVx, itemCancelAccount, itemChangePassword, itemUploadLog,
          ivBackgroundMusicHint, ivEyesHint, ivNetworkDiagnosisHint, ivPushHint, rlPushSet,
          rlVersion, scrollView, switchMusic, switchPush, tvVersion);
    }
    // Turns the stored id into its resource name so the exception message names the layout entry
    // rather than a number; getResourceName itself throws Resources.NotFoundException if no
    // resource matches the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
