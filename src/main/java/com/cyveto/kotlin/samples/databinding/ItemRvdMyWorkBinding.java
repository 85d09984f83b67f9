/*
 * Wraps the item_rvd_my_work layout in an object whose public final fields point at its
 * ConstraintLayout root and fourteen required child views. Both inflate overloads end in bind, so
 * bind is the only place instances are made. It looks each view up by id in a fixed order and
 * builds the object only when all are found. A missing view stops construction with a
 * NullPointerException naming the first absent id, so a caller gets either a complete binding or
 * none.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRvdMyWorkBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it, and it is the
   * view a caller adds to a parent or list row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVote;

  @NonNull
  public final MyRelativeLayout llItem;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlGoodWork;

  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TextView tvNoScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only caller, and every field is filled from a non-null lookup before
   * the object can be seen.
   */
  private ItemRvdMyWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivDelete,
      @NonNull ImageView ivVote, @NonNull MyRelativeLayout llItem, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlGoodWork, @NonNull MyRelativeLayout rlStars,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rvStars, @NonNull TextView tvNoScore,
      @NonNull TextView tvTime, @NonNull TextView tvTimesName, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivBookPic = ivBookPic;
    this.ivDelete = ivDelete;
    this.ivVote = ivVote;
    this.llItem = llItem;
    this.rlBook = rlBook;
    this.rlGoodWork = rlGoodWork;
    this.rlStars = rlStars;
    this.rlType = rlType;
    this.rvStars = rvStars;
    this.tvNoScore = tvNoScore;
    this.tvTime = tvTime;
    this.tvTimesName = tvTimesName;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout_ attributes are not turned into
   * LayoutParams until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemRvdMyWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdMyWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutParams can be built for it. Attaching is always false
    // here and is done below by addView instead, so the same detached view reaches bind in both
    // cases. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_rvd_my_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdMyWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // For example, if every view but tv_time is present, ten lookups succeed, id becomes tv_time's
    // id, that lookup returns null, the break skips the return, and the exception below names
    // tv_time; the later views are never checked.
    missingId: {
      // Some ids are read from a fully qualified R class of another package and others, such as
      // iv_delete, from the imported R. Each must equal the id in the inflated layout, or the
      // lookup yields null.
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_vote;
      ImageView ivVote = ViewBindings.findChildViewById(rootView, id);
      if (ivVote == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_item;
      // The declared type is MyRelativeLayout, so the view at ll_item must be that class; any
      // other class there fails with ClassCastException rather than the missing-view error.
      MyRelativeLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_good_work;
      MyRelativeLayout rlGoodWork = ViewBindings.findChildViewById(rootView, id);
      if (rlGoodWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.tv_no_score;
      TextView tvNoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoScore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_times_name;
      TextView tvTimesName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root's own type is never checked
      // above, so a root that is not a ConstraintLayout fails here with ClassCastException.
      return new ItemRvdMyWorkBinding((ConstraintLayout) rootView, ivBookPic, ivDelete, ivVote,
          llItem, rlBook, rlGoodWork, rlStars, rlType, rvStars, tvNoScore, tvTime, tvTimesName,
          tvTitle, tvType);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
