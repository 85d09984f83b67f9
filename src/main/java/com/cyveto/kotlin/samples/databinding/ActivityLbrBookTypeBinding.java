/*
 * Holds typed references to the sixteen required child views of an inflated activity_lbr_book_type
 * layout, plus its RelativeLayout root. Both inflate overloads end in bind, which can also be
 * called on a tree that is already inflated. bind looks up every view by id and builds the binding
 * only when all of them are present. A missing view stops the lookup at that id and raises a
 * NullPointerException that names it, so a binding object never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view hierarchy specified by {@code R.layout.activity_lbr_book_type}.
 */
@SuppressWarnings("unused")
public final class ActivityLbrBookTypeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that type; getRoot returns this same
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llBookBg;

  @NonNull
  public final QMUIRoundLinearLayout llChineseBg;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final QMUIRoundLinearLayout llEnglishBg;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RecyclerView rvAge;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only caller, and by then every argument has passed a null check.
   */
  private ActivityLbrBookTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llBookBg,
      @NonNull QMUIRoundLinearLayout llChineseBg, @NonNull LinearLayout llEmpty,
      @NonNull QMUIRoundLinearLayout llEnglishBg, @NonNull SmartRefreshLayout refresh,
      @NonNull MyRelativeLayout rlBg, @NonNull RelativeLayout rlChinese,
      @NonNull RelativeLayout rlEnglish, @NonNull RecyclerView rvAge, @NonNull RecyclerView rvBook,
      @NonNull TitleBar titleBar, @NonNull TextView tvChinese, @NonNull TextView tvEnglish,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.ivTitle = ivTitle;
    this.llBookBg = llBookBg;
    this.llChineseBg = llChineseBg;
    this.llEmpty = llEmpty;
    this.llEnglishBg = llEnglishBg;
    this.refresh = refresh;
    this.rlBg = rlBg;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rvAge = rvAge;
    this.rvBook = rvBook;
    this.titleBar = titleBar;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a parent;
   * the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityLbrBookTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbrBookTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_lbr_book_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree gets the same checks as one passed
    // straight to bind.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required id in a fixed order, stops at the first one
   * not found, and builds the binding only after all sixteen are present.
   */
  @NonNull
  public static ActivityLbrBookTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes id before it searches, so after a break id still holds the lookup that
    // failed. For example, if iv_empty is found but iv_title is not, id is iv_title's id when
    // control leaves the block, and ll_book_bg and the views after it are never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_book_bg;
      LinearLayout llBookBg = ViewBindings.findChildViewById(rootView, id);
      if (llBookBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_chinese_bg;
      QMUIRoundLinearLayout llChineseBg = ViewBindings.findChildViewById(rootView, id);
      if (llChineseBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_english_bg;
      QMUIRoundLinearLayout llEnglishBg = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_chinese;
      RelativeLayout rlChinese = ViewBindings.findChildViewById(rootView, id);
      if (rlChinese == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_english;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_age;
      RecyclerView rvAge = ViewBindings.findChildViewById(rootView, id);
      if (rvAge == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_chinese;
      TextView tvChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvChinese == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_english;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast needs the root itself to
      // be a RelativeLayout; any other root type fails here with a ClassCastException instead of
      // the missing-view error.
      return new ActivityLbrBookTypeBinding((RelativeLayout) rootView, ivEmpty, ivTitle, llBookBg,
          llChineseBg, llEmpty, llEnglishBg, refresh, rlBg, rlChinese, rlEnglish, rvAge, rvBook,
          titleBar, tvChinese, tvEnglish, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
