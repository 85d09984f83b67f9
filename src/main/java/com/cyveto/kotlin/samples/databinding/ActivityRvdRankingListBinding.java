/*
 * Wraps one inflated activity_rvd_ranking_list layout in an object whose final fields give typed
 * access to its root ConstraintLayout and nineteen child views. Callers either inflate the layout
 * through one of the two inflate overloads, both of which end in bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id and builds the object only when every
 * lookup succeeds; otherwise it throws, so any binding that exists holds non-null references. The
 * fields are set once in the private constructor and are never reassigned, so they keep pointing
 * at the views found when the binding was made.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRvdRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFun;

  @NonNull
  public final ImageView imvLiuxing1;

  @NonNull
  public final ImageView imvLiuxing2;

  @NonNull
  public final ImageView imvLiuxing3;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llRankTitle;

  @NonNull
  public final MyLinearLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlCircle1;

  @NonNull
  public final MyRelativeLayout rlCircle3;

  @NonNull
  public final MyRelativeLayout rlRank;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMyWork;

  @NonNull
  public final View viewPosition;

  @NonNull
  public final StarRatingBar viewStar;

  /**
   * Private so that instances come only from bind, after every child lookup has returned a view.
   */
  private ActivityRvdRankingListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFun,
      @NonNull ImageView imvLiuxing1, @NonNull ImageView imvLiuxing2,
      @NonNull ImageView imvLiuxing3, @NonNull ImageView ivBg, @NonNull QMUIRadiusImageView ivBookPic,
      @NonNull LinearLayout llEmpty, @NonNull LinearLayout llRankTitle,
      @NonNull MyLinearLayout rlBook, @NonNull MyRelativeLayout rlCircle1,
      @NonNull MyRelativeLayout rlCircle3, @NonNull MyRelativeLayout rlRank,
      @NonNull RecyclerView rvRank, @NonNull TitleBar titleBar, @NonNull TextView tvBookName,
      @NonNull TextView tvEmpty, @NonNull TextView tvMyWork, @NonNull View viewPosition,
      @NonNull StarRatingBar viewStar) {
    this.rootView = rootView;
    this.btnFun = btnFun;
    this.imvLiuxing1 = imvLiuxing1;
    this.imvLiuxing2 = imvLiuxing2;
    this.imvLiuxing3 = imvLiuxing3;
    this.ivBg = ivBg;
    this.ivBookPic = ivBookPic;
    this.llEmpty = llEmpty;
    this.llRankTitle = llRankTitle;
    this.rlBook = rlBook;
    this.rlCircle1 = rlCircle1;
    this.rlCircle3 = rlCircle3;
    this.rlRank = rlRank;
    this.rvRank = rvRank;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvEmpty = tvEmpty;
    this.tvMyWork = tvMyWork;
    this.viewPosition = viewPosition;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRvdRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied until the view is later added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested; parent still supplies
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_rvd_ranking_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null, as nothing
      // here checks for that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdRankingListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's id; the
    // success path returns inside the block, so the code after it runs only on a failure.
    missingId: {
      // The order of these lookups decides which id is reported: if both btn_fun and tv_empty are
      // missing, only btn_fun's name appears in the exception.
      id = com.kidcastle.kidapp.plus.R.id.btn_fun;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when the root is not a ViewGroup, which makes every lookup here fail.
      Button btnFun = ViewBindings.findChildViewById(rootView, id);
      if (btnFun == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_1;
      ImageView imvLiuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_2;
      ImageView imvLiuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_liuxing_3;
      ImageView imvLiuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (imvLiuxing3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_rank_title;
      LinearLayout llRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRankTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      MyLinearLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_circle_1;
      MyRelativeLayout rlCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle1 == null) {
        break missingId;
      }

      id = R.id.rl_circle_3;
      MyRelativeLayout rlCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle3 == null) {
        break missingId;
      }

      id = R.id.rl_rank;
      MyRelativeLayout rlRank = ViewBindings.findChildViewById(rootView, id);
      if (rlRank == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_rank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_my_work;
      TextView tvMyWork = ViewBindings.findChildViewById(rootView, id);
      if (tvMyWork == null) {
        break missingId;
      }

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_star;
      StarRatingBar viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // Reached only once all nineteen lookups have found a view.
      return new ActivityRvdRankingListBinding((ConstraintLayout) rootView, btnFun, imvLiuxing1,
          imvLiuxing2, imvLiuxing3, ivBg, ivBookPic, llEmpty, llRankTitle, rlBook, rlCircle1,
          rlCircle3, rlRank, rvRank, titleBar, tvBookName, tvEmpty, tvMyWork, viewPosition,
          viewStar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/btn_fun; it
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means code that receives a binding never has to
    // null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
