/*
 * Binds the views of the activity_rvd_my_single_voice layout to typed fields, so callers can reach
 * them without doing their own lookups. The two inflate methods build the view tree and hand its
 * root to bind. bind looks up fifteen child views by id in a fixed order and passes them to the
 * private constructor. bind can also be called directly on a view that is already inflated. A
 * binding is built only when every lookup succeeds, so all public fields are non-null and final,
 * and getRoot returns the same root that was passed to bind.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityRvdMySingleVoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llIllustrator;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationCurrent;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvIllustrator;

  @NonNull
  public final TextView tvLansiCount;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvWordCount;

  /**
   * Only assigns fields and checks nothing, so the non-null guarantee on every field rests on bind
   * being the only caller.
   */
  private ActivityRvdMySingleVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivPlay,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llIllustrator,
      @NonNull SeekBar progress, @NonNull RelativeLayout rlBook, @NonNull TitleBar titleBar,
      @NonNull TextView tvAuthor, @NonNull TextView tvDuration, @NonNull TextView tvDurationCurrent,
      @NonNull TextView tvDurationTotal, @NonNull TextView tvIllustrator,
      @NonNull TextView tvLansiCount, @NonNull TextView tvSummary, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.ivPlay = ivPlay;
    this.llAuthor = llAuthor;
    this.llIllustrator = llIllustrator;
    this.progress = progress;
    this.rlBook = rlBook;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvDurationCurrent = tvDurationCurrent;
    this.tvDurationTotal = tvDurationTotal;
    this.tvIllustrator = tvIllustrator;
    this.tvLansiCount = tvLansiCount;
    this.tvSummary = tvSummary;
    this.tvWordCount = tvWordCount;
  }

  /**
   * Returns the root that was given to bind, which is the view the caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ActivityRvdMySingleVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdMySingleVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false even when a parent is given, so parent only supplies
    // layout params and the addView below is the single attach step.
    View root = inflater.inflate(R.layout.activity_rvd_my_single_voice, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same required-view checks as any view passed to
    // bind.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast in the final return throws ClassCastException
   * after all lookups have succeeded.
   */
  @NonNull
  public static ActivityRvdMySingleVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means all
    // fifteen views were found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.ll_illustrator;
      LinearLayout llIllustrator = ViewBindings.findChildViewById(rootView, id);
      if (llIllustrator == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration_current;
      TextView tvDurationCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationCurrent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration_total;
      TextView tvDurationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_illustrator;
      TextView tvIllustrator = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrator == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_lansi_count;
      TextView tvLansiCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLansiCount == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout type that getRoot returns.
      return new ActivityRvdMySingleVoiceBinding((RelativeLayout) rootView, ivBookPic, ivPlay,
          llAuthor, llIllustrator, progress, rlBook, titleBar, tvAuthor, tvDuration,
          tvDurationCurrent, tvDurationTotal, tvIllustrator, tvLansiCount, tvSummary, tvWordCount);
    }
    // id still holds the lookup that failed. For example, if iv_book_pic is found but iv_play is
    // not, the resource name and the message end with ":id/iv_play".
    String missingId = rootView.getResources().getResourceName(id);
    // Checking stops at the first missing view, so only one id is reported even when several views
    // are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
