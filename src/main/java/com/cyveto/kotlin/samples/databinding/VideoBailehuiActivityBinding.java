/*
 * Binds the video_bailehui_activity layout's views to typed fields. `inflate` builds the view tree
 * unattached, adds it to a parent only when asked, and passes the root to `bind`. `bind` runs one
 * lookup per child id in a fixed order and constructs the object only after all of them succeed.
 * On the first missing view it stops and throws a `NullPointerException` with that id's resource
 * name. The layout root itself becomes `getRoot()`, cast to `RelativeLayout`.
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

/**
 * Holds the root plus 29 child references; each field is non-null after construction because
 * `bind` calls the constructor only once every lookup has returned a view.
 */
public final class VideoBailehuiActivityBinding implements ViewBinding {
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
  public final ImageView imvCast;

  @NonNull
  public final ImageView imvCollect;

  @NonNull
  public final QMUIRadiusImageView imvCount;

  @NonNull
  public final ImageView imvLocked;

  @NonNull
  public final ImageView imvPlaySet;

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

  /**
   * These three fields are typed as plain `View`, so only `View` methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewB;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewCast;

  /**
   * Private, so instances come only from `bind`; the parameter order must match both the field
   * assignments and the argument list in `bind`, so adding or removing a view means editing all
   * three together.
   */
  private VideoBailehuiActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView imvCast, @NonNull ImageView imvCollect,
      @NonNull QMUIRadiusImageView imvCount, @NonNull ImageView imvLocked,
      @NonNull ImageView imvPlaySet, @NonNull ImageView imvPlayType,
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
    this.imvCast = imvCast;
    this.imvCollect = imvCollect;
    this.imvCount = imvCount;
    this.imvLocked = imvLocked;
    this.imvPlaySet = imvPlaySet;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoBailehuiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoBailehuiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and `addView` is done by hand so that `root` is the layout root
    // rather than the parent; `parent` must be non-null when `attachToParent` is true, since
    // `addView` is called on it.
    View root = inflater.inflate(R.layout.video_bailehui_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoBailehuiActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and a missing view breaks out before any later id is tried, so
      // only the first absent id is ever reported.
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
      // `findChildViewById` is generic, so a view found under this id but of a different class
      // causes a `ClassCastException` at the assignment instead of taking the missing-id path.
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      // `imvCast`, `imvCollect` and `progress` take their ids from a different package's R class
      // than the other lookups, but the search still runs under this same root; those ids must
      // match the ones used by the inflated layout for the lookup to succeed.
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

      id = R.id.imv_locked;
      ImageView imvLocked = ViewBindings.findChildViewById(rootView, id);
      if (imvLocked == null) {
        break missingId;
      }

      id = R.id.imv_play_set;
      ImageView imvPlaySet = ViewBindings.findChildViewById(rootView, id);
      if (imvPlaySet == null) {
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

      // Here `loading` is found as a `ProgressBar`, so the view under this id in this layout must
      // be a `ProgressBar` or a subclass of it.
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

      // Like `imvCast`, this id comes from the other R class while the view is still searched
      // under this root.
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
      // `surfaceContainer` is typed as the project's `MyRelativeLayout`, so the layout must
      // declare that class under this id; a plain `RelativeLayout` would fail the cast.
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
      // This is the last lookup; only once it passes does control fall through to the constructor
      // call instead of the error path below.
      View viewCast = ViewBindings.findChildViewById(rootView, id);
      if (viewCast == null) {
        break missingId;
      }

      // The root is cast to `RelativeLayout` without a check, so a layout whose root is another
      // type throws `ClassCastException` here even though every child was found.
      return new VideoBailehuiActivityBinding((RelativeLayout) rootView, back, backTiny, current,
          fullscreen, imvCast, imvCollect, imvCount, imvLocked, imvPlaySet, imvPlayType,
          layoutBottom, layoutTop, loading, lockScreen, previewLayout, progress, progressCount,
          rlCount, smallClose, start, surfaceContainer, thumb, title, total, tvCount, tvXie, viewB,
          viewBg, viewCast);
    }
    // Reached only by a break, so `id` is the lookup that failed. `getResourceName` gives a name
    // of the form package:id/entry; for example, if `tv_xie` were absent, every earlier view was
    // found and the message ends with the `tv_xie` entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
