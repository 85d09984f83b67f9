/*
 * Binds the views of the activity_rvd_dub_single layout to typed fields, so callers reach each
 * child without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate overloads, both of which end in bind, or pass an already inflated tree straight to bind.
 * bind looks up each child ID in turn under the root and builds the object only when every lookup
 * succeeds; otherwise it throws. The root must be a RelativeLayout, because bind casts it, and
 * getRoot returns that same view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.xuexiang.xui.widget.progress.CircleProgressView;

/**
 * Holds the root plus 24 child views in final fields. All of them are set once in the private
 * constructor, so an instance always refers to a single inflated tree.
 */
public final class ActivityRvdDubSingleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final QMUIRadiusImageView ivBookPicResult;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llIllustrator;

  @NonNull
  public final LinearLayout llPageNum;

  /**
   * Typed as RelativeLayout despite its prefix, so only RelativeLayout calls apply to it.
   */
  @NonNull
  public final RelativeLayout llResult;

  @NonNull
  public final LottieAnimationView lottiePlay;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final MyRelativeLayout rlSubmit;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvIllustrator;

  @NonNull
  public final TextView tvLansiCount;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTimeNum;

  @NonNull
  public final TextView tvWordCount;

  @NonNull
  public final TextView tvWordNum;

  /**
   * Only bind calls this private constructor, so every instance comes from a tree in which all 24
   * lookups returned a view.
   */
  private ActivityRvdDubSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull QMUIRadiusImageView ivBookPicResult,
      @NonNull ImageView ivRecord, @NonNull ImageView ivReplay, @NonNull LinearLayout llAuthor,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llIllustrator,
      @NonNull LinearLayout llPageNum, @NonNull RelativeLayout llResult,
      @NonNull LottieAnimationView lottiePlay, @NonNull CircleProgressView progress,
      @NonNull RelativeLayout rlBook, @NonNull MyRelativeLayout rlMyWork,
      @NonNull MyRelativeLayout rlSubmit, @NonNull TitleBar titleBar, @NonNull TextView tvAuthor,
      @NonNull TextView tvDuration, @NonNull TextView tvIllustrator, @NonNull TextView tvLansiCount,
      @NonNull TextView tvPageNum, @NonNull TextView tvSummary, @NonNull TextView tvTimeNum,
      @NonNull TextView tvWordCount, @NonNull TextView tvWordNum) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.ivBookPicResult = ivBookPicResult;
    this.ivRecord = ivRecord;
    this.ivReplay = ivReplay;
    this.llAuthor = llAuthor;
    this.llContent = llContent;
    this.llIllustrator = llIllustrator;
    this.llPageNum = llPageNum;
    this.llResult = llResult;
    this.lottiePlay = lottiePlay;
    this.progress = progress;
    this.rlBook = rlBook;
    this.rlMyWork = rlMyWork;
    this.rlSubmit = rlSubmit;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvIllustrator = tvIllustrator;
    this.tvLansiCount = tvLansiCount;
    this.tvPageNum = tvPageNum;
    this.tvSummary = tvSummary;
    this.tvTimeNum = tvTimeNum;
    this.tvWordCount = tvWordCount;
    this.tvWordNum = tvWordNum;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * calls without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so per LayoutInflater rules the root element's layout_* attributes have
   * no parent to build params from; use the three-argument form when a container is known.
   */
  @NonNull
  public static ActivityRvdDubSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdDubSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. With true, LayoutInflater
    // would return the parent rather than the inflated view, and bind would then search the wrong
    // tree. The parent is still passed so the root gets layout params matching it.
    View root = inflater.inflate(R.layout.activity_rvd_dub_single, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so a layout variant without one of the IDs fails
    // here rather than later.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one that a caller inflated itself.
   * It returns a binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityRvdDubSingleBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing ID is reported by name.
    int id;
    // Each lookup that fails breaks out of this labeled block, skipping the return and falling
    // through to the throw with id still holding the failed ID. For example, if iv_record is
    // absent, the first two lookups succeed, id is iv_record when the break runs, and the message
    // names iv_record.
    missingId: {
      // id is reassigned before every lookup, so at any break it names exactly the view that was
      // not found.
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      // Searches the views under rootView and returns null when no view has the ID. The result is
      // assigned to the declared type, so a view of another class under this ID fails with a
      // ClassCastException, not the missing-ID message.
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic_result;
      QMUIRadiusImageView ivBookPicResult = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPicResult == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.ll_author;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_illustrator;
      LinearLayout llIllustrator = ViewBindings.findChildViewById(rootView, id);
      if (llIllustrator == null) {
        break missingId;
      }

      id = R.id.ll_page_num;
      LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
      if (llPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_result;
      RelativeLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_submit;
      MyRelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_summary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_num;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word_count;
      TextView tvWordCount = ViewBindings.findChildViewById(rootView, id);
      if (tvWordCount == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word_num;
      TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWordNum == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a
      // RelativeLayout therefore fails here with a ClassCastException rather than with the
      // missing-ID message.
      return new ActivityRvdDubSingleBinding((RelativeLayout) rootView, ivBookPic, ivBookPicResult,
          ivRecord, ivReplay, llAuthor, llContent, llIllustrator, llPageNum, llResult, lottiePlay,
          progress, rlBook, rlMyWork, rlSubmit, titleBar, tvAuthor, tvDuration, tvIllustrator,
          tvLansiCount, tvPageNum, tvSummary, tvTimeNum, tvWordCount, tvWordNum);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // is readable. The ID comes from a resource class, so the name lookup resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial object, is what lets every @NonNull field of a
    // returned binding hold a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
