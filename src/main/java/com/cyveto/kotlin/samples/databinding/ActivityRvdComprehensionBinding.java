/*
 * Binds the views of the activity_rvd_comprehension layout to typed, final fields, so callers
 * never look them up by id themselves. Callers either call inflate, which builds the layout and
 * hands its root to bind, or call bind on a root they already have. bind finds each of the twelve
 * child views by id and gives them, with the root, to the private constructor. If any child is
 * missing, no binding is made and a NullPointerException naming that id is thrown, so every field
 * of a returned instance is non-null.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityRvdComprehensionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is typed RelativeLayout because bind casts the
   * root it is given to that class.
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

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewMain;

  @NonNull
  public final ViewPager2 vpQuestion;

  /**
   * Private, so an instance can only come from the static inflate and bind methods, which check
   * each view for null before calling it.
   */
  private ActivityRvdComprehensionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvFinish, @NonNull ImageView imvWaitPic, @NonNull ImageView ivBg,
      @NonNull ImageView ivComplete, @NonNull MyRelativeLayout rlStars,
      @NonNull RecyclerView rvStars, @NonNull RvdNetDisConnectView rvdComDisconnect,
      @NonNull TitleBar titleBar, @NonNull TextView tvPageNum, @NonNull TextView tvPageSize,
      @NonNull View viewMain, @NonNull ViewPager2 vpQuestion) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.imvWaitPic = imvWaitPic;
    this.ivBg = ivBg;
    this.ivComplete = ivComplete;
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
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityRvdComprehensionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdComprehensionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so the
    // parent only supplies layout params for the root; attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_rvd_comprehension, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdComprehensionBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      // Each step sets id before its lookup, and lookups run in field order, so the first absent
      // view ends the search. For example, if imv_finish is found but imv_wait_pic is not, id
      // keeps imv_wait_pic's value and the error names it; later views are never searched.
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

      // This id comes from the R class imported above, while every other lookup here uses a fully
      // qualified R class from another package.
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

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when all
      // children were found.
      return new ActivityRvdComprehensionBinding((RelativeLayout) rootView, imvFinish, imvWaitPic,
          ivBg, ivComplete, rlStars, rvStars, rvdComDisconnect, titleBar, tvPageNum, tvPageSize,
          viewMain, vpQuestion);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name, or throws Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
