/*
 * Binds the RelativeLayout-rooted R.layout.item_hmp_notice_list to five typed child-view fields.
 * inflate builds the tree and passes its root to bind, which resolves imv_dian, imv_gantan,
 * ll_warning, rl_content and tv_normal in that order and throws on the first one absent. The
 * resulting instance only holds those references and the root.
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

import com.cyveto.kotlin.samples.R;

public final class ItemHmpNoticeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvDian;

  @NonNull
  public final ImageView imvGantan;

  @NonNull
  public final LinearLayout llWarning;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvNormal;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemHmpNoticeListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvDian,
      @NonNull ImageView imvGantan, @NonNull LinearLayout llWarning,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvNormal) {
    this.rootView = rootView;
    this.imvDian = imvDian;
    this.imvGantan = imvGantan;
    this.llWarning = llWarning;
    this.rlContent = rlContent;
    this.tvNormal = tvNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHmpNoticeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHmpNoticeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies LayoutParams here; attaching is decided by attachToRoot below.
    View root = inflater.inflate(R.layout.item_hmp_notice_list, parent, false);
    // A true attachToRoot requires a non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHmpNoticeListBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // If imv_dian is missing, the message names it and no later id is checked.
      id = R.id.imv_dian;
      ImageView imvDian = ViewBindings.findChildViewById(rootView, id);
      if (imvDian == null) {
        break missingId;
      }

      id = R.id.imv_gantan;
      ImageView imvGantan = ViewBindings.findChildViewById(rootView, id);
      if (imvGantan == null) {
        break missingId;
      }

      id = R.id.ll_warning;
      LinearLayout llWarning = ViewBindings.findChildViewById(rootView, id);
      if (llWarning == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_normal;
      TextView tvNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNormal == null) {
        break missingId;
      }

      return new ItemHmpNoticeListBinding((RelativeLayout) rootView, imvDian, imvGantan,
          llWarning, rlContent, tvNormal);
    }
    // id holds the id whose lookup failed; getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
