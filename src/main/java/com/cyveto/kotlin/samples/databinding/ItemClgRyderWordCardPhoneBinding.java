/*
 * Binds the phone form of the word card item: a RelativeLayout root with a background image, a
 * picture, a LinearLayout and a TextView. It inflates its own layout resource but has the same
 * fields as ItemClgRyderWordCardBinding. Instances come only from bind, called directly or through
 * inflate.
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

public final class ItemClgRyderWordCardPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Refers to the root itself rather than a child, so it is the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemClgRyderWordCardPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvBg, @NonNull ImageView imvPic, @NonNull LinearLayout llPic,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.llPic = llPic;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRyderWordCardPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRyderWordCardPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the item root and not the
    // parent.
    View root = inflater.inflate(R.layout.item_clg_ryder_word_card_phone, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRyderWordCardPhoneBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the block, which gives the error message its
    // subject.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // The cast runs after the three child lookups succeed; a root of another type throws
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemClgRyderWordCardPhoneBinding((RelativeLayout) rootView, imvBg, imvPic, llPic,
          rlItem, tvName);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_name gives a message
    // ending in :id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
