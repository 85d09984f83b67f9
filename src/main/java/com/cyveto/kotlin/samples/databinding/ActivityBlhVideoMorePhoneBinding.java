/*
 * Binds the views of the activity_blh_video_more_phone layout to typed public fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up each required child by id in a fixed order and hands them all to
 * the private constructor. If any child is missing, bind throws instead of returning a partly
 * filled object, so every field of a returned instance is set. The root must be a
 * ConstraintLayout, and it is exposed both through getRoot and as clMain.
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

/**
 * Holds only final view references, fixed at construction; it keeps no other state and never
 * re-runs its lookups.
 */
public final class ActivityBlhVideoMorePhoneBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes this same object for clMain, so getRoot and clMain
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private, so bind is the only way to build an instance; it stores each argument unchanged and
   * does no checks, relying on bind to have found every view.
   */
  private ActivityBlhVideoMorePhoneBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place getRoot into a view hierarchy itself.
   */
  @NonNull
  public static ActivityBlhVideoMorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while the view stays detached. Attaching happens separately below, so bind always receives
    // the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_blh_video_more_phone, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the required ids in field order and returns only if every lookup succeeds. The first
   * null leaves the labelled block with id still holding that view's id. Example: if imv_cast and
   * imv_download are found but imv_more is not, id equals the imv_more id when the block exits,
   * and the exception names that view.
   */
  @NonNull
  public static ActivityBlhVideoMorePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view message.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.imv_cast;
      // findChildViewById searches below the root, not the root itself, which is why clMain comes
      // from the cast above rather than from a lookup.
      ImageView imvCast = ViewBindings.findChildViewById(rootView, id);
      if (imvCast == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_download;
      ImageView imvDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvDownload == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_more;
      ImageView imvMore = ViewBindings.findChildViewById(rootView, id);
      if (imvMore == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_left1;
      ImageView imvWeekLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekLeft1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_week_right1;
      ImageView imvWeekRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imvWeekRight1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_yinpin;
      ImageView imvYinpin = ViewBindings.findChildViewById(rootView, id);
      if (imvYinpin == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.list_expand;
      ExpandableListView listExpand = ViewBindings.findChildViewById(rootView, id);
      if (listExpand == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_week_list1;
      MyLinearLayout llWeekList1 = ViewBindings.findChildViewById(rootView, id);
      if (llWeekList1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dlan3;
      BlhDlanRelativeLayout rlDlan3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDlan3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.spinner_textbook;
      BlhTextBookVideoSpinner spinnerTextbook = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTextbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.video_cl;
      MyRelativeLayout videoCl = ViewBindings.findChildViewById(rootView, id);
      if (videoCl == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.video_play;
      BailehuiVideoPlay videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so no field of the new binding is
      // null.
      return new ActivityBlhVideoMorePhoneBinding((ConstraintLayout) rootView, clMain, imvCast,
          imvDownload, imvMore, imvWeekLeft1, imvWeekRight1, imvYinpin, listExpand, llWeekList1,
          rlDlan3, rvList, spinnerTextbook, titleBar, tvWeek1, videoCl, videoPlay, viewBottom);
    }
    // Turns the numeric id into its full resource name (package, type and entry), so the message
    // names the missing child instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals an absent required view; the caller gets no partial binding to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
