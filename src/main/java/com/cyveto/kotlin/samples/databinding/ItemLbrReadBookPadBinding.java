/*
 * Binds the item_lbr_read_book_pad layout to typed fields, with the same field set, lookup order
 * and failure behavior as ItemLbrReadBookBinding. inflate creates the view tree and optionally
 * attaches it, then bind finds each required child by ID under the root and builds the binding. If
 * any lookup returns null, bind converts the recorded ID to its resource name and throws a
 * NullPointerException carrying it.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ItemLbrReadBookPadBinding implements ViewBinding {
  /**
   * The root must be a QMUIRoundLinearLayout, because bind casts it unconditionally.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LottieAnimationView lottiePlay;

  /**
   * Aliases the root: it is the same object getRoot() returns.
   */
  @NonNull
  public final QMUIRoundLinearLayout rlContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageSize;

  private ItemLbrReadBookPadBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull ImageView ivPlay, @NonNull LottieAnimationView lottiePlay,
      @NonNull QMUIRoundLinearLayout rlContent, @NonNull ScrollView scrollView,
      @NonNull TextView tvContent, @NonNull TextView tvPageNum, @NonNull TextView tvPageSize) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPlay = ivPlay;
    this.lottiePlay = lottiePlay;
    this.rlContent = rlContent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPageSize = tvPageSize;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the caller must add getRoot() to
   * a container itself.
   */
  @NonNull
  public static ItemLbrReadBookPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrReadBookPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here. parent only supplies layout params, and attachment happens
    // through addView.
    View root = inflater.inflate(R.layout.item_lbr_read_book_pad, parent, false);
    // Requires a non-null parent in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById searches below rootView. A null result jumps out of the labeled block
   * with id naming the view that was not found.
   */
  @NonNull
  public static ItemLbrReadBookPadBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_play;
      LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlay == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds lottie_play's ID. That is harmless, because the
      // next step overwrites it before any break.
      QMUIRoundLinearLayout rlContent = (QMUIRoundLinearLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ItemLbrReadBookPadBinding((QMUIRoundLinearLayout) rootView, ivPic, ivPlay,
          lottiePlay, rlContent, scrollView, tvContent, tvPageNum, tvPageSize);
    }
    // Reached only by a break, so id is always the ID of the first missing view. getResourceName
    // resolves it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
