/*
 * Holds typed references to the 22 views of the activity_dub_work_single layout, which has a
 * ConstraintLayout at its root. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up each required child by id in a fixed order. It builds an instance only when all of them
 * are found; the first one missing aborts with a NullPointerException that names it. Every field
 * is final and set once by the private constructor, so a binding never changes which views it
 * points to.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDubWorkSingleBinding implements ViewBinding {
  /**
   * Holds the view that was handed to bind, cast to ConstraintLayout; it is private and reachable
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final ImageView imvTypeBg;

  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final MyImageView ivBookPic;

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
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null before this runs.
   */
  private ActivityDubWorkSingleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvBg, @NonNull ImageView imvType,
      @NonNull ImageView imvTypeBg, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull MyImageView ivBookPic, @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStart, @NonNull LinearLayout llProgress, @NonNull SeekBar progress,
      @NonNull RelativeLayout rlBook, @NonNull MyRelativeLayout rlContent,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvBookName,
      @NonNull TextView tvCnname, @NonNull TextView tvDurationCurrent,
      @NonNull TextView tvDurationTotal, @NonNull TextView tvEnname, @NonNull TextView tvTimesName,
      @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imvBg = imvBg;
    this.imvType = imvType;
    this.imvTypeBg = imvTypeBg;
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
    this.tvCnname = tvCnname;
    this.tvDurationCurrent = tvDurationCurrent;
    this.tvDurationTotal = tvDurationTotal;
    this.tvEnname = tvEnname;
    this.tvTimesName = tvTimesName;
    this.vpBook = vpBook;
  }

  /**
   * After inflate(inflater) this root is not attached to any parent, so the caller must still
   * place it, for example as an activity's content view, before it is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params generated by a parent, and it
   * is never attached.
   */
  @NonNull
  public static ActivityDubWorkSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubWorkSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent then only
    // supplies layout params, and inflate returns the layout's own top view rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_dub_work_single, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDubWorkSingleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup a single exit. A break skips the return and
    // falls through to the throw below, and id still holds the id that was not found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      // findChildViewById is generic, so the declared local type becomes an unchecked cast. A view
      // with the right id but the wrong class fails with ClassCastException at this assignment,
      // not with null.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type_bg;
      ImageView imvTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (imvTypeBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      MyImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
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

      id = com.kidcastle.kidapp.plus.R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast assumes the layout's top view is a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityDubWorkSingleBinding((ConstraintLayout) rootView, clContent, imvBg,
          imvType, imvTypeBg, ivAvatar, ivBookPic, ivLogo, ivPlay, ivStart, llProgress, progress,
          rlBook, rlContent, rvStars, titleBar, tvBookName, tvCnname, tvDurationCurrent,
          tvDurationTotal, tvEnname, tvTimesName, vpBook);
    }
    // For example, if cl_content is found but imv_bg is not, the break leaves id set to imv_bg's
    // id, and the message ends with its full resource name, of the form package:id/imv_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull promise of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
