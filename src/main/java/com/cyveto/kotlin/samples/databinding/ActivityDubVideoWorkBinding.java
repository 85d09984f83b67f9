/*
 * Gathers the twenty child views of the activity_dub_video_work layout, including a custom video
 * player, a ViewPager2 and a RecyclerView, into final, typed references. inflate inflates the
 * layout and passes the root to bind. bind looks each child up by resource id in a fixed order and
 * builds the instance only if all twenty are found. Otherwise it throws NullPointerException
 * naming the first missing id's resource name. Two fields share the simple type name
 * MyRelativeLayout but come from different packages, so their declarations differ only in
 * qualification.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BlankVideoPlayer;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDubVideoWorkBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns this same object, and each public field refers to a view
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root, distinct from rootView even though both have the
   * same type.
   */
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
  public final RelativeLayout rlBook;

  /**
   * This MyRelativeLayout is the class imported from the samples widgets package.
   */
  @NonNull
  public final MyRelativeLayout rlContent;

  /**
   * Written with its full package because the simple name MyRelativeLayout already refers to the
   * imported class used by rlContent; the two are different types and not interchangeable.
   */
  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlVideo;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCnname;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final BlankVideoPlayer videoPlay;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Private so that instances come only from bind after each argument was checked for null.
   * Parameter order must match the call in bind, and several adjacent arguments share a type such
   * as ImageView or TextView, so a swap would still compile.
   */
  private ActivityDubVideoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvBg, @NonNull ImageView imvType,
      @NonNull ImageView imvTypeBg, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull MyImageView ivBookPic, @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStart, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlContent,
      @NonNull com.github.fastshape.MyRelativeLayout rlVideo, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvBookName, @NonNull TextView tvCnname,
      @NonNull TextView tvEnname, @NonNull TextView tvTimesName, @NonNull BlankVideoPlayer videoPlay,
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
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rlVideo = rlVideo;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvCnname = tvCnname;
    this.tvEnname = tvEnname;
    this.tvTimesName = tvTimesName;
    this.videoPlay = videoPlay;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no attach and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root is what gets returned; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.activity_dub_video_work, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubVideoWorkBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Twenty lookups run in field order; the first null ends the block, so later children are not
    // searched and only that id is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      // The search covers children of rootView, not rootView itself; a found view of a class other
      // than the declared one throws ClassCastException at this assignment.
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

      id = com.kidcastle.kidapp.plus.R.id.rl_video;
      // The local uses the same full package as the field, since the imported name refers to the
      // other class.
      com.github.fastshape.MyRelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      // bind only stores this reference and calls no methods on it.
      BlankVideoPlayer videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; argument order mirrors the constructor, and the
      // cast needs a ConstraintLayout root.
      return new ActivityDubVideoWorkBinding((ConstraintLayout) rootView, clContent, imvBg, imvType,
          imvTypeBg, ivAvatar, ivBookPic, ivLogo, ivPlay, ivStart, rlBook, rlContent, rlVideo,
          rvStars, titleBar, tvBookName, tvCnname, tvEnname, tvTimesName, videoPlay, vpBook);
    }
    // getResourceName yields the package:id/entry form and throws Resources.NotFoundException for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
