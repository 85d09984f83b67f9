/*
 * Gives typed, non-null references to the twenty-eight child views of the activity_rvd_book_home
 * layout, including two RecyclerViews, a CustomScrollView and a nested ConstraintLayout. The
 * static inflate overloads build the view tree from the layout and pass its root to bind. bind
 * looks up each child by id in a fixed sequence, and the private constructor runs only after every
 * lookup has found a view. The binding holds strong references to the whole tree and all fields
 * are final, so a binding kept past the life of its screen keeps those views in memory. A missing
 * id ends bind with an exception naming that id.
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
 * Callers that hold only the ViewBinding interface can still reach the tree through getRoot.
 */
public final class ActivityRvdBookHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root and distinct from rootView; both are held, the root
   * privately.
   */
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
   * rvOther and rvTask are only located here; neither gets an adapter or layout manager from this
   * class, and a RecyclerView without a layout manager lays out no items.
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
   * Typed as plain View, so any view class carrying this id satisfies the lookup and no narrower
   * cast can fail.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this private constructor, after confirming that each of the twenty-eight child
   * arguments is non-null.
   */
  private ActivityRvdBookHomeBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root object bind received, narrowed to ConstraintLayout; it is the top of the tree,
    // not clBookInfo.
    return rootView;
  }

  @NonNull
  public static ActivityRvdBookHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no layout params
    // from a parent, so the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdBookHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the return value as the layout's own root,
    // which bind needs, while still letting the parent supply layout params during inflation.
    View root = inflater.inflate(R.layout.activity_rvd_book_home, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here, so with attachToParent true the inflated tree
    // already sits in parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityRvdBookHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      // cl_book_info is tried first and the sequence never changes, so when several ids are
      // missing the message names the earliest one, e.g. tv_week rather than view_line when both
      // are absent.
      id = R.id.cl_book_info;
      // Each findChildViewById call walks the direct children of rootView in order and returns the
      // first match below any of them; if two descendants share an id, the one under the earlier
      // child wins.
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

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
      // The lookup's generic result is assigned to CustomScrollView, so a view of another class
      // with this id throws ClassCastException here instead of taking the missing-view path.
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

      id = R.id.view;
      // A View-typed lookup fails only when the id is absent, never because of the view's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; the ConstraintLayout cast still throws
      // ClassCastException if the tree's root is some other view type.
      return new ActivityRvdBookHomeBinding((ConstraintLayout) rootView, clBookInfo, imvBg,
          imvBookBg, imvBookPic, llNewWords, rlMyWork, rvOther, rvTask, scrollBookInfo, titleBar,
          tvBookContent, tvBookName, tvLanCn, tvLanEn, tvLexilData, tvLexile, tvNewWords, tvOther,
          tvRead, tvReadData, tvTask, tvTopic, tvTopicContent, tvWeek, tvWords, tvWordsData, view,
          viewLine);
    }
    // After a break, id holds the id that was not found, and getResourceName turns it into
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException whose message carries that resource
    // name, e.g. one ending in id/tv_topic.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
