/*
 * Binds the item_rvd_my_work_phone layout to an object with the same fourteen child fields and
 * ConstraintLayout root as ItemRvdMyWorkBinding. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and passes it to bind. bind resolves every child by id
 * in a fixed order and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemRvdMyWorkPhoneBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a ConstraintLayout cast; getRoot returns it.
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
   * Only bind calls this, and only after all fourteen lookups returned non-null, so no field is
   * ever null.
   */
  private ItemRvdMyWorkPhoneBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ItemRvdMyWorkPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes get no LayoutParams until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdMyWorkPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching so that bind sees the view before or without a
    // parent. attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_rvd_my_work_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdMyWorkPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if rl_good_work is absent, the first five lookups succeed, id is set to
    // rl_good_work's id, the null result breaks out, and the message reports rl_good_work; the
    // remaining eight lookups are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      // This id comes from the imported R, while most others use a fully qualified R class of
      // another package. The value must match the layout's id either way, or the lookup returns
      // null.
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
      // Typed as MyRelativeLayout, so a different view class at rl_stars raises ClassCastException
      // here, not the missing-view error.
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

      // The root is cast only now, after every child is found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemRvdMyWorkPhoneBinding((ConstraintLayout) rootView, ivBookPic, ivDelete, ivVote,
          llItem, rlBook, rlGoodWork, rlStars, rlType, rvStars, tvNoScore, tvTime, tvTimesName,
          tvTitle, tvType);
    }
    // getResourceName maps the failing int id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
