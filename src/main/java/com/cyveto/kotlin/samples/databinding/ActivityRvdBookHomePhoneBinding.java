/*
 * Wraps the activity_rvd_book_home_phone layout: inflate loads the layout, can add it to a parent,
 * and passes the root to bind. bind looks up 28 child views by id and stores them in the final
 * fields of a new binding, which callers then read directly. The lookups run in a fixed order
 * inside a labelled block, so the first absent id ends the search. That id is then reported by its
 * resource name in a NullPointerException. Instances share no state, and each call returns fresh
 * references into the view tree it was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.CustomScrollView;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The constructor is private, so instances come only from bind or the inflate overloads. Every
 * field is final and assigned once there, so a binding never changes which views it points at.
 */
public final class ActivityRvdBookHomePhoneBinding implements ViewBinding {
  /**
   * The view handed to bind, narrowed to ConstraintLayout and exposed through getRoot rather than
   * as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvBookBg;

  @NonNull
  public final QMUIRadiusImageView imvBookPic;

  @NonNull
  public final LinearLayout llNewWords;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  /**
   * rvOther and rvTask are handed over exactly as found in the tree. This class sets no adapter or
   * layout manager on either, leaving that to the caller or the layout.
   */
  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final CustomScrollView scrollBookInfo;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookContent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvLanCn;

  @NonNull
  public final TextView tvLanEn;

  @NonNull
  public final TextView tvLexilData;

  @NonNull
  public final TextView tvLexile;

  @NonNull
  public final TextView tvNewWords;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvRead;

  @NonNull
  public final TextView tvReadData;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvTopicContent;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWords;

  @NonNull
  public final TextView tvWordsData;

