/*
 * Binds the dialog_grow_madel_diamond_layout hierarchy, rooted at a RelativeLayout, to six typed
 * child views. The inflate overloads create the root and hand it to bind. bind checks the children
 * one at a time and either returns a fully populated instance or throws for the first id it could
 * not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogGrowMadelDiamondLayoutBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the incoming view to RelativeLayout, so any other root
   * type fails with ClassCastException after all six lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView padCloseImg;

  @NonNull
  public final RelativeLayout padLayout;

  @NonNull
  public final ImageView phoneCloseImg;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView phoneQrCodeImg;

  @NonNull
  public final ImageView qrCodeImg;

  private DialogGrowMadelDiamondLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView padCloseImg, @NonNull RelativeLayout padLayout,
      @NonNull ImageView phoneCloseImg, @NonNull RelativeLayout phoneLayout,
      @NonNull ImageView phoneQrCodeImg, @NonNull ImageView qrCodeImg) {
    this.rootView = rootView;
    this.padCloseImg = padCloseImg;
    this.padLayout = padLayout;
    this.phoneCloseImg = phoneCloseImg;
    this.phoneLayout = phoneLayout;
    this.phoneQrCodeImg = phoneQrCodeImg;
    this.qrCodeImg = qrCodeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrowMadelDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrowMadelDiamondLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned View is the layout root; attaching, when
    // requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_grow_madel_diamond_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrowMadelDiamondLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order pad_close_img, pad_layout, phone_close_img, phone_layout, phone_qr_code_img,
    // qr_code_img decides what is reported when several views are absent: only the first missing
    // one is named.
    missingId: {
      id = R.id.pad_close_img;
      ImageView padCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (padCloseImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.pad_layout;
      RelativeLayout padLayout = ViewBindings.findChildViewById(rootView, id);
      if (padLayout == null) {
        break missingId;
      }

      id = R.id.phone_close_img;
      ImageView phoneCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneCloseImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_qr_code_img;
      ImageView phoneQrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneQrCodeImg == null) {
        break missingId;
      }

      id = R.id.qr_code_img;
      ImageView qrCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeImg == null) {
        break missingId;
      }

      return new DialogGrowMadelDiamondLayoutBinding((RelativeLayout) rootView, padCloseImg,
          padLayout, phoneCloseImg, phoneLayout, phoneQrCodeImg, qrCodeImg);
    }
    // Runs only after a break; for example, a missing phone_layout with the three earlier views
    // present leaves id at phone_layout, and the exception message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
