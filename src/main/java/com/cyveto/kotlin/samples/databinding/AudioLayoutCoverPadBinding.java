/*
 * Wraps the view tree inflated from audio_layout_cover_pad so callers reach its 32 child views
 * through typed final fields instead of repeated ID lookups. Both inflate overloads create the
 * tree and pass it to bind. Callers that already hold an inflated tree can call bind directly.
 * bind looks up every required child in a fixed order and calls the private constructor only when
 * all of them are present. A missing view aborts binding with an exception naming that view's
 * resource, so a partly filled binding is never handed out.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

import moe.codeest.enviews.ENDownloadView;

public final class AudioLayoutCoverPadBinding implements ViewBinding {
  /**
   * Holds the inflated root itself, kept private and exposed through getRoot. bind casts the root
   * to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is typed by the class bind assigns it to. If a view under that ID has
   * another class, bind fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView imvCover;

  @NonNull
  public final ImageView imvCoverPointer;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvExpand;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvOrder;

  @NonNull
  public final ImageView imvPlayModel;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final ImageView imvTime;

  @NonNull
  public final ImageView imvWeekLeft;

  @NonNull
  public final ImageView imvWeekRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llWeekList;

  /**
   * Typed as the enviews ENDownloadView, so the layout entry with this ID must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * Typed as the widgets package's MyRelativeLayout, a different class from the fastshape
   * MyRelativeLayout used by BtnMedalBinding.
   */
  @NonNull
  public final MyRelativeLayout rlMusic;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvWeek;

  /**
   * Receives the views bind has already checked for null, in field order. Many parameters share a
   * type, so a swapped argument in bind would still compile; the call site must keep exactly this
   * order.
   */
  private AudioLayoutCoverPadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imvCover, @NonNull ImageView imvCoverPointer,
      @NonNull ImageView imvDownload, @NonNull ImageView imvExpand, @NonNull ImageView imvLeft,
      @NonNull ImageView imvLike, @NonNull ImageView imvOrder, @NonNull ImageView imvPlayModel,
      @NonNull ImageView imvRight, @NonNull ImageView imvTime, @NonNull ImageView imvWeekLeft,
      @NonNull ImageView imvWeekRight, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llTime,
      @NonNull LinearLayout llWeekList, @NonNull ENDownloadView loading,
      @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull MyRelativeLayout rlMusic, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imvCover = imvCover;
    this.imvCoverPointer = imvCoverPointer;
    this.imvDownload = imvDownload;
    this.imvExpand = imvExpand;
    this.imvLeft = imvLeft;
    this.imvLike = imvLike;
    this.imvOrder = imvOrder;
    this.imvPlayModel = imvPlayModel;
    this.imvRight = imvRight;
    this.imvTime = imvTime;
    this.imvWeekLeft = imvWeekLeft;
    this.imvWeekRight = imvWeekRight;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llTime = llTime;
    this.llWeekList = llWeekList;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.progress = progress;
    this.rlMusic = rlMusic;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.thumbImage = thumbImage;
    this.title = title;
    this.total = total;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the root passed to bind, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static AudioLayoutCoverPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static AudioLayoutCoverPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params suited to
    // the parent while still returning the new root instead of the parent. bind needs that root to
    // search.
    View root = inflater.inflate(R.layout.audio_layout_cover_pad, parent, false);
    // Attaching by hand after inflation keeps root pointing at the new tree. When attachToParent
    // is false, adding the view is left to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups top to bottom and stops at the first one that returns null. If several views
   * are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static AudioLayoutCoverPadBinding bind(@NonNull View rootView) {
    // Set before each search, so that after a break it names exactly the view that was not found.
    int id;
    // This labeled block is the single failure exit: every null check breaks to the shared throw
    // below instead of repeating it.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views below the root, not the root itself, and returns the
      // match cast to the local's type.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // This ID, like several later ones, is read from another package's R class rather than the
      // imported one. The view is found only if the inflated layout holds a view with that exact
      // ID value.
      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView, id);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_pointer;
      ImageView imvCoverPointer = ViewBindings.findChildViewById(rootView, id);
      if (imvCoverPointer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imv_expand;
      ImageView imvExpand = ViewBindings.findChildViewById(rootView, id);
      if (imvExpand == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, id);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_order;
      ImageView imvOrder = ViewBindings.findChildViewById(rootView, id);
      if (imvOrder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play_model;
      ImageView imvPlayModel = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayModel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_time;
      ImageView imvTime = ViewBindings.findChildViewById(rootView, id);
      if (imvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left;
      ImageView imvWeekLeft = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right;
      ImageView imvWeekRight = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list;
      LinearLayout llWeekList = ViewBindings.findChildViewById(rootView, id);
      if (llWeekList == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_music;
      MyRelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, id);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // Reached only when all 32 lookups returned non-null. Passing the views here in constructor
      // order is what fills each public field.
      return new AudioLayoutCoverPadBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, imvCover, imvCoverPointer, imvDownload, imvExpand, imvLeft, imvLike, imvOrder,
          imvPlayModel, imvRight, imvTime, imvWeekLeft, imvWeekRight, layoutBottom, layoutTop,
          llTime, llWeekList, loading, lockScreen, progress, rlMusic, smallClose, start,
          surfaceContainer, thumb, thumbImage, title, total, tvWeek);
    }
    // getResourceName turns the failing ID into its full package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking the title view passes the 29 earlier checks, breaks at title,
    // and throws with title's resource name appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
