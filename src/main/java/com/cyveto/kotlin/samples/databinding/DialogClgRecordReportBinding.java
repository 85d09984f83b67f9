/*
 * Binds the dialog_clg_record_report layout, whose root is itself exposed as clMain, to typed
 * fields for a back image, five star images, a topic image, the star row, a content area and a
 * RecyclerView. inflate creates the root and optionally adds it to a parent. bind casts the root
 * first, then looks up each child by id in order. It either builds the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogClgRecordReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both constructor parameters; it is not
   * looked up by id.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imvBack;

  /**
   * imvStar1 to imvStar5 are looked up one by one in numeric order, so bind reports the
   * lowest-numbered missing star.
   */
  @NonNull
  public final ImageView imvStar1;

  @NonNull
  public final ImageView imvStar2;

  @NonNull
  public final ImageView imvStar3;

  @NonNull
  public final ImageView imvStar4;

  @NonNull
  public final ImageView imvStar5;

  @NonNull
  public final ImageView imvTopic;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The first two parameters receive the same view from bind, so rootView and clMain always alias.
   */
  private DialogClgRecordReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull ImageView imvBack, @NonNull ImageView imvStar1,
      @NonNull ImageView imvStar2, @NonNull ImageView imvStar3, @NonNull ImageView imvStar4,
      @NonNull ImageView imvStar5, @NonNull ImageView imvTopic, @NonNull LinearLayout llStars,
      @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvBack = imvBack;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.imvTopic = imvTopic;
    this.llStars = llStars;
    this.rlContent = rlContent;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClgRecordReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClgRecordReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent lends layout params without attaching; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.dialog_clg_record_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to ConstraintLayout before any lookup, so a root of another class throws
   * ClassCastException before any id is checked, and the missing-view message is never produced
   * for it.
   */
  @NonNull
  public static DialogClgRecordReportBinding bind(@NonNull View rootView) {
    // The root view itself serves as clMain.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each null lookup breaks here past the return, leaving id set to the view that was absent.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_back;
      ImageView imvBack = ViewBindings.findChildViewById(rootView, id);
      if (imvBack == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star1;
      ImageView imvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star2;
      ImageView imvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star3;
      ImageView imvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star4;
      ImageView imvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star5;
      ImageView imvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar5 == null) {
        break missingId;
      }

      id = R.id.imv_topic;
      ImageView imvTopic = ViewBindings.findChildViewById(rootView, id);
      if (imvTopic == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      // rv_list is the last lookup; once it passes, every field is non-null.
      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Passing the already cast clMain here, rather than rootView, satisfies the ConstraintLayout
      // parameter type without a second cast.
      return new DialogClgRecordReportBinding(clMain, clMain, imvBack,
          imvStar1, imvStar2, imvStar3, imvStar4, imvStar5, imvTopic, llStars, rlContent, rvList);
    }
    // getResourceName turns the failing id into package:type/entry form for the message; the
    // thrown NullPointerException reaches the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
