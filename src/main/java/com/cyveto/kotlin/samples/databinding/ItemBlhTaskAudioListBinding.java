/*
 * Binds a list row whose RelativeLayout root holds six children: a Lottie animation view, a status
 * image, a text container, two TextViews and a QMUI round button. Both inflate overloads inflate
 * the layout detached, attach it only on request, then call bind. bind looks up all six children
 * by id in one pass and stops at the first one it cannot find. The private constructor is reached
 * only after every lookup succeeded, so every public field is non-null.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemBlhTaskAudioListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like the other view fields, this one is final and assigned once in the constructor, so a
   * binding always refers to the views of the tree it was built from.
   */
  @NonNull
  public final LottieAnimationView imvPlayNow;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final QMUIRoundButton tvType;

  private ItemBlhTaskAudioListBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imvPlayNow, @NonNull ImageView imvStatus,
      @NonNull LinearLayout llText, @NonNull TextView tvNum, @NonNull TextView tvText,
      @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.imvPlayNow = imvPlayNow;
    this.imvStatus = imvStatus;
    this.llText = llText;
    this.tvNum = tvNum;
    this.tvText = tvText;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlhTaskAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false yields a root with no container, whose layout parameters are not
    // yet resolved; the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlhTaskAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. The root is added below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_blh_task_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlhTaskAudioListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // As a worked case, if imv_play_now and imv_status are found but ll_text is not, id holds
    // ll_text's id at the break. The exception then names ll_text, and tv_num, tv_text and tv_type
    // are never searched.
    missingId: {
      id = R.id.imv_play_now;
      LottieAnimationView imvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayNow == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_type;
      QMUIRoundButton tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout for this cast to pass; a different root element
      // type throws ClassCastException.
      return new ItemBlhTaskAudioListBinding((RelativeLayout) rootView, imvPlayNow, imvStatus,
          llText, tvNum, tvText, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
