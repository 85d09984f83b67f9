/*
 * Wraps the view tree of the item_lbr_read_book layout in an object with one typed field per view
 * it needs. The inflate overloads build the tree and pass it to bind. bind looks up each child by
 * ID and either constructs the binding or throws, naming the first ID it could not find. The root
 * view also serves as rlContent, so getRoot() and rlContent return the same object.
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

public final class ItemLbrReadBookBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(). bind casts the root to this type, so a
   * layout with a different root class fails there with a ClassCastException.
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
   * Not a separate child: bind assigns the root view itself to this field.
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

  private ItemLbrReadBookBinding(@NonNull QMUIRoundLinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivPlay, @NonNull LottieAnimationView lottiePlay,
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
   * Inflates with no parent, so the root's layout attributes are not turned into layout params,
   * and the tree stays detached.
   */
  @NonNull
  public static ItemLbrReadBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLbrReadBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_lbr_read_book, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first missing view, so later views are never
   * searched. For example, if tv_page_num is absent, the exception names tv_page_num even when
   * tv_page_size is also absent.
   */
  @NonNull
  public static ItemLbrReadBookBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Normal completion returns from inside this block. Any break skips to the error code after
    // it, with id still set to the failed lookup.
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

      // Taken from the root rather than found by ID, so this step cannot trigger the missing-view
      // path.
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

      return new ItemLbrReadBookBinding((QMUIRoundLinearLayout) rootView, ivPic, ivPlay,
          lottiePlay, rlContent, scrollView, tvContent, tvPageNum, tvPageSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
