/*
 * Binds the eighteen views of frag_ebook_sch_launch_layout: top bar parts, a body list, an empty
 * state, a week selector and a Lottie animation, all in typed, non-null fields. Either inflate
 * overload inflates the layout and passes the root to bind. bind resolves the ids one at a time,
 * casts the root to ConstraintLayout for both rootView and clPage, and constructs the binding only
 * if every lookup succeeds. On the first missing view, bind throws a NullPointerException naming
 * its resource id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.SlideWeekSchLayout;

public final class FragEbookSchLaunchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView bodyRv;

  /**
   * The same object as rootView, since bind assigns the cast root to it; clPage and getRoot()
   * return one view.
   */
  @NonNull
  public final ConstraintLayout clPage;

  /**
   * A ConstraintLayout nested inside the root, found by the cl_top id.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView collectionImg;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * ConstraintLayout Group found through the empty_layout_group_phone id; it controls the
   * visibility of the views it references as a unit.
   */
  @NonNull
  public final Group emptyLayoutGroupPhone;

  /**
   * Typed as plain View, so go_work_view may be any view class in the layout.
   */
  @NonNull
  public final View goWorkView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView leftImg;

  /**
   * A LottieAnimationView from the Lottie library; the lottie_rabit id it is found by is spelled
   * that way in both the field and the id.
   */
  @NonNull
  public final LottieAnimationView lottieRabit;

  @NonNull
  public final TextView mineWorkTxt;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  /**
   * Custom SlideWeekSchLayout found by the week_layout id; the layout must declare that exact
   * class or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final SlideWeekSchLayout weekLayout;

  /**
   * Private; only bind calls it, after every argument has been checked for null, so no field of an
   * instance is ever null.
   */
  private FragEbookSchLaunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView bodyRv,
      @NonNull ConstraintLayout clPage, @NonNull ConstraintLayout clTop,
      @NonNull ImageView collectionImg, @NonNull LinearLayout emptyLayout,
      @NonNull Group emptyLayoutGroupPhone, @NonNull View goWorkView, @NonNull ImageView imvEmpty,
      @NonNull ImageView imvTop, @NonNull ImageView ivTopBg, @NonNull ImageView leftImg,
      @NonNull LottieAnimationView lottieRabit, @NonNull TextView mineWorkTxt,
      @NonNull ImageView rightImg, @NonNull TextView tvEmpty, @NonNull TextView tvTitle,
      @NonNull SlideWeekSchLayout weekLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyRv = bodyRv;
    this.clPage = clPage;
    this.clTop = clTop;
    this.collectionImg = collectionImg;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroupPhone = emptyLayoutGroupPhone;
    this.goWorkView = goWorkView;
    this.imvEmpty = imvEmpty;
    this.imvTop = imvTop;
    this.ivTopBg = ivTopBg;
    this.leftImg = leftImg;
    this.lottieRabit = lottieRabit;
    this.mineWorkTxt = mineWorkTxt;
    this.rightImg = rightImg;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookSchLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params, and the caller must
    // add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookSchLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true, addView below does it,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.frag_ebook_sch_launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookSchLaunchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so any break leaves the id of the missing view for
    // the error path below.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      // Not a lookup: the root is cast, so a root that is not a ConstraintLayout throws
      // ClassCastException here before any later id is checked.
      ConstraintLayout clPage = (ConstraintLayout) rootView;

      // Ids from com.cyveto.kotlin.samples.R (cl_top, collection_img, empty_layout, imv_top,
      // iv_top_bg, lottie_rabit, mine_work_txt) are mixed with com.kidcastle.kidapp.plus.R ids;
      // each must resolve to a view inside this layout.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.collection_img;
      ImageView collectionImg = ViewBindings.findChildViewById(rootView, id);
      if (collectionImg == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.empty_layout_group_phone;
      Group emptyLayoutGroupPhone = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutGroupPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.go_work_view;
      View goWorkView = ViewBindings.findChildViewById(rootView, id);
      if (goWorkView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_empty;
      ImageView imvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imvEmpty == null) {
        break missingId;
      }

      id = R.id.imv_top;
      ImageView imvTop = ViewBindings.findChildViewById(rootView, id);
      if (imvTop == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.lottie_rabit;
      // The view with this id must be a LottieAnimationView, or the assignment throws
      // ClassCastException instead of a missing-view error.
      LottieAnimationView lottieRabit = ViewBindings.findChildViewById(rootView, id);
      if (lottieRabit == null) {
        break missingId;
      }

      id = R.id.mine_work_txt;
      TextView mineWorkTxt = ViewBindings.findChildViewById(rootView, id);
      if (mineWorkTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_img;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.week_layout;
      SlideWeekSchLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // Passes the cast root twice: once as rootView and once, through clPage, as the page
      // container.
      return new FragEbookSchLaunchLayoutBinding((ConstraintLayout) rootView, backImg, bodyRv,
          clPage, clTop, collectionImg, emptyLayout, emptyLayoutGroupPhone, goWorkView, imvEmpty,
          imvTop, ivTopBg, leftImg, lottieRabit, mineWorkTxt, rightImg, tvEmpty, tvTitle,
          weekLayout);
    }
    // Example: if back_img and body_rv are found but cl_top is not, id holds R.id.cl_top here and
    // the message ends with its package:type/entry name. An id unknown to rootView's resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
