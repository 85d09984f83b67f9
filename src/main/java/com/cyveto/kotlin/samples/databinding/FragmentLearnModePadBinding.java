/*
 * Wraps the view tree of the fragment_learn_mode_pad layout so that callers use typed fields
 * instead of looking views up by id. The inflate overloads build the tree from the layout resource
 * and hand its root to bind. bind looks up 26 child views, one id at a time, and builds the
 * binding only if all of them are found. If any id is missing, bind throws and reports that id by
 * its resource name. The binding keeps no state beyond these final view references, so its
 * lifetime follows the view tree it wraps.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

/**
 * Each instance refers to exactly one inflated tree, and every public field is a view inside the
 * tree returned by getRoot.
 */
public final class FragmentLearnModePadBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so callers reach the top-level LinearLayout
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null, because bind calls the constructor only after
   * each lookup has returned a view.
   */
  @NonNull
  public final Button btnClearCache;

  @NonNull
  public final Button btnEyes;

  @NonNull
  public final Button btnNetworkDiagnosis;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final QMUIRoundRelativeLayout itemBindVx;

  @NonNull
  public final QMUIRoundRelativeLayout itemCancelAccount;

  @NonNull
  public final QMUIRoundRelativeLayout itemChangePassword;

  @NonNull
  public final QMUIRoundRelativeLayout itemUploadLog;

  @NonNull
  public final ImageView ivBackgroundMusicHint;

  @NonNull
  public final ImageView ivEyesHint;

  @NonNull
  public final ImageView ivNetworkDiagnosisHint;

  @NonNull
  public final ImageView ivPushHint;

  @NonNull
  public final QMUIRoundLinearLayout rlPushSet;

  @NonNull
  public final QMUIRoundRelativeLayout rlVersion;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Switch switchMusic;

  @NonNull
  public final Switch switchPush;

  @NonNull
  public final TextView tvDeviceTitle;

  @NonNull
  public final TextView tvDeviceVersion;

  @NonNull
  public final TextView tvSuggestDevice;

  @NonNull
  public final TextView tvSuggestSystem;

  @NonNull
  public final TextView tvSystemVersion;

  @NonNull
  public final TextView tvSystemVersionTitle;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionTitle;

  /**
   * Typed as plain View, so bind accepts any kind of view that carries this id and makes no cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only way to get an instance; its argument order must match the order
   * in which bind passes the views it found.
   */
  private FragmentLearnModePadBinding(@NonNull LinearLayout rootView, @NonNull Button btnClearCache,
      @NonNull Button btnEyes, @NonNull Button btnNetworkDiagnosis, @NonNull ImageView imvIcon,
      @NonNull QMUIRoundRelativeLayout itemBindVx, @NonNull QMUIRoundRelativeLayout itemCancelAccount,
      @NonNull QMUIRoundRelativeLayout itemChangePassword,
      @NonNull QMUIRoundRelativeLayout itemUploadLog, @NonNull ImageView ivBackgroundMusicHint,
      @NonNull ImageView ivEyesHint, @NonNull ImageView ivNetworkDiagnosisHint,
      @NonNull ImageView ivPushHint, @NonNull QMUIRoundLinearLayout rlPushSet,
      @NonNull QMUIRoundRelativeLayout rlVersion, @NonNull ScrollView scrollView,
      @NonNull Switch switchMusic, @NonNull Switch switchPush, @NonNull TextView tvDeviceTitle,
      @NonNull TextView tvDeviceVersion, @NonNull TextView tvSuggestDevice,
      @NonNull TextView tvSuggestSystem, @NonNull TextView tvSystemVersion,
      @NonNull TextView tvSystemVersionTitle, @NonNull TextView tvVersion,
      @NonNull TextView tvVersionTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnClearCache = btnClearCache;
    this.btnEyes = btnEyes;
    this.btnNetworkDiagnosis = btnNetworkDiagnosis;
    this.imvIcon = imvIcon;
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
    this.tvDeviceTitle = tvDeviceTitle;
    this.tvDeviceVersion = tvDeviceVersion;
    this.tvSuggestDevice = tvSuggestDevice;
    this.tvSuggestSystem = tvSuggestSystem;
    this.tvSystemVersion = tvSystemVersion;
    this.tvSystemVersionTitle = tvSystemVersionTitle;
    this.tvVersion = tvVersion;
    this.tvVersionTitle = tvVersionTitle;
    this.viewLine = viewLine;
  }

  /**
   * Returns the LinearLayout that bind cast from its argument, which lets callers add the whole
   * layout to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so no layout params can be built from the root element's layout attributes,
   * and nothing is attached.
   */
  @NonNull
  public static FragmentLearnModePadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLearnModePadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind expects; the parent is still used to build layout params
    // that match it.
    View root = inflater.inflate(R.layout.fragment_learn_mode_pad, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same id checks as a direct bind call, so a layout missing any required view fails
    // here with the same exception.
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_learn_mode_pad tree and looks up each required
   * child, in field order, with ViewBindings.findChildViewById, which returns null when no view
   * under rootView has the id.
   */
  @NonNull
  public static FragmentLearnModePadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in the variable before searching, so a break leaves that id behind
    // for the error message. For example, if btn_clear_cache is found but btn_eyes is not, the
    // block exits at the second check with id holding btn_eyes.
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

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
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
      // The layout element must be a Switch or a subclass of it, since the found view is assigned
      // to a Switch variable.
      Switch switchMusic = ViewBindings.findChildViewById(rootView, id);
      if (switchMusic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.switch_push;
      Switch switchPush = ViewBindings.findChildViewById(rootView, id);
      if (switchPush == null) {
        break missingId;
      }

      id = R.id.tv_device_title;
      TextView tvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTitle == null) {
        break missingId;
      }

      id = R.id.tv_device_version;
      TextView tvDeviceVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceVersion == null) {
        break missingId;
      }

      id = R.id.tv_suggest_device;
      TextView tvSuggestDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestDevice == null) {
        break missingId;
      }

      id = R.id.tv_suggest_system;
      TextView tvSuggestSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestSystem == null) {
        break missingId;
      }

      id = R.id.tv_system_version;
      TextView tvSystemVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVersion == null) {
        break missingId;
      }

      id = R.id.tv_system_version_title;
      TextView tvSystemVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemVersionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_title;
      TextView tvVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have succeeded. The cast throws a ClassCastException if
      // the view passed to bind is not a LinearLayout.
      return new FragmentLearnModePadBinding((LinearLayout) rootView, btnClearCache, btnEyes,
          btnNetworkDiagnosis, imvIcon, itemBindVx, itemCancelAccount, itemChangePassword,
          itemUploadLog, ivBackgroundMusicHint, ivEyesHint, ivNetworkDiagnosisHint, ivPushHint,
          rlPushSet, rlVersion, scrollView, switchMusic, switchPush, tvDeviceTitle,
          tvDeviceVersion, tvSuggestDevice, tvSuggestSystem, tvSystemVersion, tvSystemVersionTitle,
          tvVersion, tvVersionTitle, viewLine);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry, so
    // the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if later views are absent as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
