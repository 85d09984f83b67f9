/*
 * Binds the views of the activity_blh_video_collect_pbone layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate methods inflate the layout and then hand the
 * new root to bind, and a root that is already inflated can go straight to bind. bind resolves 13
 * child views by id in a fixed order. It then either builds the object through the private
 * constructor or throws, naming the first id it could not find. The fields are final, so a binding
 * stays tied to the one view tree it was built from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay;
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class ActivityBlhVideoCollectPboneBinding implements ViewBinding {
  /**
   * Same instance as clMain; kept private so the ViewBinding interface exposes it only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root layout itself, not a child: bind stores the cast root here, so it is the very
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvCast;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvMore;

  @NonNull
  public final ImageView imvYinpin;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final QMUIRoundLinearLayout llCollect;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final BlhDlanRelativeLayout rlDlan2;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final MyRelativeLayout videoCl;

  @NonNull
  public final BailehuiVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is already known
   * to be non-null.
   */
  private ActivityBlhVideoCollectPboneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvCast, @NonNull ImageView imvDownload,
      @NonNull ImageView imvMore, @NonNull ImageView imvYinpin, @NonNull LinearLayout llBtn,
      @NonNull QMUIRoundLinearLayout llCollect, @NonNull LinearLayout llList,
      @NonNull BlhDlanRelativeLayout rlDlan2, @NonNull RecyclerView rvList,
      @NonNull TitleBar titleBar, @NonNull MyRelativeLayout videoCl,
      @NonNull BailehuiVideoPlay videoPlay, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvCast = imvCast;
    this.imvDownload = imvDownload;
    this.imvMore = imvMore;
    this.imvYinpin = imvYinpin;
    this.llBtn = llBtn;
    this.llCollect = llCollect;
    this.llList = llList;
    this.rlDlan2 = rlDlan2;
    this.rvList = rvList;
    this.titleBar = titleBar;
    this.videoCl = videoCl;
    this.videoPlay = videoPlay;
    this.viewBottom = viewBottom;
  }

  /**
   * Returns the ConstraintLayout that bind received, the top of the tree that holds every other
   * field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static ActivityBlhVideoCollectPboneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoCollectPboneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but attaching is
    // always left to the explicit addView below; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_blh_video_collect_pbone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs on the new root whether or not it was attached.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the first cast throws ClassCastException before any
   * lookup runs.
   */
  @NonNull
  public static ActivityBlhVideoCollectPboneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view it was
    // seeking, which skips the return. If imv_download is absent, for example, id holds that value
    // and imv_more and the later lookups never run.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when nothing matches.
      ImageView imvCast = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_cast);
      if (imvCast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_download);
      if (imvDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_more;
      ImageView imvMore = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_more);
      if (imvMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_yinpin;
      ImageView imvYinpin = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_yinpin);
      if (imvYinpin == null) {
        break missingId;
      }

      // ll_btn, video_cl and view_bottom come from the imported R, the other ids from a different
      // package's R class; each lookup and its recorded id use the same constant.
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_collect;
      QMUIRoundLinearLayout llCollect = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.ll_collect);
      if (llCollect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.ll_list);
      if (llList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan2;
      BlhDlanRelativeLayout rlDlan2 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.rl_dlan2);
      if (rlDlan2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.video_cl;
      MyRelativeLayout videoCl = ViewBindings.findChildViewById(rootView, R.id.video_cl);
      if (videoCl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BailehuiVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.video_play);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, R.id.view_bottom);
      if (viewBottom == null) {
        break missingId;
      }

      // The root goes in twice, once as the private rootView and once as clMain.
      return new ActivityBlhVideoCollectPboneBinding((ConstraintLayout) rootView, clMain, imvCast,
          imvDownload, imvMore, imvYinpin, llBtn, llCollect, llList, rlDlan2, rvList, titleBar,
          videoCl, videoPlay, viewBottom);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout's view. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
