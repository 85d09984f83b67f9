/*
 * Holds typed references to the views of the activity_hompage layout, so callers can use them
 * without their own lookups. Either inflate overload builds the view tree with a LayoutInflater
 * and passes its root to bind. bind finds each required child by ID in a fixed order and hands all
 * of them, plus the root, to the private constructor. The first child that cannot be found ends
 * the search, and bind throws a NullPointerException naming that ID, so a binding object exists
 * only when every one of its view fields has been filled. No other state is kept, and getRoot
 * returns the root that bind received.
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
 * Every field is final and set once in the constructor, so a binding always refers to one view
 * tree; inflating the layout again produces a new binding rather than updating this one.
 */
public final class ActivityHompageBinding implements ViewBinding {
  /**
   * This is the view passed to bind, which getRoot returns. bind casts it to ConstraintLayout, so
   * the layout's outermost element must be of that type or binding fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the view that bind found under the ID with the matching snake_case
   * name; for example, clClass comes from cl_class and scrollTaskList comes from scroll_task_list.
   */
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
   * rlBg is not looked up by ID. bind assigns it the same object as rootView, so calls made
   * through either field act on the same view.
   */
  @NonNull
  public final ConstraintLayout rlBg;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlDiamond;

  @NonNull
  public final RelativeLayout rlFestival;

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

  /**
   * The constructor is private, so instances come only from bind. It stores its arguments without
   * checking them and relies on bind having already rejected any null.
   */
  private ActivityHompageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clClass, @NonNull ConstraintLayout clLeftTop,
      @NonNull QMUIRadiusImageView imvAvatar, @NonNull ImageView imvBg, @NonNull ImageView imvBgYe,
      @NonNull ImageView imvDengpao, @NonNull ImageView imvEquity, @NonNull ImageView imvFinish,
      @NonNull ImageView imvNotice, @NonNull ImageView imvParent, @NonNull ImageView imvTushuguan,
      @NonNull ImageView imvXiaoqipark, @NonNull ImageView imvXiaoqishiting,
      @NonNull ImageView ivClass, @NonNull ImageView ivDiamond, @NonNull ImageView ivFestival,
      @NonNull ImageView ivIp, @NonNull ImageView ivMedal, @NonNull LinearLayout llDeng,
      @NonNull LinearLayout llYouxia, @NonNull LottieAnimationView lottieFire,
      @NonNull LottieAnimationView lottieNotice,
      @NonNull LottieAnimationView lottieXiaoqipark,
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
   * The result is the view bind received, not a new lookup. After inflate with attachToParent true
   * it is the layout's own root, not the parent it was added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams and
   * the view is not attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityHompageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it directly. When attachToParent is false, parent may be null and is only used while
   * inflating.
   */
  @NonNull
  public static ActivityHompageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater.inflate returns the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view. The
    // parent is still passed so that the root's layout_ attributes produce LayoutParams suited to
    // that parent.
    View root = inflater.inflate(R.layout.activity_hompage, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps root pointing at the layout's top view; addView
      // without an index appends it as the parent's last child.
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in parent before bind runs. If bind then
    // throws, the view stays attached even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any view tree that has the required IDs with compatible view types, not only one
   * built by inflate. ViewBindings.findChildViewById searches the views below rootView, not
   * rootView itself, which is why rlBg is taken from rootView directly rather than looked up.
   */
  @NonNull
  public static ActivityHompageBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break. After the
    // block, it holds the ID whose lookup returned null, and that ID is what the error message
    // reports.
    int id;
    // Every failed lookup breaks out to the code after this block, and only the return at its end
    // avoids that path. Lookup order decides which ID is reported when several are absent. For
    // example, if both cl_class and tv_week are missing, only cl_class is named, because its check
    // comes first and ends the search.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_class;
      // findChildViewById is generic, and its result type is taken from the variable it is
      // assigned to. A view of an incompatible class under this ID therefore fails with a
      // ClassCastException on this line instead of taking the null branch, and the missing-ID
      // message is not produced.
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

      // This ID, and those of iv_diamond, ll_deng, rl_coin and rl_diamond, come from
      // com.cyveto.kotlin.samples.R, while every other lookup uses com.kidcastle.kidapp.plus.R.
      // If the two R classes give different values to the same name, findChildViewById finds
      // nothing and bind throws for this view.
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

      // The root is cast rather than searched for, since the child lookup never examines rootView
      // itself. A root that is not a ConstraintLayout throws a ClassCastException here, before the
      // remaining lookups run.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_has_undone;
      // This variable and rlNoTask are typed MyRelativeLayout rather than RelativeLayout. The
      // layout must therefore declare these two views with that class, or the assignment fails
      // with a ClassCastException.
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

      id = com.kidcastle.kidapp.plus.R.id.view_leaf;
      LeafLoadingView viewLeaf = ViewBindings.findChildViewById(rootView, id);
      if (viewLeaf == null) {
        break missingId;
      }

      // Arguments are matched by position, and many neighbours share a type, such as the runs of
      // ImageView, RelativeLayout and TextView. A swapped pair would still compile but would put
      // views in the wrong fields, so this list must follow the constructor's parameter order.
      // rootView is passed both as the root and, through rlBg, as a field.
      return new ActivityHompageBinding((ConstraintLayout) rootView, clClass, clLeftTop, imvAvatar,
          imvBg, imvBgYe, imvDengpao, imvEquity, imvFinish, imvNotice, imvParent, imvTushuguan,
          imvXiaoqipark, imvXiaoqishiting, ivClass, ivDiamond, ivFestival, ivIp, ivMedal, llDeng,
          llYouxia, lottieFire, lottieNotice, lottieXiaoqipark, madelLaunchEntranceLayout, rlBg,
          rlCoin, rlDiamond, rlFestival, rlHasUndone, rlLubiao, rlNoTask, rlQuanxian,
          rlQuanxuanFault, rlQuanxuanIng, rlStart, rlXiaoqipark, rvData, scrollTaskList, tvClass,
          tvCnname, tvCoin, tvDiamond, tvEnname, tvFestival, tvTime, tvVersion, tvWeek, viewLeaf);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // for the message. If the ID is unknown to rootView's resources, that call throws
    // Resources.NotFoundException, which then replaces the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull promise on bind and both
    // inflate overloads. A caller that wants to tolerate a layout without one of these views has
    // to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
