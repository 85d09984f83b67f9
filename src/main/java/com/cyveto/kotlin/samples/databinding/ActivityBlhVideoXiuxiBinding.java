/*
 * Binds the activity_blh_video_xiuxi layout to typed fields. inflate builds the view tree, bind
 * finds four required children by id, and the private constructor stores them. The root must be a
 * RelativeLayout and serves both as getRoot and as rlBg. If a child is missing, bind throws rather
 * than return a partial binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityBlhVideoXiuxiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvImg;

  @NonNull
  public final ImageView imvLock;

  @NonNull
  public final ImageView ivDay;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTime;

  private ActivityBlhVideoXiuxiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvImg,
      @NonNull ImageView imvLock, @NonNull ImageView ivDay, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imvImg = imvImg;
    this.imvLock = imvLock;
    this.ivDay = ivDay;
    this.rlBg = rlBg;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlhVideoXiuxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlhVideoXiuxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_blh_video_xiuxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlhVideoXiuxiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; a null result leaves the block with id set to that view's id.
      // For example, a missing iv_day exits holding the iv_day id.
      id = R.id.imv_img;
      ImageView imvImg = ViewBindings.findChildViewById(rootView, id);
      if (imvImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_lock;
      ImageView imvLock = ViewBindings.findChildViewById(rootView, id);
      if (imvLock == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_day;
      ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
      if (ivDay == null) {
        break missingId;
      }

      // rlBg is the root itself, cast only after three lookups. A root of another type therefore
      // throws ClassCastException only once imv_img, imv_lock and iv_day have been found.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityBlhVideoXiuxiBinding((RelativeLayout) rootView, imvImg, imvLock, ivDay,
          rlBg, tvTime);
    }
    // Turns the missing view's numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
