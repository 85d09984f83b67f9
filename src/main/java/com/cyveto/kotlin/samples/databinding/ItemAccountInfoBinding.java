/*
 * Binds the item_account_info layout, whose root is a RelativeLayout rather than a
 * ConstraintLayout, to eleven typed child views: QMUI round buttons, a QMUI radius image, plain
 * image views, text views and two plain Views. Callers use inflate, which creates the tree and
 * delegates to bind, or call bind on a tree they already hold, for example a recycled item view.
 * bind resolves the eleven ids one by one and stops at the first that is missing, throwing a
 * NullPointerException with that id's name. Only a complete lookup produces a binding, whose
 * fields are final and never reassigned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemAccountInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The two QMUIRoundButton fields keep the library type so its rounded styling API is reachable
   * without casting.
   */
  @NonNull
  public final QMUIRoundButton btnChangeAccount;

  @NonNull
  public final QMUIRoundButton btnCurrent;

  @NonNull
  public final ImageView imvFirst;

  @NonNull
  public final ImageView imvGender;

  @NonNull
  public final QMUIRadiusImageView imvHead;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvChangeHead;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  /**
   * viewFirst and viewKong are typed as plain View, so only the base View API is available on
   * them.
   */
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewKong;

  private ItemAccountInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton btnChangeAccount, @NonNull QMUIRoundButton btnCurrent,
      @NonNull ImageView imvFirst, @NonNull ImageView imvGender,
      @NonNull QMUIRadiusImageView imvHead, @NonNull TextView tvAge,
      @NonNull TextView tvChangeHead, @NonNull TextView tvName, @NonNull TextView tvSchool,
      @NonNull View viewFirst, @NonNull View viewKong) {
    this.rootView = rootView;
    this.btnChangeAccount = btnChangeAccount;
    this.btnCurrent = btnCurrent;
    this.imvFirst = imvFirst;
    this.imvGender = imvGender;
    this.imvHead = imvHead;
    this.tvAge = tvAge;
    this.tvChangeHead = tvChangeHead;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.viewFirst = viewFirst;
    this.viewKong = viewKong;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller decides where the item
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the RelativeLayout root itself, which bind
    // casts; passing the parent only lets it supply layout params.
    View root = inflater.inflate(R.layout.item_account_info, parent, false);
    // When true, parent must not be null, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountInfoBinding bind(@NonNull View rootView) {
    // Set before each of the eleven lookups, so after a break it holds the id that failed and
    // nothing later.
    int id;
    // The lookups run in a fixed order and the first null ends the search. For example, if
    // imv_gender is missing, the three views before it have been found, id holds imv_gender, and
    // the seven later ids are not searched.
    missingId: {
      id = R.id.btn_change_account;
      QMUIRoundButton btnChangeAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAccount == null) {
        break missingId;
      }

      id = R.id.btn_current;
      QMUIRoundButton btnCurrent = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrent == null) {
        break missingId;
      }

      id = R.id.imv_first;
      ImageView imvFirst = ViewBindings.findChildViewById(rootView, id);
      if (imvFirst == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_gender;
      ImageView imvGender = ViewBindings.findChildViewById(rootView, id);
      if (imvGender == null) {
        break missingId;
      }

      id = R.id.imv_head;
      QMUIRadiusImageView imvHead = ViewBindings.findChildViewById(rootView, id);
      if (imvHead == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_change_head;
      TextView tvChangeHead = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeHead == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.view_first;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view_kong;
      View viewKong = ViewBindings.findChildViewById(rootView, id);
      if (viewKong == null) {
        break missingId;
      }

      // Only reached when all eleven lookups returned views. The cast throws ClassCastException if
      // the root is not a RelativeLayout, for example when bind is given a view from a different
      // layout.
      return new ItemAccountInfoBinding((RelativeLayout) rootView, btnChangeAccount, btnCurrent,
          imvFirst, imvGender, imvHead, tvAge, tvChangeHead, tvName, tvSchool, viewFirst, viewKong);
    }
    // getResourceName turns the failed numeric id into its name, so the message identifies the
    // missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
