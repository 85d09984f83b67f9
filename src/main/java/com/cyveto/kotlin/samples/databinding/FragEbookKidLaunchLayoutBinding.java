/*
 * Turns the launch screen's layout, whose root must be a ConstraintLayout, into one object with
 * typed references to fifteen child views: images, a RecyclerView, an empty-state LinearLayout and
 * a Group, two Lottie animation views, texts and a SlideWeekLayout. inflate creates the view tree
 * and hands its root to bind, and bind can also wrap a root inflated elsewhere. bind checks the
 * children in field order, throws on the first one absent, and otherwise builds an instance whose
 * references never change.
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

public final class FragEbookKidLaunchLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final ImageView collectionImg;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A ConstraintLayout Group changes the visibility of the views it lists, yet bind still requires
   * it as a child with its own id, so a layout without it makes bind throw.
   */
  @NonNull
  public final Group emptyLayoutGroupPhone;

  @NonNull
  public final ImageView foregroundImg;

  /**
   * Typed as plain View, so whatever view class carries go_work_view satisfies the lookup.
   */
  @NonNull
  public final View goWorkView;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LottieAnimationView lottieWeek;

  /**
   * A second, separate Lottie view; lottie_week and lottie_week2 must both exist.
   */
  @NonNull
  public final LottieAnimationView lottieWeek2;

  @NonNull
  public final TextView mineWorkTxt;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The lookup's generic result is cast to SlideWeekLayout at the assignment in bind, so a view of
   * another class with week_layout fails there with ClassCastException rather than reaching the
   * null check.
   */
  @NonNull
  public final SlideWeekLayout weekLayout;

  /**
   * Private; bind is the only caller and passes the views in the same order as the fields.
   */
  private FragEbookKidLaunchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView bodyRv, @NonNull ImageView collectionImg,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroupPhone,
      @NonNull ImageView foregroundImg, @NonNull View goWorkView, @NonNull ImageView imvEmpty,
      @NonNull ImageView leftImg, @NonNull LottieAnimationView lottieWeek,
      @NonNull LottieAnimationView lottieWeek2, @NonNull TextView mineWorkTxt,
      @NonNull ImageView rightImg, @NonNull TextView tvEmpty, @NonNull SlideWeekLayout weekLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyRv = bodyRv;
    this.collectionImg = collectionImg;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroupPhone = emptyLayoutGroupPhone;
    this.foregroundImg = foregroundImg;
    this.goWorkView = goWorkView;
    this.imvEmpty = imvEmpty;
    this.leftImg = leftImg;
    this.lottieWeek = lottieWeek;
    this.lottieWeek2 = lottieWeek2;
    this.mineWorkTxt = mineWorkTxt;
    this.rightImg = rightImg;
    this.tvEmpty = tvEmpty;
    this.weekLayout = weekLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidLaunchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root even when a parent is given; the parent
    // only supplies layout params. Attaching is left to addView, which throws NullPointerException
    // if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.frag_ebook_kid_launch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidLaunchLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      // Each lookup searches below rootView only and returns null when the id is absent, which
      // jumps straight to the exception after the block.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      // This id and a few others are read from this module's R, the rest from a second R class;
      // either way it must match a view inside this layout.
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

      id = R.id.foreground_img;
      ImageView foregroundImg = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImg == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_week;
      LottieAnimationView lottieWeek = ViewBindings.findChildViewById(rootView, id);
      if (lottieWeek == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_week2;
      LottieAnimationView lottieWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieWeek2 == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.week_layout;
      SlideWeekLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragEbookKidLaunchLayoutBinding((ConstraintLayout) rootView, backImg, bodyRv,
          collectionImg, emptyLayout, emptyLayoutGroupPhone, foregroundImg, goWorkView, imvEmpty,
          leftImg, lottieWeek, lottieWeek2, mineWorkTxt, rightImg, tvEmpty, weekLayout);
    }
    // For example, if only tv_empty is missing, the twelve views before it are found, id is left
    // at tv_empty's id, week_layout is never looked up, and the message ends with the
    // package:id/tv_empty name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
