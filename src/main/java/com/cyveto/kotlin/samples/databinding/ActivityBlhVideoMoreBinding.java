/*
 * Binds the views of the activity_blh_video_more layout to typed final fields, adding week
 * navigation, an expandable list and a textbook spinner to the controls the player screen shares.
 * The two inflate methods produce a root and then delegate to bind, and bind can also take a root
 * that is already inflated. bind looks up 16 children in a fixed order and passes them, with the
 * root, to the private constructor. Any missing child stops the lookups and ends in an exception
 * that names that child's id. Once built, the binding never changes its references.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.BailehuiVideoPlay;
import com.cyveto.kotlin.samples.widgets.BlhDlanRelativeLayout;
import com.cyveto.kotlin.samples.widgets.BlhTextBookVideoSpinner;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityBlhVideoMoreBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as clMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the root view here after casting it.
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
  public final ImageView imvWeekLeft1;

  @NonNull
  public final ImageView imvWeekRight1;

  @NonNull
  public final ImageView imvYinpin;

  @NonNull
  public final ExpandableListView listExpand;

  /**
   * Typed as the fastshape library's MyLinearLayout, so the layout must declare that class under
   * ll_week_list1, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final MyLinearLayout llWeekList1;

  @NonNull
  public final BlhDlanRelativeLayout rlDlan3;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final BlhTextBookVideoSpinner spinnerTextbook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final MyRelativeLayout videoCl;

  @NonNull
  public final BailehuiVideoPlay videoPlay;

  @NonNull
  public final View viewBottom;

  /**
   * Reached only from bind once all 16 lookups are non-null; it stores the references and does
   * nothing else.
   */
  private ActivityBlhVideoMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvCast, @NonNull ImageView imvDownload,
      @NonNull ImageView imvMore, @NonNull ImageView imvWeekLeft1,
      @NonNull ImageView imvWeekRight1, @NonNull ImageView imvYinpin,
      @NonNull ExpandableListView listExpand, @NonNull MyLinearLayout llWeekList1,
      @NonNull BlhDlanRelativeLayout rlDlan3, @NonNull RecyclerView rvList,
      @NonNull BlhTextBookVideoSpinner spinnerTextbook, @NonNull TitleBar titleBar,
      @NonNull TextView tvWeek1, @NonNull MyRelativeLayout videoCl,
      @NonNull BailehuiVideoPlay videoPlay, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvCast = imvCast;
    this.imvDownload = imvDownload;
    this.imvMore = imvMore;
    this.imvWeekLeft1 = imvWeekLeft1;
    this.imvWeekRight1 = imvWeekRight1;
    this.imvYinpin = imvYinpin;
    this.listExpand = listExpand;
    this.llWeekList1 = llWeekList1;
    this.rlDlan3 = rlDlan3;
    this.rvList = rvList;
    this.spinnerTextbook = spinnerTextbook;
    this.titleBar = titleBar;
    this.tvWeek1 = tvWeek1;
    this.videoCl = videoCl;
    this.videoPlay = videoPlay;
    this.viewBottom = viewBottom;
  }

  /**
   * The outermost view of the tree; every public field is this object or a descendant of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without container layout params.
   */
  @NonNull
  public static ActivityBlhVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater does not attach; the addView below does
    // that when asked, and then parent cannot be null.
    View root = inflater.inflate(R.layout.activity_blh_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths, attached or not, finish by binding the same fresh root.
    return bind(root);
  }

  /**
   * The first line casts rootView to ConstraintLayout, so any other root type fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityBlhVideoMoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // id is written before each lookup so that, on a break out of this block, it still identifies
    // the failed view. If list_expand is missing, for example, the six image lookups before it
    // have succeeded, id holds list_expand's value, and the return is skipped.
    missingId: {
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      // Only descendants of rootView are searched; a null result marks the view as missing.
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

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left1;
      ImageView imvWeekLeft1 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_week_left1);
      if (imvWeekLeft1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right1;
      ImageView imvWeekRight1 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_week_right1);
      if (imvWeekRight1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_yinpin;
      ImageView imvYinpin = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.imv_yinpin);
      if (imvYinpin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.list_expand;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of breaking out.
      ExpandableListView listExpand = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.list_expand);
      if (listExpand == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list1;
      MyLinearLayout llWeekList1 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.ll_week_list1);
      if (llWeekList1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan3;
      BlhDlanRelativeLayout rlDlan3 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.rl_dlan3);
      if (rlDlan3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.rv_list);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.spinner_textbook;
      BlhTextBookVideoSpinner spinnerTextbook = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.spinner_textbook);
      if (spinnerTextbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, com.kidcastle.kidapp.plus.R.id.tv_week1);
      if (tvWeek1 == null) {
        break missingId;
      }

      // video_cl and view_bottom use the imported R, while the other ids come from a different
      // package's R class; each recorded id matches the constant used for its lookup.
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

      // rootView is supplied both as the private root and as clMain, so the two fields refer to
      // one object.
      return new ActivityBlhVideoMoreBinding((ConstraintLayout) rootView, clMain, imvCast,
          imvDownload, imvMore, imvWeekLeft1, imvWeekRight1, imvYinpin, listExpand, llWeekList1,
          rlDlan3, rvList, spinnerTextbook, titleBar, tvWeek1, videoCl, videoPlay, viewBottom);
    }
    // Reached only by a break; getResourceName gives the package:type/name form of the recorded
    // id. It throws Resources.NotFoundException if the id is not found in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
