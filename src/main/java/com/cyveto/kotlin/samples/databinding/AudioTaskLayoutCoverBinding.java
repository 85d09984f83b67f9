/*
 * Wraps the view tree inflated from audio_task_layout_cover, exposing its 24 child views as typed
 * final fields. It follows the same inflate-then-bind path as the cover pad binding, but without
 * the imvDownload, imvOrder, imvPlayModel, imvTime, imvWeekLeft, imvWeekRight, llWeekList and
 * tvWeek views. bind checks each required child in a fixed order and builds the immutable binding
 * only if all are found. Otherwise it throws with the name of the first missing view's resource.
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

public final class AudioTaskLayoutCoverBinding implements ViewBinding {
  /**
   * The private inflated root, returned by getRoot. The cast in bind makes a RelativeLayout root a
   * precondition.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView imvExpand;

  @NonNull
  public final ImageView imvLeft;

  @NonNull
  public final ImageView imvLike;

  @NonNull
  public final ImageView imvRight;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * Typed as the widgets package's MyRelativeLayout, not the fastshape class of the same simple
   * name.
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

  /**
   * Parameters follow field order. bind must pass its locals in this same sequence, since
   * same-typed neighbours could be swapped without a compile error.
   */
  private AudioTaskLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imvCover, @NonNull ImageView imvCoverPointer,
      @NonNull ImageView imvExpand, @NonNull ImageView imvLeft, @NonNull ImageView imvLike,
      @NonNull ImageView imvRight, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llTime,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
      @NonNull MyRelativeLayout rlMusic, @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull ImageView thumbImage, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imvCover = imvCover;
    this.imvCoverPointer = imvCoverPointer;
    this.imvExpand = imvExpand;
    this.imvLeft = imvLeft;
    this.imvLike = imvLike;
    this.imvRight = imvRight;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llTime = llTime;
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
  }

  /**
   * Returns the inflated root, not any parent it was attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, without parent layout params.
   */
  @NonNull
  public static AudioTaskLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so a container must be supplied
   * whenever attaching is requested.
   */
  @NonNull
  public static AudioTaskLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root rather than the parent. The
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.audio_task_layout_cover, parent, false);
    // Adding the view manually after inflation keeps root on the inflated tree for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 24 required children in declaration order. The first null lookup ends binding, so
   * later absences go unreported until it is fixed.
   */
  @NonNull
  public static AudioTaskLayoutCoverBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the ID that failed.
    int id;
    // Every null check exits this block to the shared throw, and success returns from inside it.
    missingId: {
      id = R.id.back;
      // Searches the root's descendants by ID. A view of a different class under the ID throws
      // ClassCastException on assignment rather than reaching the missing-view path.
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

      // This ID, like several below, comes from another package's R class. A match requires the
      // inflated layout to carry that exact ID value.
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

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
      if (imvRight == null) {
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

      // Runs only after every lookup succeeded. The argument order must mirror the constructor's.
      return new AudioTaskLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, imvCover, imvCoverPointer, imvExpand, imvLeft, imvLike, imvRight,
          layoutBottom, layoutTop, llTime, loading, lockScreen, progress, rlMusic, smallClose,
          start, surfaceContainer, thumb, thumbImage, title, total);
    }
    // Converts the failing ID to its package:type/entry name for the message. For instance, a
    // missing total view stops after 23 successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
