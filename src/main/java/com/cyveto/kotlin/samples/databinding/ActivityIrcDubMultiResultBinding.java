/*
 * Gives typed access to the 12 named child views of the activity_irc_dub_multi_result layout and
 * to its RelativeLayout root. It follows the same flow as ActivityIrcDubMultiBinding: the inflate
 * overloads inflate the layout and hand the root to bind, which finds each child by id before
 * calling the private constructor. If any id is absent, a NullPointerException names the first one
 * missing.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityIrcDubMultiResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final LinearLayout llPageNum;

  /**
   * Despite the ll prefix, this field is declared as the widgets MyRelativeLayout. The lookup in
   * bind therefore expects that class under ll_result.
   */
  @NonNull
  public final MyRelativeLayout llResult;

  @NonNull
  public final LottieAnimationView lottieScore;

  /**
   * Typed as plain View, so any view class under lottie_score_bg_view is accepted.
   */
  @NonNull
  public final View lottieScoreBgView;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvPagesNum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Private, so bind is the only way to build an instance. Parameter order must match the argument
   * list in bind.
   */
  private ActivityIrcDubMultiResultBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull LinearLayout llPageNum,
      @NonNull MyRelativeLayout llResult, @NonNull LottieAnimationView lottieScore,
      @NonNull View lottieScoreBgView, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlMyWork, @NonNull TitleBar titleBar, @NonNull TextView tvPagesNum,
      @NonNull TextView tvSummary, @NonNull TextView tvTimeNum, @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.llPageNum = llPageNum;
    this.llResult = llResult;
    this.lottieScore = lottieScore;
    this.lottieScoreBgView = lottieScoreBgView;
    this.rlBook = rlBook;
    this.rlMyWork = rlMyWork;
    this.titleBar = titleBar;
    this.tvPagesNum = tvPagesNum;
    this.tvSummary = tvSummary;
    this.tvTimeNum = tvTimeNum;
    this.tvWordNum = tvWordNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIrcDubMultiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIrcDubMultiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below, so the
    // returned root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.activity_irc_dub_multi_result, parent, false);
    // A true attachToParent with a null parent makes this addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIrcDubMultiResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks to the error path with id still set to that lookup's id. Ids such as
    // lottie_score and title_bar also occur in the other layout, but each lookup only searches
    // views under this rootView.
    missingId: {
      id = R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.ll_page_num;
      LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum == null) {
        break missingId;
      }

      id = R.id.ll_result;
      MyRelativeLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.lottie_score;
      LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
      if (lottieScore == null) {
        break missingId;
      }

      id = R.id.lottie_score_bg_view;
      View lottieScoreBgView = ViewBindings.findChildViewById(rootView, id);
      if (lottieScoreBgView == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_pages_num;
      TextView tvPagesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPagesNum == null) {
        break missingId;
      }

      id = R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; rootView must be a RelativeLayout, or this cast
      // throws a ClassCastException.
      return new ActivityIrcDubMultiResultBinding((RelativeLayout) rootView, ivBookPic, llPageNum,
          llResult, lottieScore, lottieScoreBgView, rlBook, rlMyWork, titleBar, tvPagesNum,
          tvSummary, tvTimeNum, tvWordNum);
    }
    // The resource name of the first missing id, for example the one for tv_summary when it is
    // absent, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
