/*
 * Binds the views of one screen layout to typed, final fields so callers reach each widget without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * both of which end in bind, or pass an already inflated root view straight to bind. bind looks up
 * each required child by resource id in a fixed order and stops at the first one that is absent,
 * reporting that id's resource name in a NullPointerException. When every lookup succeeds, bind
 * passes all the views to the private constructor, which only stores them. The root view is kept
 * separately and is also exposed as rlBg.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.LeafLoadingView;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances can only come from bind, because the constructor is private. Each instance holds the
 * views of exactly one inflated layout and never swaps them, since every field is final.
 */
public final class ActivityHompagePhoneBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the same object that the public rlBg
   * field holds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clClass;

  @NonNull
  public final ConstraintLayout clLeftTop;

  @NonNull
  public final QMUIRadiusImageView imvAvatar;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvBgYe;

  @NonNull
  public final ImageView imvDengpao;

  @NonNull
  public final ImageView imvEquity;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvNotice;

  @NonNull
  public final ImageView imvParent;

  @NonNull
  public final ImageView imvTushuguan;

  @NonNull
  public final ImageView imvXiaoqipark;

  @NonNull
  public final ImageView imvXiaoqishiting;

  @NonNull
  public final ImageView ivClass;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivFestival;

  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final LinearLayout llDeng;

  @NonNull
  public final LinearLayout llYouxia;

  @NonNull
  public final LottieAnimationView lottieFire;

  @NonNull
  public final LottieAnimationView lottieNotice;

  @NonNull
  public final LottieAnimationView lottieXiaoqipark;

  @NonNull
  public final RelativeLayout madelLaunchEntranceLayout;

  /**
   * Unlike the other fields, this view is never searched for by id. bind fills it with the root
   * view itself, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlFestival;

  /**
   * This field and rlNoTask are typed as the project's own MyRelativeLayout. The views carrying
   * these ids must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout rlHasUndone;

  @NonNull
  public final RelativeLayout rlLubiao;

  @NonNull
  public final MyRelativeLayout rlNoTask;

  @NonNull
  public final RelativeLayout rlQuanxian;

  @NonNull
  public final RelativeLayout rlQuanxuanFault;

  @NonNull
  public final RelativeLayout rlQuanxuanIng;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RelativeLayout rlXiaoqipark;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final ScrollView scrollTaskList;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvCnname;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvFestival;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final LeafLoadingView viewLeaf;

  private ActivityHompagePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClass, @NonNull ConstraintLayout clLeftTop,
      @NonNull QMUIRadiusImageView imvAvatar, @NonNull ImageView imvBg, @NonNull ImageView imvBgYe,
      @NonNull ImageView imvDengpao, @NonNull ImageView imvEquity, @NonNull ImageView imvFinish,
      @NonNull ImageView imvNotice, @NonNull ImageView imvParent, @NonNull ImageView imvTushuguan,
      @NonNull ImageView imvXiaoqipark, @NonNull ImageView imvXiaoqishiting,
      @NonNull ImageView ivClass, @NonNull ImageView ivDiamond, @NonNull ImageView ivFestival,
      @NonNull ImageView ivIp, @NonNull ImageView ivMedal, @NonNull LinearLayout llDeng,
      @NonNull LinearLayout llYouxia, @NonNull LottieAnimationView lottieFire,
      @NonNull LottieAnimationView lottieNotice, @NonNull LottieAnimationView lottieXiaoqipark,
      @NonNull RelativeLayout madelLaunchEntranceLayout, @NonNull ConstraintLayout rlBg,
      @NonNull RelativeLayout rlCoin, @NonNull RelativeLayout rlDiamond,
      @NonNull RelativeLayout rlFestival, @NonNull MyRelativeLayout rlHasUndone,
      @NonNull RelativeLayout rlLubiao, @NonNull MyRelativeLayout rlNoTask,
      @NonNull RelativeLayout rlQuanxian, @NonNull RelativeLayout rlQuanxuanFault,
      @NonNull RelativeLayout rlQuanxuanIng, @NonNull RelativeLayout rlStart,
      @NonNull RelativeLayout rlXiaoqipark, @NonNull RecyclerView rvData,
      @NonNull ScrollView scrollTaskList, @NonNull TextView tvClass, @NonNull TextView tvCnname,
      @NonNull TextView tvCoin, @NonNull TextView tvDiamond, @NonNull TextView tvEnname,
      @NonNull TextView tvFestival, @NonNull TextView tvTime, @NonNull TextView tvVersion,
      @NonNull TextView tvWeek, @NonNull LeafLoadingView viewLeaf) {
    // Plain field stores in declaration order. Nothing is copied or wrapped, so each field is the
    // live view from the inflated hierarchy.
    this.rootView = rootView;
    this.clClass = clClass;
    this.clLeftTop = clLeftTop;
    this.imvAvatar = imvAvatar;
    this.imvBg = imvBg;
    this.imvBgYe = imvBgYe;
    this.imvDengpao = imvDengpao;
    this.imvEquity = imvEquity;
    this.imvFinish = imvFinish;
    this.imvNotice = imvNotice;
    this.imvParent = imvParent;
    this.imvTushuguan = imvTushuguan;
    this.imvXiaoqipark = imvXiaoqipark;
    this.imvXiaoqishiting = imvXiaoqishiting;
    this.ivClass = ivClass;
    this.ivDiamond = ivDiamond;
    this.ivFestival = ivFestival;
    this.ivIp = ivIp;
    this.ivMedal = ivMedal;
    this.llDeng = llDeng;
    this.llYouxia = llYouxia;
    this.lottieFire = lottieFire;
    this.lottieNotice = lottieNotice;
    this.lottieXiaoqipark = lottieXiaoqipark;
    this.madelLaunchEntranceLayout = madelLaunchEntranceLayout;
    this.rlBg = rlBg;
    this.rlCoin = rlCoin;
    this.rlDiamond = rlDiamond;
    this.rlFestival = rlFestival;
    this.rlHasUndone = rlHasUndone;
    this.rlLubiao = rlLubiao;
    this.rlNoTask = rlNoTask;
    this.rlQuanxian = rlQuanxian;
    this.rlQuanxuanFault = rlQuanxuanFault;
    this.rlQuanxuanIng = rlQuanxuanIng;
    this.rlStart = rlStart;
    this.rlXiaoqipark = rlXiaoqipark;
    this.rvData = rvData;
    this.scrollTaskList = scrollTaskList;
    this.tvClass = tvClass;
    this.tvCnname = tvCnname;
    this.tvCoin = tvCoin;
    this.tvDiamond = tvDiamond;
    this.tvEnname = tvEnname;
    this.tvFestival = tvFestival;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
    this.tvWeek = tvWeek;
    this.viewLeaf = viewLeaf;
  }

  /**
   * Narrows the View return type that ViewBinding declares to ConstraintLayout. Callers can
   * therefore use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root is detached, and
   * the caller must add it to a hierarchy or set it as content.
   */
  @NonNull
  public static ActivityHompagePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The attachToParent flag must be false whenever parent is null, because a true flag with a null
   * parent reaches parent.addView and throws a NullPointerException.
   */
  @NonNull
  public static ActivityHompagePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, even when the caller asked for it. The parent
    // still lets the inflater build layout params for the root, while the actual adding happens
    // separately below so that inflate always returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_hompage_phone, parent, false);
    // When attaching, addView appends the root as the parent's last child, using the layout params
    // produced during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the freshly inflated layout surfaces here as bind's exception, after
    // the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHompagePhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that just failed. The message built after the block depends on that value.
    int id;
    // Every failed check breaks out of this block and skips the return at its end. Reaching the
    // code after the block therefore always means exactly one required view was missing.
    missingId: {
      // Some ids here are written with a fully qualified resource class and others through the
      // imported one. In either case the value must match an id actually present in the inflated
      // layout, or the lookup returns null.
      id = com.kidcastle.kidapp.plus.R.id.cl_class;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Because its result is generic, a view of the wrong class shows up as a
      // ClassCastException at this assignment rather than as null.
      ConstraintLayout clClass = ViewBindings.findChildViewById(rootView, id);
      if (clClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.cl_left_top;
      ConstraintLayout clLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (clLeftTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_avatar;
      QMUIRadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      // Worked example: if the layout lacked imv_bg, the lookups for cl_class, cl_left_top and
      // imv_avatar would succeed and this one would return null. The break then leaves id holding
      // imv_bg's value, the exception names imv_bg, and no view after it is searched.
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg_ye;
      ImageView imvBgYe = ViewBindings.findChildViewById(rootView, id);
      if (imvBgYe == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_dengpao;
      ImageView imvDengpao = ViewBindings.findChildViewById(rootView, id);
      if (imvDengpao == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_equity;
      ImageView imvEquity = ViewBindings.findChildViewById(rootView, id);
      if (imvEquity == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_notice;
      ImageView imvNotice = ViewBindings.findChildViewById(rootView, id);
      if (imvNotice == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_parent;
      ImageView imvParent = ViewBindings.findChildViewById(rootView, id);
      if (imvParent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_tushuguan;
      ImageView imvTushuguan = ViewBindings.findChildViewById(rootView, id);
      if (imvTushuguan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_xiaoqipark;
      ImageView imvXiaoqipark = ViewBindings.findChildViewById(rootView, id);
      if (imvXiaoqipark == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_xiaoqishiting;
      ImageView imvXiaoqishiting = ViewBindings.findChildViewById(rootView, id);
      if (imvXiaoqishiting == null) {
        break missingId;
      }

      // This lookup and several others use ids from the imported resource class. The search rules
      // are the same as for the fully qualified ones.
      id = R.id.iv_class;
      ImageView ivClass = ViewBindings.findChildViewById(rootView, id);
      if (ivClass == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_festival;
      ImageView ivFestival = ViewBindings.findChildViewById(rootView, id);
      if (ivFestival == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.ll_deng;
      LinearLayout llDeng = ViewBindings.findChildViewById(rootView, id);
      if (llDeng == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_youxia;
      LinearLayout llYouxia = ViewBindings.findChildViewById(rootView, id);
      if (llYouxia == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_fire;
      LottieAnimationView lottieFire = ViewBindings.findChildViewById(rootView, id);
      if (lottieFire == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_notice;
      LottieAnimationView lottieNotice = ViewBindings.findChildViewById(rootView, id);
      if (lottieNotice == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_xiaoqipark;
      LottieAnimationView lottieXiaoqipark = ViewBindings.findChildViewById(rootView, id);
      if (lottieXiaoqipark == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.madel_launch_entrance_layout;
      RelativeLayout madelLaunchEntranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (madelLaunchEntranceLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. If the root is not a
      // ConstraintLayout, this throws a ClassCastException before any of the remaining lookups
      // run.
      ConstraintLayout rlBg = (ConstraintLayout) rootView;

      id = R.id.rl_coin;
      RelativeLayout rlCoin = ViewBindings.findChildViewById(rootView, id);
      if (rlCoin == null) {
        break missingId;
      }

      id = R.id.rl_diamond;
      RelativeLayout rlDiamond = ViewBindings.findChildViewById(rootView, id);
      if (rlDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_festival;
      RelativeLayout rlFestival = ViewBindings.findChildViewById(rootView, id);
      if (rlFestival == null) {
        break missingId;
      }

      // The generic lookup infers MyRelativeLayout from this declaration, so a plain
      // RelativeLayout at this id fails the cast instead of being treated as missing.
      id = com.kidcastle.kidapp.plus.R.id.rl_has_undone;
      MyRelativeLayout rlHasUndone = ViewBindings.findChildViewById(rootView, id);
      if (rlHasUndone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_lubiao;
      RelativeLayout rlLubiao = ViewBindings.findChildViewById(rootView, id);
      if (rlLubiao == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_no_task;
      MyRelativeLayout rlNoTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNoTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_quanxian;
      RelativeLayout rlQuanxian = ViewBindings.findChildViewById(rootView, id);
      if (rlQuanxian == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_quanxuan_fault;
      RelativeLayout rlQuanxuanFault = ViewBindings.findChildViewById(rootView, id);
      if (rlQuanxuanFault == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_quanxuan_ing;
      RelativeLayout rlQuanxuanIng = ViewBindings.findChildViewById(rootView, id);
      if (rlQuanxuanIng == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_xiaoqipark;
      RelativeLayout rlXiaoqipark = ViewBindings.findChildViewById(rootView, id);
      if (rlXiaoqipark == null) {
        break missingId;
      }

      // The RecyclerView is only located here. Setting an adapter and layout manager is left to
      // whoever uses the binding.
      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_task_list;
      ScrollView scrollTaskList = ViewBindings.findChildViewById(rootView, id);
      if (scrollTaskList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cnname;
      TextView tvCnname = ViewBindings.findChildViewById(rootView, id);
      if (tvCnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_diamond;
      TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamond == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_enname;
      TextView tvEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_festival;
      TextView tvFestival = ViewBindings.findChildViewById(rootView, id);
      if (tvFestival == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Last required lookup. A null here still produces the same exception, naming view_leaf.
      id = com.kidcastle.kidapp.plus.R.id.view_leaf;
      LeafLoadingView viewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaf == null) {
        break missingId;
      }

      // By this point every lookup has returned a non-null view. The root is passed twice, once as
      // rootView and once as rlBg, so getRoot() and rlBg refer to one object.
      return new ActivityHompagePhoneBinding((ConstraintLayout) rootView, clClass, clLeftTop,
          imvAvatar, imvBg, imvBgYe, imvDengpao, imvEquity, imvFinish, imvNotice, imvParent,
          imvTushuguan, imvXiaoqipark, imvXiaoqishiting, ivClass, ivDiamond, ivFestival, ivIp,
          ivMedal, llDeng, llYouxia, lottieFire, lottieNotice, lottieXiaoqipark,
          madelLaunchEntranceLayout, rlBg, rlCoin, rlDiamond, rlFestival, rlHasUndone, rlLubiao,
          rlNoTask, rlQuanxian, rlQuanxuanFault, rlQuanxuanIng, rlStart, rlXiaoqipark, rvData,
          scrollTaskList, tvClass, tvCnname, tvCoin, tvDiamond, tvEnname, tvFestival, tvTime,
          tvVersion, tvWeek, viewLeaf);
    }
    // Reached only through a break. getResourceName turns the numeric id left by the failed lookup
    // into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so it propagates through both inflate overloads to their
    // callers. A partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
