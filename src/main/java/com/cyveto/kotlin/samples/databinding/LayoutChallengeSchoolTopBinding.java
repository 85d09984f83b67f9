/*
 * Wraps an inflated challenge-school-top layout and exposes its fifteen child views as final
 * fields, so callers reach them without repeated lookups. Callers get an instance only through
 * inflate or bind. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and passes the root to bind. bind looks up every child by id and either returns a fully
 * populated binding or throws, naming the first id it could not find. The root must be a
 * RelativeLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.progress.CircleProgressView;

public final class LayoutChallengeSchoolTopBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyImageView imvTopAiAvatar;

  @NonNull
  public final ImageView imvTopSchoolAiStatus;

  @NonNull
  public final MyImageView imvTopUserAvatar;

  @NonNull
  public final LinearLayout llTopAiCombo;

  @NonNull
  public final CircleProgressView progressAi;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlTopAi;

  @NonNull
  public final RelativeLayout rlTopAvatar;

  @NonNull
  public final TextView tvSchoolAiComboNum;

  @NonNull
  public final TextView tvSchoolAlarm;

  @NonNull
  public final TextView tvTopAiName;

  @NonNull
  public final TextView tvTopAiScore;

  @NonNull
  public final TextView tvTopUserName;

  @NonNull
  public final TextView tvTopUserScore;

  /**
   * Private so that instances come only from bind, which has already found every argument; the
   * constructor only stores references and does no lookups or checks.
   */
  private LayoutChallengeSchoolTopBinding(@NonNull RelativeLayout rootView,
      @NonNull MyImageView imvTopAiAvatar, @NonNull ImageView imvTopSchoolAiStatus,
      @NonNull MyImageView imvTopUserAvatar, @NonNull LinearLayout llTopAiCombo,
      @NonNull CircleProgressView progressAi, @NonNull RelativeLayout rlData,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlTopAi,
      @NonNull RelativeLayout rlTopAvatar, @NonNull TextView tvSchoolAiComboNum,
      @NonNull TextView tvSchoolAlarm, @NonNull TextView tvTopAiName, @NonNull TextView tvTopAiScore,
      @NonNull TextView tvTopUserName, @NonNull TextView tvTopUserScore) {
    this.rootView = rootView;
    this.imvTopAiAvatar = imvTopAiAvatar;
    this.imvTopSchoolAiStatus = imvTopSchoolAiStatus;
    this.imvTopUserAvatar = imvTopUserAvatar;
    this.llTopAiCombo = llTopAiCombo;
    this.progressAi = progressAi;
    this.rlData = rlData;
    this.rlLeft = rlLeft;
    this.rlTopAi = rlTopAi;
    this.rlTopAvatar = rlTopAvatar;
    this.tvSchoolAiComboNum = tvSchoolAiComboNum;
    this.tvSchoolAlarm = tvSchoolAlarm;
    this.tvTopAiName = tvTopAiName;
    this.tvTopAiScore = tvTopAiScore;
    this.tvTopUserName = tvTopUserName;
    this.tvTopUserScore = tvTopUserScore;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is created detached, and the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutChallengeSchoolTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChallengeSchoolTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // the root without attaching it, and it returns the layout's own root; an attaching inflate
    // would return the parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.layout_challenge_school_top, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order. The first null breaks out with id still holding that
   * lookup's id. For example, if rl_data is absent, the five earlier lookups succeed, id is set to
   * rl_data's id, and the exception names that resource.
   */
  @NonNull
  public static LayoutChallengeSchoolTopBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls to the throw below;
    // a pass through every check ends in the return, so the throw is reached only when a view is
    // missing.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_top_ai_avatar;
      MyImageView imvTopAiAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvTopAiAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_top_school_ai_status;
      ImageView imvTopSchoolAiStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvTopSchoolAiStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_top_user_avatar;
      MyImageView imvTopUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvTopUserAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_top_ai_combo;
      LinearLayout llTopAiCombo = ViewBindings.findChildViewById(rootView, id);
      if (llTopAiCombo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress_ai;
      CircleProgressView progressAi = ViewBindings.findChildViewById(rootView, id);
      if (progressAi == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RelativeLayout rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.rl_left;
      RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_top_ai;
      RelativeLayout rlTopAi = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAi == null) {
        break missingId;
      }

      id = R.id.rl_top_avatar;
      RelativeLayout rlTopAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlTopAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school_ai_combo_num;
      TextView tvSchoolAiComboNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAiComboNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school_alarm;
      TextView tvSchoolAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolAlarm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_top_ai_name;
      TextView tvTopAiName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAiName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_top_ai_score;
      TextView tvTopAiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopAiScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_top_user_name;
      TextView tvTopUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_top_user_score;
      TextView tvTopUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUserScore == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // ClassCastException after all the children were found.
      return new LayoutChallengeSchoolTopBinding((RelativeLayout) rootView, imvTopAiAvatar,
          imvTopSchoolAiStatus, imvTopUserAvatar, llTopAiCombo, progressAi, rlData, rlLeft, rlTopAi,
          rlTopAvatar, tvSchoolAiComboNum, tvSchoolAlarm, tvTopAiName, tvTopAiScore, tvTopUserName,
          tvTopUserScore);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
