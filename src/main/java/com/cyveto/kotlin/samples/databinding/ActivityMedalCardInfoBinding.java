/*
 * Binds the children of the activity_medal_card_info layout to typed, non-null public fields, so
 * callers reach each view without their own lookups. Both inflate overloads inflate the layout and
 * end in bind, and bind can also take a root inflated elsewhere. bind searches for 34 child ids in
 * a fixed order and calls the private constructor only when all are found, so an instance never
 * holds a null reference. If any child is missing, bind throws a NullPointerException naming the
 * first missing view's resource instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.FadeImageView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

/**
 * Keeps one final reference for each required child plus the root; nothing reassigns them, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityMedalCardInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, already cast to ConstraintLayout; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvBgTop;

  @NonNull
  public final ImageView imvCard;

  @NonNull
  public final ImageView imvCardBack;

  @NonNull
  public final ImageView imvCardType;

  @NonNull
  public final ImageView imvExplainCn;

  @NonNull
  public final ImageView imvExplainEn;

  @NonNull
  public final ImageView imvNohave;

  /**
   * The only field of the project's FadeImageView type; the layout must declare imv_pic as that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FadeImageView imvPic;

  @NonNull
  public final ImageView imvQrz;

  @NonNull
  public final ImageView imvSoundCn;

  @NonNull
  public final ImageView imvSoundEn;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final ImageView imvTitle;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView lottieBg;

  @NonNull
  public final LottieAnimationView lottieCn;

  @NonNull
  public final LottieAnimationView lottieEn;

  @NonNull
  public final LottieAnimationView lottieSsr;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlStart;

  /**
   * Typed as the project's TitleBar, so the same type rule holds for title_bar as for imv_pic.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvExplainCn;

  @NonNull
  public final TextView tvExplainEn;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlank;

  @NonNull
  public final View viewCard;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewText;

  /**
   * Private, so bind is the only way to build an instance; it stores each argument as given and
   * checks nothing, relying on bind's null checks. Arguments are matched by position, and long
   * runs share a type (several ImageViews in a row, then seven TextViews), so a swapped pair would
   * still compile and bind the wrong view.
   */
  private ActivityMedalCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMain,
      @NonNull ImageView imvBgTop, @NonNull ImageView imvCard, @NonNull ImageView imvCardBack,
      @NonNull ImageView imvCardType, @NonNull ImageView imvExplainCn,
      @NonNull ImageView imvExplainEn, @NonNull ImageView imvNohave,
      @NonNull FadeImageView imvPic, @NonNull ImageView imvQrz, @NonNull ImageView imvSoundCn,
      @NonNull ImageView imvSoundEn, @NonNull ImageView imvStart, @NonNull ImageView imvTitle,
      @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieBg,
      @NonNull LottieAnimationView lottieCn, @NonNull LottieAnimationView lottieEn,
      @NonNull LottieAnimationView lottieSsr, @NonNull RelativeLayout rlCard,
      @NonNull RelativeLayout rlStart, @NonNull TitleBar titleBar, @NonNull TextView tvBuy,
      @NonNull TextView tvExplain, @NonNull TextView tvExplainCn, @NonNull TextView tvExplainEn,
      @NonNull TextView tvNum, @NonNull TextView tvSign, @NonNull TextView tvTitle,
      @NonNull View viewBlank, @NonNull View viewCard, @NonNull View viewLine,
      @NonNull View viewText) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clMain = clMain;
    this.imvBgTop = imvBgTop;
    this.imvCard = imvCard;
    this.imvCardBack = imvCardBack;
    this.imvCardType = imvCardType;
    this.imvExplainCn = imvExplainCn;
    this.imvExplainEn = imvExplainEn;
    this.imvNohave = imvNohave;
    this.imvPic = imvPic;
    this.imvQrz = imvQrz;
    this.imvSoundCn = imvSoundCn;
    this.imvSoundEn = imvSoundEn;
    this.imvStart = imvStart;
    this.imvTitle = imvTitle;
    this.ivBg = ivBg;
    this.lottieBg = lottieBg;
    this.lottieCn = lottieCn;
    this.lottieEn = lottieEn;
    this.lottieSsr = lottieSsr;
    this.rlCard = rlCard;
    this.rlStart = rlStart;
    this.titleBar = titleBar;
    this.tvBuy = tvBuy;
    this.tvExplain = tvExplain;
    this.tvExplainCn = tvExplainCn;
    this.tvExplainEn = tvExplainEn;
    this.tvNum = tvNum;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
    this.viewBlank = viewBlank;
    this.viewCard = viewCard;
    this.viewLine = viewLine;
    this.viewText = viewText;
  }

  /**
   * Returns the same instance bind received; for inflate, that is the freshly inflated layout
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; with a null parent
   * the inflater creates no LayoutParams for the root, so the root's layout_ attributes are not
   * turned into LayoutParams here.
   */
  @NonNull
  public static ActivityMedalCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always passed to the inflater as false, so parent only supplies LayoutParams
   * for the root, and attaching, if asked, is the separate addView below. parent must be non-null
   * whenever attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMedalCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medal_card_info, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if bind then throws, the view remains inside
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from this layout. When several children are missing, only
   * the first in the order below is reported: with both imv_card and tv_buy absent, the block is
   * left at the imv_card check, so tv_buy is never searched and the message names imv_card.
   */
  @NonNull
  public static ActivityMedalCardInfoBinding bind(@NonNull View rootView) {
    // Looks up every required child; on the first missing one the block is left with its id.
    int id;
    missingId: {
      // id is set before each search so that, after a break, it still holds the id that failed;
      // the lines after the block read it to build the message.
      id = R.id.cl_content;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; its generic result is cast to the declared type at this assignment.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.imv_bg_top;
      ImageView imvBgTop = ViewBindings.findChildViewById(rootView, id);
      if (imvBgTop == null) {
        break missingId;
      }

      id = R.id.imv_card;
      ImageView imvCard = ViewBindings.findChildViewById(rootView, id);
      if (imvCard == null) {
        break missingId;
      }

      id = R.id.imv_card_back;
      ImageView imvCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imvCardBack == null) {
        break missingId;
      }

      id = R.id.imv_card_type;
      ImageView imvCardType = ViewBindings.findChildViewById(rootView, id);
      if (imvCardType == null) {
        break missingId;
      }

      id = R.id.imv_explain_cn;
      ImageView imvExplainCn = ViewBindings.findChildViewById(rootView, id);
      if (imvExplainCn == null) {
        break missingId;
      }

      id = R.id.imv_explain_en;
      ImageView imvExplainEn = ViewBindings.findChildViewById(rootView, id);
      if (imvExplainEn == null) {
        break missingId;
      }

      id = R.id.imv_nohave;
      ImageView imvNohave = ViewBindings.findChildViewById(rootView, id);
      if (imvNohave == null) {
        break missingId;
      }

      id = R.id.imv_pic;
      FadeImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.imv_qrz;
      ImageView imvQrz = ViewBindings.findChildViewById(rootView, id);
      if (imvQrz == null) {
        break missingId;
      }

      id = R.id.imv_sound_cn;
      ImageView imvSoundCn = ViewBindings.findChildViewById(rootView, id);
      if (imvSoundCn == null) {
        break missingId;
      }

      id = R.id.imv_sound_en;
      ImageView imvSoundEn = ViewBindings.findChildViewById(rootView, id);
      if (imvSoundEn == null) {
        break missingId;
      }

      id = R.id.imv_start;
      ImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      id = R.id.imv_title;
      ImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.lottie_bg;
      LottieAnimationView lottieBg = ViewBindings.findChildViewById(rootView, id);
      if (lottieBg == null) {
        break missingId;
      }

      id = R.id.lottie_cn;
      LottieAnimationView lottieCn = ViewBindings.findChildViewById(rootView, id);
      if (lottieCn == null) {
        break missingId;
      }

      id = R.id.lottie_en;
      LottieAnimationView lottieEn = ViewBindings.findChildViewById(rootView, id);
      if (lottieEn == null) {
        break missingId;
      }

      id = R.id.lottie_ssr;
      LottieAnimationView lottieSsr = ViewBindings.findChildViewById(rootView, id);
      if (lottieSsr == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_start;
      RelativeLayout rlStart = ViewBindings.findChildViewById(rootView, id);
      if (rlStart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_explain_cn;
      TextView tvExplainCn = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainCn == null) {
        break missingId;
      }

      id = R.id.tv_explain_en;
      TextView tvExplainEn = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainEn == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_blank;
      View viewBlank = ViewBindings.findChildViewById(rootView, id);
      if (viewBlank == null) {
        break missingId;
      }

      id = R.id.view_card;
      View viewCard = ViewBindings.findChildViewById(rootView, id);
      if (viewCard == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_text;
      View viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      // Reached only when all 34 searches succeeded. The cast of rootView to ConstraintLayout
      // comes after the child checks, so a root of another type with every child present fails
      // with ClassCastException rather than the missing-view exception.
      return new ActivityMedalCardInfoBinding((ConstraintLayout) rootView, clContent, clMain,
          imvBgTop, imvCard, imvCardBack, imvCardType, imvExplainCn, imvExplainEn, imvNohave,
          imvPic, imvQrz, imvSoundCn, imvSoundEn, imvStart, imvTitle, ivBg, lottieBg, lottieCn,
          lottieEn, lottieSsr, rlCard, rlStart, titleBar, tvBuy, tvExplain, tvExplainCn, tvExplainEn,
          tvNum, tvSign, tvTitle, viewBlank, viewCard, viewLine, viewText);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName expands the
    // numeric id into its full package:type/entry name for the message, and the failure is
    // reported as a plain NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
