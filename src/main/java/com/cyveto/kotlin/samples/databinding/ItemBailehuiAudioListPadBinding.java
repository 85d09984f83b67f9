/*
 * Turns the item_bailehui_audio_list_pad layout into a typed holder of its views. Either inflate
 * method builds the view tree and passes its root to bind. bind finds the five required children
 * by id and keeps them, with the RelativeLayout root, in final fields. If any child is absent,
 * bind throws a NullPointerException that names that child's resource id, so callers get either a
 * complete binding or none.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemBailehuiAudioListPadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView imvPlayNow;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final QMUIRoundButton tvType;

  private ItemBailehuiAudioListPadBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imvPlayNow, @NonNull LinearLayout llText,
      @NonNull TextView tvNum, @NonNull TextView tvText, @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.imvPlayNow = imvPlayNow;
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

  /**
   * Inflates with no parent, so the root's layout params are not fitted to any container and the
   * root is not attached anywhere.
   */
  @NonNull
  public static ItemBailehuiAudioListPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is given to the inflater only so the root's layout params suit that
   * container. Attaching is done by hand afterwards, so a true attachToParent with a null parent
   * makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemBailehuiAudioListPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bailehui_audio_list_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBailehuiAudioListPadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Any failed lookup leaves this labeled block early, and id still holds the id that failed.
    // For example, if imv_play_now is found but ll_text is not, the block is left with id equal to
    // R.id.ll_text.
    missingId: {
      id = R.id.imv_play_now;
      LottieAnimationView imvPlayNow = ViewBindings.findChildViewById(rootView, id);
      if (imvPlayNow == null) {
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

      // The cast assumes the layout's root is a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all five children were found.
      return new ItemBailehuiAudioListPadBinding((RelativeLayout) rootView, imvPlayNow, llText,
          tvNum, tvText, tvType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; an id
    // these resources do not know throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
