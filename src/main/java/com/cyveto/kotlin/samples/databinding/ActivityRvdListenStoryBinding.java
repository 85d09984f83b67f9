/*
 * Gives typed access to the views of the activity_rvd_listen_story layout. Either inflate overload
 * builds the view tree and hands its root to bind, or bind is called directly on a tree that
 * already exists. bind checks all fourteen required ids in a fixed order and throws on the first
 * one it cannot find, so a returned binding never holds a null view. The instance only keeps
 * references to views it was given and adds no behaviour of its own.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityRvdListenStoryBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its ConstraintLayout type comes from the cast
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final QMUIRadiusImageView ivBookPic;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayModel;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final SeekBar progressListen;

  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final RvdNetDisConnectView rvdStoryDisconnect;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurTime;

  /**
   * Declared as a plain View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why each field can
   * be marked NonNull.
   */
  private ActivityRvdListenStoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull QMUIRadiusImageView ivBookPic,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayModel, @NonNull ImageView ivReplay,
      @NonNull SeekBar progressListen, @NonNull ConstraintLayout rlContent,
      @NonNull RvdNetDisConnectView rvdStoryDisconnect, @NonNull TitleBar titleBar,
      @NonNull TextView tvBookTitle, @NonNull TextView tvContent, @NonNull TextView tvCurTime,
      @NonNull View view, @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.ivBookPic = ivBookPic;
    this.ivPlay = ivPlay;
    this.ivPlayModel = ivPlayModel;
    this.ivReplay = ivReplay;
    this.progressListen = progressListen;
    this.rlContent = rlContent;
    this.rvdStoryDisconnect = rvdStoryDisconnect;
    this.titleBar = titleBar;
    this.tvBookTitle = tvBookTitle;
    this.tvContent = tvContent;
    this.tvCurTime = tvCurTime;
    this.view = view;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's own layout_ attributes have nothing to resolve against and the
   * caller must place the root itself.
   */
  @NonNull
  public static ActivityRvdListenStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Whenever attachToParent is true, parent must not be null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityRvdListenStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false so that the layout root, not the parent, comes
    // back; that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_rvd_listen_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached at this point when attachToParent was true, so a missing view
    // throws with the tree still inside parent.
    return bind(root);
  }

  /**
   * For example, if iv_play is absent, the block exits after the third lookup with id equal to
   * R.id.iv_play, and the exception names that id. A view declared in the layout with a different
   * type fails differently: it throws ClassCastException when it is assigned to its local
   * variable.
   */
  @NonNull
  public static ActivityRvdListenStoryBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = R.id.iv_book_pic;
      QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_model;
      ImageView ivPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayModel == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.progress_listen;
      SeekBar progressListen = ViewBindings.findChildViewById(rootView, id);
      if (progressListen == null) {
        break missingId;
      }

      id = R.id.rl_content;
      ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rvd_story_disconnect;
      RvdNetDisConnectView rvdStoryDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (rvdStoryDisconnect == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_book_title;
      TextView tvBookTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBookTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cur_time;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // If rootView is not a ConstraintLayout, this cast throws ClassCastException even though all
      // the lookups succeeded.
      return new ActivityRvdListenStoryBinding((ConstraintLayout) rootView, imvFinish, ivBookPic,
          ivPlay, ivPlayModel, ivReplay, progressListen, rlContent, rvdStoryDisconnect, titleBar,
          tvBookTitle, tvContent, tvCurTime, view, vpBook);
    }
    // Reached only through a break, so id always holds the id of the lookup that failed;
    // getResourceName turns it into a readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
