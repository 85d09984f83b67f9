/*
 * Wraps the activity_rvd_book_phone layout the same way. inflate loads it detached and can add it
 * to a parent, then bind resolves 17 child views in a fixed order and builds an unchanging binding
 * from them. The first absent id stops the lookups and becomes a NullPointerException naming that
 * resource. Callers therefore get either a binding with every view or no binding at all. getRoot
 * returns the ConstraintLayout that bind was given.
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
 * Only bind builds an instance, through the private constructor. Every field is final, set once,
 * and holds the view whose id is the snake-case form of its name, for example rbci1 for rbci_1.
 */
public final class ActivityRvdBookPhoneBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to ConstraintLayout and returned by getRoot.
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

  /**
   * Typed as MyRelativeLayout, matching what the ll_rvd_listen lookup assigns to. Go by that type,
   * not the prefix of the name, when calling methods on it.
   */
  @NonNull
  public final MyRelativeLayout llRvdListen;

  /**
   * rbci1 to rbci4 are four separate fields under ids rbci_1 to rbci_4, with no array. Code that
   * treats them alike has to name all four.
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

  /**
   * Stores the views in the order bind resolved them and validates nothing itself.
   */
  private ActivityRvdBookPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivDubMulti,
      @NonNull LinearLayout llAuthor, @NonNull LinearLayout llIllustrator,
      @NonNull MyRelativeLayout llRvdListen, @NonNull RvdBookCompletionItem rbci1,
      @NonNull RvdBookCompletionItem rbci2, @NonNull RvdBookCompletionItem rbci3,
      @NonNull RvdBookCompletionItem rbci4, @NonNull RelativeLayout rlBook,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvDuration,
      @NonNull TextView tvIllustrator, @NonNull TextView tvLansiCount, @NonNull TextView tvSummary,
      @NonNull TextView tvWordCount) {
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
    return rootView;
  }

  @NonNull
  public static ActivityRvdBookPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdBookPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the layout's own view, which the cast in bind
    // requires. A given parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_rvd_book_phone, parent, false);
    // attachToParent true needs a non-null parent, or parent.addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdBookPhoneBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the view just searched
    // for. Only a full pass reaches the return inside the block.
    missingId: {
      // findChildViewById searches only the children of rootView. If rootView is not a ViewGroup,
      // this first lookup fails and the message names iv_book_pic.
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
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

      // Example: if the first seven views are found but rbci_3 is absent, the break fires here.
      // The nine lookups after it are skipped, and only rbci_3 is reported.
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

      // Runs only after all 17 lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRvdBookPhoneBinding((ConstraintLayout) rootView, ivBookPic, ivDubMulti,
          llAuthor, llIllustrator, llRvdListen, rbci1, rbci2, rbci3, rbci4, rlBook, titleBar,
          tvAuthor, tvDuration, tvIllustrator, tvLansiCount, tvSummary, tvWordCount);
    }
    // The package:id/entry name makes the message readable. An id unknown to the resources makes
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
