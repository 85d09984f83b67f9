/*
 * Wraps an inflated audio cover layout whose root is a RelativeLayout, and keeps a typed reference
 * to each of its 32 named descendant views so callers can use them without repeated lookups.
 * Callers either use one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves every child by ID and builds an instance through
 * the private constructor only when all of them are found; otherwise it throws, naming the first
 * ID that could not be found. All fields are final and set once, so a binding holds the views
 * found at bind time.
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

/**
 * Instances come only from bind, so holding one means every declared child view was present in the
 * tree it was bound to.
 */
public final class AudioLayoutCoverBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to RelativeLayout; it is private and exposed only through
   * getRoot, unlike the public child fields.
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
   * Declared with the library view type; bind's generic lookup assigns into this type, so a view
   * of another class under this ID fails with ClassCastException rather than being reported as
   * missing.
   */
  @NonNull
  public final ENDownloadView loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final SeekBar progress;

  /**
   * Typed as the app's own MyRelativeLayout subclass, so the layout must declare exactly that
   * class (or a subclass) under this ID for bind to succeed.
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
   * Private so that the only caller is bind, which passes it nothing until every lookup has
   * returned non-null.
   */
  private AudioLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imvCover, @NonNull ImageView imvCoverPointer,
      @NonNull ImageView imvDownload, @NonNull ImageView imvExpand, @NonNull ImageView imvLeft,
      @NonNull ImageView imvLike, @NonNull ImageView imvOrder, @NonNull ImageView imvPlayModel,
      @NonNull ImageView imvRight, @NonNull ImageView imvTime, @NonNull ImageView imvWeekLeft,
      @NonNull ImageView imvWeekRight, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llTime, @NonNull LinearLayout llWeekList,
      @NonNull ENDownloadView loading, @NonNull ImageView lockScreen, @NonNull SeekBar progress,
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to RelativeLayout, matching the cast bind applies to
    // the root.
    return rootView;
  }

  @NonNull
  public static AudioLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is inflated detached, and its own layout
    // parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the returned view is the layout's own root;
    // inflating with true would return the parent instead, and binding the parent would look up
    // children in the wrong tree.
    View root = inflater.inflate(R.layout.audio_layout_cover, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so both paths share the same lookups and
    // error reporting.
    return bind(root);
  }

  @NonNull
  public static AudioLayoutCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Labeled block: every break leaves it before the return and falls through to the error path,
    // with id still holding the ID whose lookup just failed.
    missingId: {
      // id is set before each lookup so that it already names the failing view at the break; for
      // example, if back and backTiny are found but current is not, id equals R.id.current when
      // control reaches the throw.
      id = R.id.back;
      // findChildViewById returns null when no descendant of rootView has this ID, which is the
      // only condition that triggers a break.
      ImageView back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, R.id.back_tiny);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, R.id.current);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, R.id.fullscreen);
      if (fullscreen == null) {
        break missingId;
      }

      // From here on, several IDs come from a different generated R class than the rest; id and
      // the lookup use the same constant, so the error message always names the ID that was
      // searched for.
      id = com.kidcastle.kidapp.plus.R.id.imv_cover;
      ImageView imvCover = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_cover);
      if (imvCover == null) {
        break missingId;
      }

      id = R.id.imv_cover_pointer;
      ImageView imvCoverPointer = ViewBindings.findChildViewById(rootView, R.id.imv_cover_pointer);
      if (imvCoverPointer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_download);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imv_expand;
      ImageView imvExpand = ViewBindings.findChildViewById(rootView, R.id.imv_expand);
      if (imvExpand == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left;
      ImageView imvLeft = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_left);
      if (imvLeft == null) {
        break missingId;
      }

      id = R.id.imv_like;
      ImageView imvLike = ViewBindings.findChildViewById(rootView, R.id.imv_like);
      if (imvLike == null) {
        break missingId;
      }

      id = R.id.imv_order;
      ImageView imvOrder = ViewBindings.findChildViewById(rootView, R.id.imv_order);
      if (imvOrder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play_model;
      ImageView imvPlayModel = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_play_model);
      if (imvPlayModel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right;
      ImageView imvRight = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_right);
      if (imvRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_time;
      ImageView imvTime = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_time);
      if (imvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left;
      ImageView imvWeekLeft = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_week_left);
      if (imvWeekLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right;
      ImageView imvWeekRight = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.imv_week_right);
      if (imvWeekRight == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.ll_time);
      if (llTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list;
      LinearLayout llWeekList = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.ll_week_list);
      if (llWeekList == null) {
        break missingId;
      }

      id = R.id.loading;
      ENDownloadView loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, R.id.lock_screen);
      if (lockScreen == null) {
        break missingId;
      }

      // The SeekBar lookup follows the same rule as the others: a missing ID breaks out, while a
      // view of another class under this ID fails at this assignment instead.
      id = com.kidcastle.kidapp.plus.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // Lookup for the custom MyRelativeLayout; a plain RelativeLayout under this ID would fail
      // here with ClassCastException, since the generic result is checked against the declared
      // type.
      id = R.id.rl_music;
      MyRelativeLayout rlMusic = ViewBindings.findChildViewById(rootView, R.id.rl_music);
      if (rlMusic == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, R.id.small_close);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, R.id.start);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, R.id.surface_container);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      // This ID constant is camel-cased, unlike most others here, so a rename in the layout must
      // keep this exact spelling or the reference will not compile.
      id = R.id.thumbImage;
      ImageView thumbImage = ViewBindings.findChildViewById(rootView, R.id.thumbImage);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, R.id.total);
      if (total == null) {
        break missingId;
      }

      // Last lookup; reaching the return below requires every earlier check to have passed, so no
      // constructor argument is null.
      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView,
          com.kidcastle.kidapp.plus.R.id.tv_week);
      if (tvWeek == null) {
        break missingId;
      }

      // rootView is cast only after all children are found, so a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view error.
      return new AudioLayoutCoverBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, imvCover, imvCoverPointer, imvDownload, imvExpand, imvLeft, imvLike, imvOrder,
          imvPlayModel, imvRight, imvTime, imvWeekLeft, imvWeekRight, layoutBottom, layoutTop,
          llTime, llWeekList, loading, lockScreen, progress, rlMusic, smallClose, start,
          surfaceContainer, thumb, thumbImage, title, total, tvWeek);
    }
    // Turns the numeric ID into its full resource name (package, type and entry), so the message
    // identifies the view by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used because every field is declared @NonNull, and a missing
    // required view is treated as a null where none is allowed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
