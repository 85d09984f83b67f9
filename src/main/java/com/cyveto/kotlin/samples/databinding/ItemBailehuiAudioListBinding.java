/*
 * Binds the item_bailehui_audio_list layout: a RelativeLayout root with a LottieAnimationView, a
 * LinearLayout, two TextViews and a QMUIRoundButton held in final fields. inflate creates the view
 * tree and bind resolves the five children in declaration order, building the binding only when
 * every one is present and failing with the first missing id otherwise.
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

public final class ItemBailehuiAudioListBinding implements ViewBinding {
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

  /**
   * Declared as QMUIRoundButton, so the view with the tv_type id must be of that class or a
   * subclass, otherwise bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvType;

  private ItemBailehuiAudioListBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static ItemBailehuiAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBailehuiAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false returns the layout root with layout params from
    // parent; addView below then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bailehui_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBailehuiAudioListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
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

      // The root is cast without a lookup; a root that is not a RelativeLayout throws
      // ClassCastException only after all five children were found.
      return new ItemBailehuiAudioListBinding((RelativeLayout) rootView, imvPlayNow, llText, tvNum,
          tvText, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:type/entry name of the missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
