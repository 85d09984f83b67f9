/*
 * Gives typed access to the views of the activity_ebook_work_single layout, so callers read fields
 * instead of repeating id lookups. Both inflate overloads build the view tree and hand its root to
 * bind, and callers with an already inflated tree can call bind directly. bind looks up twenty-one
 * required child ids in a fixed order. It either builds the binding from the views it found or
 * throws, naming the first id it could not find. An instance holds no state beyond these final
 * view references and the root that getRoot returns.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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

/**
 * Instances come only from bind through the private constructor, so every field is set from a
 * lookup that returned a non-null view.
 */
public final class ActivityEbookWorkSingleBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the descendant found under the matching id in bind; the fields are
   * final, so they stay tied to this one inflated tree, and a new inflation needs a new binding.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imvBg;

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
  public final LinearLayout llProgress;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final RelativeLayout rlBook;

  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookTime;

  @NonNull
  public final TextView tvCnname;

  @NonNull
  public final TextView tvDurationCurrent;

  @NonNull
  public final TextView tvDurationTotal;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Only stores references, with all checking done in bind; the single call in bind passes
   * arguments in the field order, so adding or reordering a view means changing both places
   * together.
   */
  private ActivityEbookWorkSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvBg,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivBookPic,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPlay, @NonNull ImageView ivStart,
      @NonNull LinearLayout llProgress, @NonNull SeekBar progress, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlContent, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvBookName, @NonNull TextView tvBookTime,
      @NonNull TextView tvCnname, @NonNull TextView tvDurationCurrent,
      @NonNull TextView tvDurationTotal, @NonNull TextView tvEnname, @NonNull TextView tvTimesName,
      @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imvBg = imvBg;
    this.ivAvatar = ivAvatar;
    this.ivBookPic = ivBookPic;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.llProgress = llProgress;
    this.progress = progress;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvBookTime = tvBookTime;
    this.tvCnname = tvCnname;
    this.tvDurationCurrent = tvDurationCurrent;
    this.tvDurationTotal = tvDurationTotal;
    this.tvEnname = tvEnname;
    this.tvTimesName = tvTimesName;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root view, not the parent container, even when inflate attached the
    // root to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityEbookWorkSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookWorkSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // but still return the layout's own root; the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ebook_work_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already in the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityEbookWorkSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Views are checked in this order, so when several are absent the error names the earliest;
      // for example, with both cl_content and vp_book missing, only cl_content is reported.
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      // findChildViewById searches below rootView, and the result is cast to the declared type, so
      // a view with this id but a different class fails with a ClassCastException rather than
      // leaving the block.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_time;
      TextView tvBookTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cnname;
      TextView tvCnname = ViewBindings.findChildViewById(rootView, id);
      if (tvCnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration_current;
      TextView tvDurationCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationCurrent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration_total;
      TextView tvDurationTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_enname;
      TextView tvEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_times_name;
      TextView tvTimesName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesName == null) {
        break missingId;
      }

      // This is the last lookup; passing its check is the only way to reach the constructor call
      // below.
      id = com.kidcastle.kidapp.plus.R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast of rootView is where a
      // non-ConstraintLayout root fails.
      return new ActivityEbookWorkSingleBinding((ConstraintLayout) rootView, clContent, imvBg,
          ivAvatar, ivBookPic, ivLogo, ivPlay, ivStart, llProgress, progress, rlBook, rlContent,
          rvStars, titleBar, tvBookName, tvBookTime, tvCnname, tvDurationCurrent, tvDurationTotal,
          tvEnname, tvTimesName, vpBook);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate or bind always receive a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
