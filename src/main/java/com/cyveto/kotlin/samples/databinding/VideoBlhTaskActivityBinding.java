/*
 * Binds the 30 views of the video_blh_task_activity layout, whose root is a RelativeLayout, to
 * public final fields so callers can use them without doing their own id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds each required child id in a
 * fixed order and calls the private constructor only after all 30 are found. A missing id makes
 * bind throw a NullPointerException that names it, so a returned binding never holds null. Besides
 * imv_collect and imv_locked, the required set here includes imv_bottom_cast and imv_fullscreen.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class VideoBlhTaskActivityBinding implements ViewBinding {
  /**
   * The root handed to bind, held as a RelativeLayout. It is the only view not looked up by id,
   * and it is reachable only through getRoot.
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

  /**
   * The lookup for imv_bottom_cast is the fifth in bind, so bind reports it as missing only if
   * back, back_tiny, current and fullscreen were all found.
   */
  @NonNull
  public final ImageView imvBottomCast;

  @NonNull
  public final ImageView imvCast;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final QMUIRadiusImageView imvCount;

  /**
   * imv_fullscreen and fullscreen are two separate required ids. Each needs its own view in the
   * layout, and each fails bind on its own if absent.
   */
  @NonNull
  public final ImageView imvFullscreen;

  @NonNull
  public final ImageView imvLocked;

  @NonNull
  public final ImageView imvPlayType;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final QMUIProgressBar progressCount;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final ImageView smallClose;

  @NonNull
  public final ImageView start;

  /**
   * Typed as the project's MyRelativeLayout, so the view under surface_container must be of that
   * class. Any other view type passes the null check but raises ClassCastException when bind
   * assigns it.
   */
  @NonNull
  public final MyRelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvXie;

  @NonNull
  public final View viewB;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCast;

  private VideoBlhTaskActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imvBottomCast, @NonNull ImageView imvCast, @NonNull ImageView imvCollect,
      @NonNull QMUIRadiusImageView imvCount, @NonNull ImageView imvFullscreen,
      @NonNull ImageView imvLocked, @NonNull ImageView imvPlayType,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull ProgressBar loading, @NonNull ImageView lockScreen,
      @NonNull RelativeLayout previewLayout, @NonNull SeekBar progress,
      @NonNull QMUIProgressBar progressCount, @NonNull RelativeLayout rlCount,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull MyRelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total, @NonNull TextView tvCount,
      @NonNull TextView tvXie, @NonNull View viewB, @NonNull View viewBg, @NonNull View viewCast) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.current = current;
    this.fullscreen = fullscreen;
    this.imvBottomCast = imvBottomCast;
    this.imvCast = imvCast;
    this.imvCollect = imvCollect;
    this.imvCount = imvCount;
    this.imvFullscreen = imvFullscreen;
    this.imvLocked = imvLocked;
    this.imvPlayType = imvPlayType;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loading = loading;
    this.lockScreen = lockScreen;
    this.previewLayout = previewLayout;
    this.progress = progress;
    this.progressCount = progressCount;
    this.rlCount = rlCount;
    this.smallClose = smallClose;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvCount = tvCount;
    this.tvXie = tvXie;
    this.viewB = viewB;
    this.viewBg = viewBg;
    this.viewCast = viewCast;
  }

  /**
   * Gives back the field set at construction, the same RelativeLayout bind received. Attaching or
   * detaching it moves every bound view along with it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach. The root therefore gets no layout params from a container,
   * and any layout_ attributes on the XML root have nothing to be resolved against.
   */
  @NonNull
  public static VideoBlhTaskActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving a parent lets the inflater create suitable layout params for the root even when nothing
   * is attached. Passing attachToParent as true with a null parent throws NullPointerException
   * from addView.
   */
  @NonNull
  public static VideoBlhTaskActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false. If it were true, the inflater would
    // return parent instead of the layout root, and bind would then search the wrong view and cast
    // it.
    View root = inflater.inflate(R.layout.video_blh_task_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception comes only after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from a compatible layout. It must contain every id below and be a
   * RelativeLayout itself, otherwise the cast at construction throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  public static VideoBlhTaskActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first stores the id and only then looks it up, so at any break the id still
      // names the view that was not found. The order of these steps decides which id gets reported
      // when several are absent.
      id = R.id.back;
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

      id = R.id.imv_bottom_cast;
      ImageView imvBottomCast = ViewBindings.findChildViewById(rootView, id);
      if (imvBottomCast == null) {
        break missingId;
      }

      // The ids for imv_cast, imv_collect and progress come from another package's R class, not
      // from this package's R. A lookup matches only when the inflated layout's views carry those
      // same integer values.
      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      ImageView imvCast = ViewBindings.findChildViewById(rootView, id);
      if (imvCast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_collect;
      ImageView imvCollect = ViewBindings.findChildViewById(rootView, id);
      if (imvCollect == null) {
        break missingId;
      }

      id = R.id.imv_count;
      QMUIRadiusImageView imvCount = ViewBindings.findChildViewById(rootView, id);
      if (imvCount == null) {
        break missingId;
      }

      // Example: if back through imv_count are present but imv_fullscreen and imv_locked are both
      // absent, the break happens here with id set to imv_fullscreen. imv_locked is never checked.
      id = R.id.imv_fullscreen;
      ImageView imvFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (imvFullscreen == null) {
        break missingId;
      }

      id = R.id.imv_locked;
      ImageView imvLocked = ViewBindings.findChildViewById(rootView, id);
      if (imvLocked == null) {
        break missingId;
      }

      id = R.id.imv_play_type;
      ImageView imvPlayType = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayType == null) {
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

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      RelativeLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_count;
      QMUIProgressBar progressCount = ViewBindings.findChildViewById(rootView, id);
      if (progressCount == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = ViewBindings.findChildViewById(rootView, id);
      if (rlCount == null) {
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
      MyRelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_xie;
      TextView tvXie = ViewBindings.findChildViewById(rootView, id);
      if (tvXie == null) {
        break missingId;
      }

      id = R.id.view_b;
      View viewB = ViewBindings.findChildViewById(rootView, id);
      if (viewB == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_cast;
      View viewCast = ViewBindings.findChildViewById(rootView, id);
      if (viewCast == null) {
        break missingId;
      }

      // Reached only after all 30 lookups succeed. Argument order must match the constructor's
      // parameter list, since several neighbours share a type and a swap would still compile.
      return new VideoBlhTaskActivityBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, imvBottomCast, imvCast, imvCollect, imvCount, imvFullscreen, imvLocked,
          imvPlayType, layoutBottom, layoutTop, loading, lockScreen, previewLayout, progress,
          progressCount, rlCount, smallClose, start, surfaceContainer, thumb, title, total, tvCount,
          tvXie, viewB, viewBg, viewCast);
    }
    // Converts the numeric id into a package:type/entry string, for example one ending in
    // id/imv_fullscreen, so the message names a layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a partial binding. Callers that cannot be sure every view
    // exists have to catch it, because both inflate overloads pass it straight through.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
