/*
 * Binds the item_rvd_rank layout, whose ConstraintLayout root holds ten exposed child views: a
 * QMUIRadiusImageView, four ImageViews, four TextViews and a StarRatingBar. The static inflate
 * methods build the tree and pass its root to bind. bind resolves every child id in field order
 * and throws on the first one that is absent. The resulting object only keeps final references to
 * these views.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRvdRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivRankTop;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final StarRatingBar viewStar;

  /**
   * Private, so instances come only from bind, which passes non-null views for every argument.
   */
  private ItemRvdRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull ImageView ivPlay, @NonNull ImageView ivRank,
      @NonNull ImageView ivRankTop, @NonNull ImageView ivSex, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvRank, @NonNull TextView tvSchool,
      @NonNull StarRatingBar viewStar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPlay = ivPlay;
    this.ivRank = ivRank;
    this.ivRankTop = ivRankTop;
    this.ivSex = ivSex;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRank = tvRank;
    this.tvSchool = tvSchool;
    this.viewStar = viewStar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvdRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvdRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // adding the view. Attaching is decided separately below.
    View root = inflater.inflate(R.layout.item_rvd_rank, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvdRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ten lookups run in field order. The first null jumps past the return with id set to that
    // view, so later views are never checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_avatar;
      // The generic lookup is assigned to the declared type, so a view of another class under this
      // id fails here with ClassCastException.
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_rank_top;
      ImageView ivRankTop = ViewBindings.findChildViewById(rootView, id);
      if (ivRankTop == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_star;
      StarRatingBar viewStar = ViewBindings.findChildViewById(rootView, id);
      if (viewStar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails if bind was given a root of another type.
      return new ItemRvdRankBinding((ConstraintLayout) rootView, ivAvatar, ivPlay, ivRank, ivRankTop,
          ivSex, tvName, tvNum, tvRank, tvSchool, viewStar);
    }
    // For example, if tv_num is absent, id holds its value and the exception text is Missing
    // required view with ID: followed by the package:id/tv_num name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
