/*
 * Gives typed access to the views of the activity_rvd_my_multi_voice layout. Callers either
 * inflate the layout or pass an existing root to bind. bind resolves fourteen required child ids
 * in a fixed order and either returns a binding that holds all of them or throws naming the first
 * one that is absent. Everything is created once in the private constructor and cannot be
 * reassigned, so the binding is a fixed snapshot of one inflated tree.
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
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRvdMyMultiVoiceBinding implements ViewBinding {
  /**
   * Private root reached through getRoot; typed ConstraintLayout because bind casts its argument
   * to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlBook;

  /**
   * Typed as the project's MyRelativeLayout rather than the framework RelativeLayout used by
   * rlBook, so the layout must declare that exact class for bind to succeed.
   */
  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCnname;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Private so that bind, after checking every lookup, is the only place instances come from.
   */
  private ActivityRvdMyMultiVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull QMUIRadiusImageView ivBookPic, @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStart, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlContent, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvCnname, @NonNull TextView tvEnname,
      @NonNull TextView tvTimesName, @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivBookPic = ivBookPic;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvCnname = tvCnname;
    this.tvEnname = tvEnname;
    this.tvTimesName = tvTimesName;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller decides where the returned root goes.
   */
  @NonNull
  public static ActivityRvdMyMultiVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView would dereference
   * null.
   */
  @NonNull
  public static ActivityRvdMyMultiVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by hand below instead of by the inflater, so this call always returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_rvd_my_multi_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run top to bottom: cl_content first and vp_book last. If both iv_logo and rv_stars
   * are missing, only iv_logo is reported, because the block is left at the first failure.
   */
  @NonNull
  public static ActivityRvdMyMultiVoiceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A labelled block lets every failed lookup jump to the single error path below while each
    // success keeps its local variable in scope.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // The generic lookup infers MyRelativeLayout from this assignment; a view of another class
      // under rl_content throws ClassCastException here rather than returning null.
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cnname;
      TextView tvCnname = ViewBindings.findChildViewById(rootView, id);
      if (tvCnname == null) {
        break missingId;
      }

      id = R.id.tv_enname;
      TextView tvEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnname == null) {
        break missingId;
      }

      id = R.id.tv_times_name;
      TextView tvTimesName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesName == null) {
        break missingId;
      }

      id = R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, because several
      // neighbouring parameters share a type, such as the three TextViews.
      return new ActivityRvdMyMultiVoiceBinding((ConstraintLayout) rootView, clContent, ivAvatar,
          ivBookPic, ivLogo, ivPlay, ivStart, rlBook, rlContent, rvStars, titleBar, tvCnname,
          tvEnname, tvTimesName, vpBook);
    }
    // id still holds the value set just before the failed lookup, and getResourceName converts it
    // to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
