/*
 * Gives typed, non-null references to the child views of the activity_rvd_book layout, so callers
 * reach each view through a field instead of repeated id lookups. Both inflate overloads turn the
 * layout into a view tree and hand its root to bind. bind resolves all seventeen children by id
 * and only then calls the private constructor. Every field is final, so a binding never changes
 * after bind returns, and getRoot gives back the ConstraintLayout the tree was bound from. A tree
 * that lacks any one of the ids makes bind throw rather than return a partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.RvdBookCompletionItem;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Implementing ViewBinding lets code that only knows the interface still call getRoot on this
 * binding.
 */
public final class ActivityRvdBookBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivDubMulti;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final LinearLayout llIllustrator;

  @NonNull
  public final MyRelativeLayout llRvdListen;

  /**
   * rbci1 to rbci4 come from four separate ids and bind requires each one, so a tree with only
   * three of these items fails to bind.
   */
  @NonNull
  public final RvdBookCompletionItem rbci1;

  @NonNull
  public final RvdBookCompletionItem rbci2;

  @NonNull
  public final RvdBookCompletionItem rbci3;

  @NonNull
  public final RvdBookCompletionItem rbci4;

  @NonNull
  public final RelativeLayout rlBook;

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
  public final TextView tvSummary;

  @NonNull
  public final TextView tvWordCount;

  private ActivityRvdBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivDubMulti,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llIllustrator,
      @NonNull MyRelativeLayout llRvdListen, @NonNull RvdBookCompletionItem rbci1,
      @NonNull RvdBookCompletionItem rbci2, @NonNull RvdBookCompletionItem rbci3,
      @NonNull RvdBookCompletionItem rbci4, @NonNull RelativeLayout rlBook,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvDuration,
      @NonNull TextView tvIllustrator, @NonNull TextView tvLansiCount,
      @NonNull TextView tvSummary, @NonNull TextView tvWordCount) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.ivDubMulti = ivDubMulti;
    this.llAuthor = llAuthor;
    this.llIllustrator = llIllustrator;
    this.llRvdListen = llRvdListen;
    this.rbci1 = rbci1;
    this.rbci2 = rbci2;
    this.rbci3 = rbci3;
    this.rbci4 = rbci4;
    this.rlBook = rlBook;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvDuration = tvDuration;
    this.tvIllustrator = tvIllustrator;
    this.tvLansiCount = tvLansiCount;
    this.tvSummary = tvSummary;
    this.tvWordCount = tvWordCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very root passed to bind; after the one-argument inflate it has no parent, and
    // adding it to a window or container is left to the caller.
    return rootView;
  }

  @NonNull
  public static ActivityRvdBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater has no container to build layout params from, so the
    // layout_* attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would then return the
    // parent instead of the inflated root that bind needs; the parent is still passed so the root
    // gets layout params that fit it.
    View root = inflater.inflate(R.layout.activity_rvd_book, parent, false);
    // parent is nullable, but with attachToParent true it must be non-null, or addView on null
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdBookBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id and ends in the exception below.
    int id;
    missingId: {
      // The order of lookups fixes which id the error names: if iv_book_pic and tv_summary are
      // both absent, the exception reports iv_book_pic because it is tried first.
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      // findChildViewById searches under each direct child of rootView, never matching rootView
      // itself, and returns null when no descendant has the id; a view of the wrong class fails
      // with ClassCastException at this assignment.
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_dub_multi;
      ImageView ivDubMulti = ViewBindings.findChildViewById(rootView, id);
      if (ivDubMulti == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.ll_rvd_listen;
      MyRelativeLayout llRvdListen = ViewBindings.findChildViewById(rootView, id);
      if (llRvdListen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rbci_1;
      RvdBookCompletionItem rbci1 = ViewBindings.findChildViewById(rootView, id);
      if (rbci1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rbci_2;
      RvdBookCompletionItem rbci2 = ViewBindings.findChildViewById(rootView, id);
      if (rbci2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rbci_3;
      RvdBookCompletionItem rbci3 = ViewBindings.findChildViewById(rootView, id);
      if (rbci3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rbci_4;
      RvdBookCompletionItem rbci4 = ViewBindings.findChildViewById(rootView, id);
      if (rbci4 == null) {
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

      // The cast assumes the tree's root is a ConstraintLayout; any other root throws
      // ClassCastException here, even though every child lookup has passed.
      return new ActivityRvdBookBinding((ConstraintLayout) rootView, ivBookPic, ivDubMulti,
          llAuthor, llIllustrator, llRvdListen, rbci1, rbci2, rbci3, rbci4, rlBook, titleBar,
          tvAuthor, tvDuration, tvIllustrator, tvLansiCount, tvSummary, tvWordCount);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name of
    // the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
