/*
 * Binds a record row with a ConstraintLayout root that holds three plain images, a
 * QMUIRadiusImageView user picture, two RelativeLayout containers, a ClgRecordStarView and four
 * TextViews for scores, name and time. The root itself fills the rlItem role, so rlItem and
 * getRoot() return the same view. The inflate overloads produce the tree and hand it to bind. Bind
 * checks ten child ids in a fixed order and throws on the first that is missing. If bind returns,
 * all twelve public fields are non-null.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.ClgRecordStarView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemClgRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAi;

  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivCenterBg;

  @NonNull
  public final QMUIRadiusImageView ivUser;

  /**
   * Same object as the private root; it is stored under its own name so callers can reach the row
   * container directly.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final RelativeLayout rlItemBg;

  @NonNull
  public final ClgRecordStarView rlKid;

  @NonNull
  public final RelativeLayout rlSch;

  @NonNull
  public final TextView tvAiScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserScore;

  private ItemClgRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAi,
      @NonNull ImageView ivBtn, @NonNull ImageView ivCenterBg, @NonNull QMUIRadiusImageView ivUser,
      @NonNull ConstraintLayout rlItem, @NonNull RelativeLayout rlItemBg,
      @NonNull ClgRecordStarView rlKid, @NonNull RelativeLayout rlSch, @NonNull TextView tvAiScore,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView tvUserScore) {
    this.rootView = rootView;
    this.ivAi = ivAi;
    this.ivBtn = ivBtn;
    this.ivCenterBg = ivCenterBg;
    this.ivUser = ivUser;
    this.rlItem = rlItem;
    this.rlItemBg = rlItemBg;
    this.rlKid = rlKid;
    this.rlSch = rlSch;
    this.tvAiScore = tvAiScore;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUserScore = tvUserScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here supplies only layout parameters, and attaching is done separately
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_clg_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRecordBinding bind(@NonNull View rootView) {
    // On the first missing child, break out and report the id that was not found.
    int id;
    missingId: {
      // Ten lookups follow in field order, and the first miss ends the block; for example, with
      // both iv_btn and tv_time absent, only iv_btn is reported because its lookup runs earlier.
      id = R.id.iv_ai;
      ImageView ivAi = ViewBindings.findChildViewById(rootView, id);
      if (ivAi == null) {
        break missingId;
      }

      id = R.id.iv_btn;
      ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.iv_center_bg;
      ImageView ivCenterBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_user;
      QMUIRadiusImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      // The root is cast between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException after the first four children are found and before rl_item_bg is
      // searched.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = R.id.rl_item_bg;
      RelativeLayout rlItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_kid;
      // The view with this id must be a ClgRecordStarView, even though its name resembles those of
      // the RelativeLayout fields.
      ClgRecordStarView rlKid = ViewBindings.findChildViewById(rootView, id);
      if (rlKid == null) {
        break missingId;
      }

      id = R.id.rl_sch;
      RelativeLayout rlSch = ViewBindings.findChildViewById(rootView, id);
      if (rlSch == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ai_score;
      TextView tvAiScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAiScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_user_score;
      TextView tvUserScore = ViewBindings.findChildViewById(rootView, id);
      if (tvUserScore == null) {
        break missingId;
      }

      // rlItem is passed twice, once as the private root and once as the public field, which keeps
      // getRoot() and rlItem identical.
      return new ItemClgRecordBinding(rlItem, ivAi, ivBtn, ivCenterBg, ivUser, rlItem, rlItemBg,
          rlKid, rlSch, tvAiScore, tvName, tvTime, tvUserScore);
    }
    // The last id stored before the break is turned into its resource name, which identifies the
    // missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