  /**
   * Typed only as View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Takes the views bind already resolved, in field order. It does no lookups or null checks of
   * its own, so any other caller would have to supply non-null views itself.
   */
  private ActivityRvdBookHomePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookInfo, @NonNull ImageView imvBg, @NonNull ImageView imvBookBg,
      @NonNull QMUIRadiusImageView imvBookPic, @NonNull LinearLayout llNewWords,
      @NonNull MyRelativeLayout rlMyWork, @NonNull RecyclerView rvOther,
      @NonNull RecyclerView rvTask, @NonNull CustomScrollView scrollBookInfo,
      @NonNull TitleBar titleBar, @NonNull TextView tvBookContent, @NonNull TextView tvBookName,
      @NonNull TextView tvLanCn, @NonNull TextView tvLanEn, @NonNull TextView tvLexilData,
      @NonNull TextView tvLexile, @NonNull TextView tvNewWords, @NonNull TextView tvOther,
      @NonNull TextView tvRead, @NonNull TextView tvReadData, @NonNull TextView tvTask,
      @NonNull TextView tvTopic, @NonNull TextView tvTopicContent, @NonNull TextView tvWeek,
      @NonNull TextView tvWords, @NonNull TextView tvWordsData, @NonNull View view,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clBookInfo = clBookInfo;
    this.imvBg = imvBg;
    this.imvBookBg = imvBookBg;
    this.imvBookPic = imvBookPic;
    this.llNewWords = llNewWords;
    this.rlMyWork = rlMyWork;
    this.rvOther = rvOther;
    this.rvTask = rvTask;
    this.scrollBookInfo = scrollBookInfo;
    this.titleBar = titleBar;
    this.tvBookContent = tvBookContent;
    this.tvBookName = tvBookName;
    this.tvLanCn = tvLanCn;
    this.tvLanEn = tvLanEn;
    this.tvLexilData = tvLexilData;
    this.tvLexile = tvLexile;
    this.tvNewWords = tvNewWords;
    this.tvOther = tvOther;
    this.tvRead = tvRead;
    this.tvReadData = tvReadData;
    this.tvTask = tvTask;
    this.tvTopic = tvTopic;
    this.tvTopicContent = tvTopicContent;
    this.tvWeek = tvWeek;
    this.tvWords = tvWords;
    this.tvWordsData = tvWordsData;
    this.view = view;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root object given to bind, so changes made through it affect the tree the
   * other fields point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRvdBookHomePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes have no parent LayoutParams to resolve
    // against and the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since the code calls parent.addView on it.
   */
  @NonNull
  public static ActivityRvdBookHomePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false even when a parent is given, so inflate returns the layout's
    // own root and not the parent. bind's cast to ConstraintLayout depends on this.
    View root = inflater.inflate(R.layout.activity_rvd_book_home_phone, parent, false);
    // Attaching by hand here keeps root pointing at the inflated view. Inflating with attachToRoot
    // true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same bind that callers can use on a view inflated elsewhere, so both paths resolve ids
    // identically.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, with all 28 ids below it. bind
   * neither inflates nor attaches anything, and it builds a new binding on every call, even for
   * the same view.
   */
  @NonNull
  public static ActivityRvdBookHomePhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // The labelled block is the single exit for failures: any break jumps past the return to the
    // lines after the block. A full pass returns from inside and never reaches the throw.
    missingId: {
      // id is set before each lookup, so when a break fires it still holds the id that was just
      // searched for.
      id = R.id.cl_book_info;
      // findChildViewById searches only the children of rootView. If rootView is not a ViewGroup,
      // nothing is found, this first lookup fails, and the message names cl_book_info.
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

      // Example: if cl_book_info is found but imv_bg is absent, id now holds imv_bg's value. The
      // break then skips the remaining 26 lookups, and the message names imv_bg.
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_book_bg;
      ImageView imvBookBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBookBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_book_pic;
      QMUIRadiusImageView imvBookPic = ViewBindings.findChildViewById(rootView, id);
      if (imvBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_new_words;
      LinearLayout llNewWords = ViewBindings.findChildViewById(rootView, id);
      if (llNewWords == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.scroll_book_info;
      CustomScrollView scrollBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (scrollBookInfo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_content;
      TextView tvBookContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBookContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_lan_cn;
      TextView tvLanCn = ViewBindings.findChildViewById(rootView, id);
      if (tvLanCn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_lan_en;
      TextView tvLanEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLanEn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_lexil_data;
      TextView tvLexilData = ViewBindings.findChildViewById(rootView, id);
      if (tvLexilData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_lexile;
      TextView tvLexile = ViewBindings.findChildViewById(rootView, id);
      if (tvLexile == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_new_words;
      TextView tvNewWords = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWords == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_read_data;
      TextView tvReadData = ViewBindings.findChildViewById(rootView, id);
      if (tvReadData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_task;
      TextView tvTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_topic_content;
      TextView tvTopicContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_words;
      TextView tvWords = ViewBindings.findChildViewById(rootView, id);
      if (tvWords == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_words_data;
      TextView tvWordsData = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsData == null) {
        break missingId;
      }

      // The order of these blocks decides which id is reported when several views are missing,
      // since only the first absent one is named.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The cast throws ClassCastException
      // here if the root is not a ConstraintLayout, even though every child was found.
      return new ActivityRvdBookHomePhoneBinding((ConstraintLayout) rootView, clBookInfo, imvBg,
          imvBookBg, imvBookPic, llNewWords, rlMyWork, rvOther, rvTask, scrollBookInfo, titleBar,
          tvBookContent, tvBookName, tvLanCn, tvLanEn, tvLexilData, tvLexile, tvNewWords, tvOther,
          tvRead, tvReadData, tvTask, tvTopic, tvTopicContent, tvWeek, tvWords, tvWordsData, view,
          viewLine);
    }
    // getResourceName turns the numeric id into the package:id/entry form, so the message shows a
    // name such as id/imv_bg rather than a number. An id unknown to the resources makes it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this one exception type. The text holding the resource name
    // is what tells which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
