/*
 * Gives typed access to the seventeen child views of the activity_ebook_work_pic_voice layout,
 * several of them custom or library widgets such as QMUIRadiusImageView, TitleBar and
 * MyRelativeLayout. inflate turns the layout into a view tree and passes the root to bind. bind
 * looks up each child in a fixed order and throws naming the first one absent; only when all are
 * present does it cast the root and call the private constructor. The holder keeps no state beyond
 * these final references, so callers read the fields directly and use getRoot as the content view.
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

public final class ActivityEbookWorkPicVoiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; no public field exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final TextView tvEnname;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Takes the root first and then the seventeen children in the same order bind finds them; bind
   * is the only caller and passes no null.
   */
  private ActivityEbookWorkPicVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvBg,
      @NonNull QMUIRadiusImageView ivAvatar, @NonNull QMUIRadiusImageView ivBookPic,
      @NonNull ImageView ivLogo, @NonNull ImageView ivPlay, @NonNull ImageView ivStart,
      @NonNull RelativeLayout rlBook, @NonNull MyRelativeLayout rlContent,
      @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar, @NonNull TextView tvBookName,
      @NonNull TextView tvBookTime, @NonNull TextView tvCnname, @NonNull TextView tvEnname,
      @NonNull TextView tvTimesName, @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imvBg = imvBg;
    this.ivAvatar = ivAvatar;
    this.ivBookPic = ivBookPic;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvBookTime = tvBookTime;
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

  @NonNull
  public static ActivityEbookWorkPicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookWorkPicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root even when parent is given,
    // which is what bind expects; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.activity_ebook_work_pic_voice, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or the call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookWorkPicVoiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its resource name can be reported.
    int id;
    // Each found view is stored in a local typed like its field, and a null result breaks out at
    // once with id naming that view. With the first fifteen views found and tv_times_name missing,
    // the message names tv_times_name and vp_book is never searched.
    missingId: {
      // Every lookup here uses com.kidcastle.kidapp.plus.R, while the layout id is from
      // com.cyveto.kotlin.samples.R.
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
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
      // findChildViewById is generic, so the type comes from this variable; a view with this id
      // but of another class fails with ClassCastException at the assignment rather than with the
      // missing-view message.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      // Same rule for the custom type: the view with rl_content's id must be a MyRelativeLayout or
      // the assignment throws.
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
      // Last lookup; once it succeeds every child is known non-null.
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups, so a root of
      // another type surfaces only after the children are checked.
      return new ActivityEbookWorkPicVoiceBinding((ConstraintLayout) rootView, clContent, imvBg,
          ivAvatar, ivBookPic, ivLogo, ivPlay, ivStart, rlBook, rlContent, rvStars, titleBar,
          tvBookName, tvBookTime, tvCnname, tvEnname, tvTimesName, vpBook);
    }
    // A break is the only route here; the id is turned into its package:type/name form, and the
    // NullPointerException carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
