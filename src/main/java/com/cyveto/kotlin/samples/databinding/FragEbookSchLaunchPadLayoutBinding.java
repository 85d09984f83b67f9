/*
 * Binds the launch-pad screen layout to typed view references. `inflate` builds the tree from
 * `frag_ebook_sch_launch_pad_layout` and passes its root to `bind`. `bind` looks up eighteen
 * children by id and hands them, with the root, to the private constructor. A binding exists only
 * when every lookup succeeded, so callers can use each public field without a null check. The root
 * also serves as `clPage`.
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
import com.cyveto.kotlin.samples.widgets.SlideWeekLayout;

/**
 * Immutable holder: every field is final and set once in the constructor, so a binding always
 * reflects the tree it was built from.
 */
public final class FragEbookSchLaunchPadLayoutBinding implements ViewBinding {
  /**
   * Backing value for `getRoot()`; it is the same object stored in `clPage`.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView bodyRv;

  /**
   * Not looked up as a child: `bind` assigns the root view itself here, so `clPage == getRoot()`
   * always holds.
   */
  @NonNull
  public final ConstraintLayout clPage;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView collectionImg;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A ConstraintLayout `Group`; changing its visibility changes the visibility of the views it
   * references in the layout together.
   */
  @NonNull
  public final Group emptyLayoutGroupPad;

  @NonNull
  public final View goWorkView;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ImageView imvTop;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView leftImg;

  /**
   * Lottie animation view; playback is driven by whoever holds the binding, not here.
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

  @NonNull
  public final SlideWeekLayout weekLayout;

  /**
   * Private so that `bind` is the only way in, which guarantees no field is null.
   */
  private FragEbookSchLaunchPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView bodyRv,
      @NonNull ConstraintLayout clPage, @NonNull ConstraintLayout clTop,
      @NonNull ImageView collectionImg, @NonNull LinearLayout emptyLayout,
      @NonNull Group emptyLayoutGroupPad, @NonNull View goWorkView, @NonNull ImageView helpImg,
      @NonNull ImageView imvEmpty, @NonNull ImageView imvTop, @NonNull ImageView ivTopBg,
      @NonNull ImageView leftImg, @NonNull LottieAnimationView lottieRabit,
      @NonNull TextView mineWorkTxt, @NonNull ImageView rightImg, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull SlideWeekLayout weekLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyRv = bodyRv;
    this.clPage = clPage;
    this.clTop = clTop;
    this.collectionImg = collectionImg;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroupPad = emptyLayoutGroupPad;
    this.goWorkView = goWorkView;
    this.helpImg = helpImg;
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
    // Returns the inflated root, the same instance as `clPage`.
    return rootView;
  }

  @NonNull
  public static FragEbookSchLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookSchLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so `parent` only supplies layout params. Attaching
    // happens on the next lines, which keeps the root from being added twice.
    View root = inflater.inflate(R.layout.frag_ebook_sch_launch_pad_layout, parent, false);
    if (attachToParent) {
      // When `attachToParent` is true, `parent` must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Lookups run on the root's own subtree, so attaching first or not gives the same result.
    return bind(root);
  }

  @NonNull
  public static FragEbookSchLaunchPadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Checks run in field order and stop at the first null. If both `tv_empty` and `tv_title` are
    // missing, only `tv_empty` is reported until it is restored.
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

      // Taken without lookup or null check. If the layout's root is not a ConstraintLayout, this
      // cast throws ClassCastException before any later child is checked.
      ConstraintLayout clPage = (ConstraintLayout) rootView;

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

      id = com.kidcastle.kidapp.plus.R.id.empty_layout_group_pad;
      Group emptyLayoutGroupPad = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutGroupPad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.go_work_view;
      View goWorkView = ViewBindings.findChildViewById(rootView, id);
      if (goWorkView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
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
      SlideWeekLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // The root is passed twice: once as `rootView` and once as `clPage`.
      return new FragEbookSchLaunchPadLayoutBinding((ConstraintLayout) rootView, backImg, bodyRv,
          clPage, clTop, collectionImg, emptyLayout, emptyLayoutGroupPad, goWorkView, helpImg,
          imvEmpty, imvTop, ivTopBg, leftImg, lottieRabit, mineWorkTxt, rightImg, tvEmpty, tvTitle,
          weekLayout);
    }
    // `id` still holds the id of the failed check. `getResourceName` turns it into a
    // `package:id/name` string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails fast rather than returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
