/*
 * Turns the frag_ebook_kid_launch_pad_layout layout, whose root must be a ConstraintLayout, into
 * one object with typed references to sixteen child views. Its fields match those of
 * FragEbookKidLaunchLayoutBinding except that it adds helpImg and holds emptyLayoutGroupPad in
 * place of emptyLayoutGroupPhone. inflate builds the tree and passes its root to bind. bind checks
 * the children in field order, throws on the first one absent, and otherwise returns an instance
 * whose references never change.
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

public final class FragEbookKidLaunchPadLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object bind received, only cast to ConstraintLayout.
   */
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
   * A ConstraintLayout Group only controls the visibility of the views it references, yet it must
   * exist under empty_layout_group_pad or bind throws.
   */
  @NonNull
  public final Group emptyLayoutGroupPad;

  @NonNull
  public final ImageView foregroundImg;

  @NonNull
  public final View goWorkView;

  /**
   * Present in this binding only, not in FragEbookKidLaunchLayoutBinding; its lookup sits between
   * go_work_view and imv_empty, so a missing help_img leaves the later views unchecked.
   */
  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView imvEmpty;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final LottieAnimationView lottieWeek;

  @NonNull
  public final LottieAnimationView lottieWeek2;

  @NonNull
  public final TextView mineWorkTxt;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final SlideWeekLayout weekLayout;

  private FragEbookKidLaunchPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView bodyRv, @NonNull ImageView collectionImg,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroupPad,
      @NonNull ImageView foregroundImg, @NonNull View goWorkView, @NonNull ImageView helpImg,
      @NonNull ImageView imvEmpty, @NonNull ImageView leftImg, @NonNull LottieAnimationView lottieWeek,
      @NonNull LottieAnimationView lottieWeek2, @NonNull TextView mineWorkTxt,
      @NonNull ImageView rightImg, @NonNull TextView tvEmpty, @NonNull SlideWeekLayout weekLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bodyRv = bodyRv;
    this.collectionImg = collectionImg;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroupPad = emptyLayoutGroupPad;
    this.foregroundImg = foregroundImg;
    this.goWorkView = goWorkView;
    this.helpImg = helpImg;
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
  public static FragEbookKidLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a detached root with no layout params
    // taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidLaunchPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing here; parent, when given, only supplies layout params, and
    // addView below does the attaching so bind always gets the layout's root. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.frag_ebook_kid_launch_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidLaunchPadLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      // Returns null when no view below rootView has back_img; as the first lookup, a failure here
      // leaves every other view unchecked.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      // collection_img, empty_layout, foreground_img and mine_work_txt come from this module's R,
      // the other ids from a second R class; each must resolve to a view in this layout.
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

      id = R.id.foreground_img;
      ImageView foregroundImg = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.go_work_view;
      // Kept as plain View, so any view class with go_work_view passes.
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
      // The assignment casts the generic lookup result, so a week_layout view that is not a
      // SlideWeekLayout throws ClassCastException here instead of taking the null branch.
      SlideWeekLayout weekLayout = ViewBindings.findChildViewById(rootView, id);
      if (weekLayout == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; casting the root throws ClassCastException if
      // it is not a ConstraintLayout.
      return new FragEbookKidLaunchPadLayoutBinding((ConstraintLayout) rootView, backImg, bodyRv,
          collectionImg, emptyLayout, emptyLayoutGroupPad, foregroundImg, goWorkView, helpImg,
          imvEmpty, leftImg, lottieWeek, lottieWeek2, mineWorkTxt, rightImg, tvEmpty, weekLayout);
    }
    // If, say, help_img is the first view missing, id still holds its id and the message is
    // "Missing required view with ID: " followed by its package:id/help_img name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
