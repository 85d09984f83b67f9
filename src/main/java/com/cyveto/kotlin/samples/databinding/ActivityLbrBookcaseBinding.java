/*
 * Binds an inflated activity_lbr_bookcase layout: a RelativeLayout root and fourteen required
 * child views, each kept in a final, typed field. The inflate overloads create the view tree and
 * then call bind, which is also the entry point for a tree that is already inflated. bind checks
 * the ids one after another and builds the binding only when every view is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing id.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view hierarchy specified by {@code R.layout.activity_lbr_bookcase}.
 */
@SuppressWarnings("unused")
public final class ActivityLbrBookcaseBinding implements ViewBinding {
  /**
   * Stored as RelativeLayout, the type bind casts the root to; getRoot exposes this exact
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookcase;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final QMUIRoundLinearLayout llChineseBg;

  @NonNull
  public final QMUIRoundLinearLayout llEnglishBg;

  @NonNull
  public final QMUIRoundLinearLayout llLanguage;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RecyclerView rvBookcase;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChinese;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Only bind calls this, and only after each view has been found, so every field here is
   * non-null.
   */
  private ActivityLbrBookcaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBookcase, @NonNull ImageView ivCollect, @NonNull ImageView ivSearch,
      @NonNull QMUIRoundLinearLayout llChineseBg, @NonNull QMUIRoundLinearLayout llEnglishBg,
      @NonNull QMUIRoundLinearLayout llLanguage, @NonNull LinearLayout llNoData,
      @NonNull SmartRefreshLayout refresh, @NonNull RelativeLayout rlChinese,
      @NonNull RelativeLayout rlEnglish, @NonNull RecyclerView rvBookcase,
      @NonNull TitleBar titleBar, @NonNull TextView tvChinese, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.ivBookcase = ivBookcase;
    this.ivCollect = ivCollect;
    this.ivSearch = ivSearch;
    this.llChineseBg = llChineseBg;
    this.llEnglishBg = llEnglishBg;
    this.llLanguage = llLanguage;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rvBookcase = rvBookcase;
    this.titleBar = titleBar;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and leaves the root unattached; no parent-derived layout params are
   * applied.
   */
  @NonNull
  public static ActivityLbrBookcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbrBookcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build matching layout params
    // without adding the view; the addView below does the attaching. A true attachToParent with a
    // null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_lbr_bookcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same checks apply whether the tree was just inflated or came from elsewhere.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in a fixed order and gives up at the first id that
   * has no matching view.
   */
  @NonNull
  public static ActivityLbrBookcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so a break leaves it on the failed lookup. If iv_bookcase
    // and iv_collect are found but iv_search is not, id holds iv_search's id and the remaining
    // eleven lookups are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bookcase;
      ImageView ivBookcase = ViewBindings.findChildViewById(rootView, id);
      if (ivBookcase == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_chinese_bg;
      QMUIRoundLinearLayout llChineseBg = ViewBindings.findChildViewById(rootView, id);
      if (llChineseBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_english_bg;
      QMUIRoundLinearLayout llEnglishBg = ViewBindings.findChildViewById(rootView, id);
      if (llEnglishBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_language;
      QMUIRoundLinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_no_data;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.rv_bookcase;
      RecyclerView rvBookcase = ViewBindings.findChildViewById(rootView, id);
      if (rvBookcase == null) {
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

      // Runs only after all fourteen views were found. The root must itself be a RelativeLayout,
      // or this cast throws a ClassCastException.
      return new ActivityLbrBookcaseBinding((RelativeLayout) rootView, ivBookcase, ivCollect,
          ivSearch, llChineseBg, llEnglishBg, llLanguage, llNoData, refresh, rlChinese, rlEnglish,
          rvBookcase, titleBar, tvChinese, tvEnglish);
    }
    // Maps the integer id back to its full resource name so the exception text points at the view
    // that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
