/*
 * Binds the views of the activity_medal_select_card_num layout to typed, non-null fields so
 * callers can reach them without repeated id lookups. Callers either use one of the inflate
 * overloads, which inflate the layout and pass its root to bind, or call bind directly on a root
 * they already hold. bind searches the root for every required id in a fixed order and builds the
 * binding only when all of them are found. The first id not found ends the search and is reported
 * in a NullPointerException. Once built, the object holds no other state and its fields never
 * change.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Instances are created only through bind, so holding one means every view listed below was
 * present under the root when it was built.
 */
public final class ActivityMedalSelectCardNumBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout, the type
   * bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and non-null because the constructor is reached only after
   * bind has found every id. The references point into the same view tree as rootView.
   */
  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final ConstraintLayout clFree;

  @NonNull
  public final ConstraintLayout clRule;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvCoin;

  @NonNull
  public final ImageView imvFree;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvRule;

  @NonNull
  public final ImageView imvRuleClose;

  @NonNull
  public final ImageView imvUseType;

  @NonNull
  public final ImageView imvZhi;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayoutCompat llSelect;

  /**
   * Typed as the fastshape MyLinearLayout, so the view under ll_toast must be that class or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyLinearLayout llToast;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlMax;

  @NonNull
  public final RelativeLayout rlRule;

  /**
   * Both RecyclerViews are only located here; the binding sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView rvPool;

  @NonNull
  public final RecyclerView rvPoolName;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCoinAll;

  @NonNull
  public final TextView tvCoinUse;

  @NonNull
  public final TextView tvCut;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvFreeAll;

  @NonNull
  public final TextView tvFreeNum;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUseNum;

  @NonNull
  public final View viewClick;

  @NonNull
  public final View viewFree;

  @NonNull
  public final View viewYellow;

  /**
   * Private and called only from bind, with references that bind has already null-checked. It
   * stores them as given, with the root first and the rest in field declaration order.
   */
  private ActivityMedalSelectCardNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCoin, @NonNull ConstraintLayout clFree,
      @NonNull ConstraintLayout clRule, @NonNull ImageView imvClose, @NonNull ImageView imvCoin,
      @NonNull ImageView imvFree, @NonNull ImageView imvIcon, @NonNull ImageView imvRule,
      @NonNull ImageView imvRuleClose, @NonNull ImageView imvUseType, @NonNull ImageView imvZhi,
      @NonNull ImageView ivBg, @NonNull LinearLayoutCompat llSelect,
      @NonNull MyLinearLayout llToast, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlMax, @NonNull RelativeLayout rlRule, @NonNull RecyclerView rvPool,
      @NonNull RecyclerView rvPoolName, @NonNull TitleBar titleBar, @NonNull TextView tvAdd,
      @NonNull TextView tvCoinAll, @NonNull TextView tvCoinUse, @NonNull TextView tvCut,
      @NonNull TextView tvDate, @NonNull TextView tvFree, @NonNull TextView tvFreeAll,
      @NonNull TextView tvFreeNum, @NonNull TextView tvGroupName, @NonNull TextView tvMax,
      @NonNull TextView tvNum, @NonNull TextView tvRuleContent, @NonNull TextView tvType,
      @NonNull TextView tvUseNum, @NonNull View viewClick, @NonNull View viewFree,
      @NonNull View viewYellow) {
    this.rootView = rootView;
    this.clCoin = clCoin;
    this.clFree = clFree;
    this.clRule = clRule;
    this.imvClose = imvClose;
    this.imvCoin = imvCoin;
    this.imvFree = imvFree;
    this.imvIcon = imvIcon;
    this.imvRule = imvRule;
    this.imvRuleClose = imvRuleClose;
    this.imvUseType = imvUseType;
    this.imvZhi = imvZhi;
    this.ivBg = ivBg;
    this.llSelect = llSelect;
    this.llToast = llToast;
    this.rlContent = rlContent;
    this.rlMax = rlMax;
    this.rlRule = rlRule;
    this.rvPool = rvPool;
    this.rvPoolName = rvPoolName;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvCoinAll = tvCoinAll;
    this.tvCoinUse = tvCoinUse;
    this.tvCut = tvCut;
    this.tvDate = tvDate;
    this.tvFree = tvFree;
    this.tvFreeAll = tvFreeAll;
    this.tvFreeNum = tvFreeNum;
    this.tvGroupName = tvGroupName;
    this.tvMax = tvMax;
    this.tvNum = tvNum;
    this.tvRuleContent = tvRuleContent;
    this.tvType = tvType;
    this.tvUseNum = tvUseNum;
    this.viewClick = viewClick;
    this.viewFree = viewFree;
    this.viewYellow = viewYellow;
  }

  /**
   * Returns the same object that was passed to bind, cast to ConstraintLayout, not a child of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the layout's root attributes are not turned into layout params and
   * nothing is attached. The caller must place getRoot() in a view tree itself.
   */
  @NonNull
  public static ActivityMedalSelectCardNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalSelectCardNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent is used only to
    // build layout params for the root, and attaching is done below. This way bind always receives
    // the layout's own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_medal_select_card_num, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the expected ids. rootView itself must be a
   * ConstraintLayout because the return statement casts it, and its own id is not among those
   * searched.
   */
  @NonNull
  public static ActivityMedalSelectCardNumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: each break skips the return and falls
    // through to the error path below, with the failed lookup's id left in id.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so only one missing id is
      // reported even if several are absent. For example, if cl_coin is found and cl_free is not,
      // id holds the cl_free value at the break, and the exception names cl_free.
      id = com.kidcastle.kidapp.plus.R.id.cl_coin;
      // findChildViewById returns null when no view under rootView has this id. A view of the
      // wrong class is not caught here; it fails the cast into the declared variable type.
      ConstraintLayout clCoin = ViewBindings.findChildViewById(rootView, id);
      if (clCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_free;
      ConstraintLayout clFree = ViewBindings.findChildViewById(rootView, id);
      if (clFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_rule;
      ConstraintLayout clRule = ViewBindings.findChildViewById(rootView, id);
      if (clRule == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = R.id.imv_coin;
      ImageView imvCoin = ViewBindings.findChildViewById(rootView, id);
      if (imvCoin == null) {
        break missingId;
      }

      id = R.id.imv_free;
      ImageView imvFree = ViewBindings.findChildViewById(rootView, id);
      if (imvFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_rule;
      ImageView imvRule = ViewBindings.findChildViewById(rootView, id);
      if (imvRule == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_rule_close;
      ImageView imvRuleClose = ViewBindings.findChildViewById(rootView, id);
      if (imvRuleClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_use_type;
      ImageView imvUseType = ViewBindings.findChildViewById(rootView, id);
      if (imvUseType == null) {
        break missingId;
      }

      id = R.id.imv_zhi;
      ImageView imvZhi = ViewBindings.findChildViewById(rootView, id);
      if (imvZhi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayoutCompat llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_toast;
      MyLinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
      if (llToast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_max;
      RelativeLayout rlMax = ViewBindings.findChildViewById(rootView, id);
      if (rlMax == null) {
        break missingId;
      }

      id = R.id.rl_rule;
      RelativeLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_pool;
      RecyclerView rvPool = ViewBindings.findChildViewById(rootView, id);
      if (rvPool == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_pool_name;
      RecyclerView rvPoolName = ViewBindings.findChildViewById(rootView, id);
      if (rvPoolName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_all;
      TextView tvCoinAll = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin_use;
      TextView tvCoinUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinUse == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cut;
      TextView tvCut = ViewBindings.findChildViewById(rootView, id);
      if (tvCut == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_all;
      TextView tvFreeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeAll == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_free_num;
      TextView tvFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_max;
      TextView tvMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_rule_content;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_use_num;
      TextView tvUseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUseNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.view_free;
      View viewFree = ViewBindings.findChildViewById(rootView, id);
      if (viewFree == null) {
        break missingId;
      }

      // Last required view; passing this check is the only way to reach the constructor call.
      id = R.id.view_yellow;
      View viewYellow = ViewBindings.findChildViewById(rootView, id);
      if (viewYellow == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException rather than the
      // missing-view error, even when every child was found.
      return new ActivityMedalSelectCardNumBinding((ConstraintLayout) rootView, clCoin, clFree,
          clRule, imvClose, imvCoin, imvFree, imvIcon, imvRule, imvRuleClose, imvUseType, imvZhi,
          ivBg, llSelect, llToast, rlContent, rlMax, rlRule, rvPool, rvPoolName, titleBar, tvAdd,
          tvCoinAll, tvCoinUse, tvCut, tvDate, tvFree, tvFreeAll, tvFreeNum, tvGroupName, tvMax,
          tvNum, tvRuleContent, tvType, tvUseNum, viewClick, viewFree, viewYellow);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message; if that id is unknown to rootView's resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
