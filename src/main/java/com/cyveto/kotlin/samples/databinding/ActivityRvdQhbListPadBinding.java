/*
 * Binds the activity_rvd_qhb_list_pad layout, giving the same five typed child references and
 * ConstraintLayout root as ActivityRvdQhbListBinding, but read from a separate layout resource.
 * inflate inflates the layout detached, optionally adds it to a parent, and then binds it. bind
 * builds the object only when every id is found; otherwise it throws a NullPointerException with
 * the name of the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRvdQhbListPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  private ActivityRvdQhbListPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull RelativeLayout rlBook,
      @NonNull RecyclerView rvNum, @NonNull ScrollView scrollView, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.rlBook = rlBook;
    this.rvNum = rvNum;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRvdQhbListPadBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_* attributes are not turned into LayoutParams and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRvdQhbListPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's LayoutParams match the parent's type.
    // attachToRoot false keeps the inflated view, not the parent, as the value that bind receives.
    View root = inflater.inflate(R.layout.activity_rvd_qhb_list_pad, parent, false);
    // addView is called on parent directly, so a true attachToParent with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRvdQhbListPadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order decides which id gets reported: iv_book_pic, then rl_book, rv_num,
    // scroll_view and title_bar. Lookups search only the children of rootView.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds, so a root of another class fails here
      // with a ClassCastException.
      return new ActivityRvdQhbListPadBinding((ConstraintLayout) rootView, ivBookPic, rlBook,
          rvNum, scrollView, titleBar);
    }
    // getResourceName yields the package:id/name form. An id unknown to these Resources throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
