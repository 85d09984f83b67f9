/*
 * Gives typed references to the views of the phone-certification layout, using the same sixteen
 * ids, types and lookup order as the certification binding but a different layout resource. The
 * inflate overloads create the view tree and pass its root to bind. bind checks each id in turn
 * and builds an instance only when every view exists; the first gap ends the search with an
 * exception naming that id. Because the private constructor receives only views that were found,
 * every public final field is non-null for the life of the instance.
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

public final class ActivityCertificationPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivProgressAvatar;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final RelativeLayout rlProgressMain;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind once all sixteen lookups have returned a view; arguments arrive in
   * lookup order and are stored unchanged.
   */
  private ActivityCertificationPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvClose, @NonNull ImageView ivProgress,
      @NonNull ImageView ivProgressAvatar, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llQuestion, @NonNull ConstraintLayout rlContent,
      @NonNull RelativeLayout rlPage, @NonNull RelativeLayout rlProgressMain, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
      @NonNull TextView tv6, @NonNull TextView tvQuestion, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivProgress = ivProgress;
    this.ivProgressAvatar = ivProgressAvatar;
    this.llNum = llNum;
    this.llQuestion = llQuestion;
    this.rlContent = rlContent;
    this.rlPage = rlPage;
    this.rlProgressMain = rlProgressMain;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is returned detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The parent, when given, is used only to build layout
    // params, and attaching is done explicitly so bind sees the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_certification_phone, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails at this call, so that combination requires a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups stop at the first failure, so only one absent view is reported per call. If
      // imv_close is absent, id keeps its value and none of the other fifteen ids are searched.
      // The lookup searches only the root's children and their subtrees, so a root with no
      // children fails here.
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_progress_avatar;
      ImageView ivProgressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      // Although typed like the root, rlContent must be a distinct descendant carrying this id,
      // because the root itself is never matched.
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_page;
      RelativeLayout rlPage = ViewBindings.findChildViewById(rootView, id);
      if (rlPage == null) {
        break missingId;
      }

      id = R.id.rl_progress_main;
      RelativeLayout rlProgressMain = ViewBindings.findChildViewById(rootView, id);
      if (rlProgressMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv5;
      TextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv6;
      TextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top element must have that type or a
      // ClassCastException is thrown here.
      return new ActivityCertificationPhoneBinding((ConstraintLayout) rootView, imvClose, ivProgress,
          ivProgressAvatar, llNum, llQuestion, rlContent, rlPage, rlProgressMain, tv1, tv2, tv3,
          tv4, tv5, tv6, tvQuestion, tvTitle);
    }
    // Only a break reaches this point; getResourceName turns the last id tried into its
    // package:type/entry name, so a missing tv_title yields a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
