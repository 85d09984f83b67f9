/*
 * Binds the views of the activity_rvd_comprehension_phone layout to final fields typed by their
 * classes. The view set matches the other comprehension binding plus a LottieAnimationView, making
 * thirteen children. inflate builds the layout and passes its root to bind; bind can also be
 * called on an existing root. bind resolves the children one by one and either builds an instance
 * holding all of them or throws a NullPointerException naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityRvdComprehensionPhoneBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot and cast to RelativeLayout by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final ImageView imvWaitPic;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivComplete;

  /**
   * The one view this binding has beyond the other comprehension binding; bind also requires it,
   * so a layout without lottie_complete fails to bind.
   */
  @NonNull
  public final LottieAnimationView lottieComplete;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final RvdNetDisConnectView rvdComDisconnect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageSize;

  @NonNull
  public final View viewMain;

  @NonNull
  public final ViewPager2 vpQuestion;

  /**
   * Reachable only from bind, which has already null-checked all fourteen references passed in.
   */
  private ActivityRvdComprehensionPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvWaitPic, @NonNull ImageView ivBg,
      @NonNull ImageView ivComplete, @NonNull LottieAnimationView lottieComplete,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull RvdNetDisConnectView rvdComDisconnect, @NonNull TitleBar titleBar,
      @NonNull TextView tvPageNum, @NonNull TextView tvPageSize, @NonNull View viewMain,
      @NonNull ViewPager2 vpQuestion) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvWaitPic = imvWaitPic;
    this.ivBg = ivBg;
    this.ivComplete = ivComplete;
    this.lottieComplete = lottieComplete;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.rvdComDisconnect = rvdComDisconnect;
    this.titleBar = titleBar;
    this.tvPageNum = tvPageNum;
    this.tvPageSize = tvPageSize;
    this.viewMain = viewMain;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching; the returned root
   * is left detached.
   */
  @NonNull
  public static ActivityRvdComprehensionPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdComprehensionPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating rather than by the inflater, so bind always
    // receives the layout's own root and not the parent; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_rvd_comprehension_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdComprehensionPhoneBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break and can be reported
    // below.
    int id;
    missingId: {
      // Every lookup first stores its id and then searches rootView's children; a null result
      // jumps past the constructor call, so lookups after the first missing view never run.
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_wait_pic;
      ImageView imvWaitPic = ViewBindings.findChildViewById(rootView, id);
      if (imvWaitPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_complete;
      ImageView ivComplete = ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      // Checked after iv_complete and before rl_stars, so if both this view and rl_stars are
      // missing, only lottie_complete is reported.
      id = com.kidcastle.kidapp.plus.R.id.lottie_complete;
      LottieAnimationView lottieComplete = ViewBindings.findChildViewById(rootView, id);
      if (lottieComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      // Resolved through the R class imported at the top of this file; all other ids here come
      // from a fully qualified R class.
      id = R.id.rvd_com_disconnect;
      RvdNetDisConnectView rvdComDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rvdComDisconnect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_size;
      TextView tvPageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSize == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_question;
      ViewPager2 vpQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vpQuestion == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException after every
      // child has been found.
      return new ActivityRvdComprehensionPhoneBinding((RelativeLayout) rootView, imvFinish,
          imvWaitPic, ivBg, ivComplete, lottieComplete, rlStars, rvStars, rvdComDisconnect,
          titleBar, tvPageNum, tvPageSize, viewMain, vpQuestion);
    }
    // getResourceName gives the full resource name for the id left by the break, which goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
