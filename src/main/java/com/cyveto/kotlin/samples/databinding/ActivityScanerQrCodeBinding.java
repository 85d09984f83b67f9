/*
 * Holds typed references to the views of the QR code scanning layout: a title bar, a barcode
 * scanner view and a flash control made of a container, an icon and a label. Either inflate
 * overload builds the layout and hands its root to bind. bind can also be called directly on a
 * view that is already inflated. It finds each child by id and throws a NullPointerException
 * naming the first id it cannot find.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityScanerQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvFlash;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final TitleBar titleTop;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  private ActivityScanerQrCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvFlash, @NonNull LinearLayout llFlash, @NonNull TitleBar titleTop,
      @NonNull TextView tvFlash, @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.imvFlash = imvFlash;
    this.llFlash = llFlash;
    this.titleTop = titleTop;
    this.tvFlash = tvFlash;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanerQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanerQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so inflate returns the layout root itself rather than the
    // parent. A non-null parent only supplies layout parameters. If attachToParent is true, the
    // addView call below needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_scaner_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanerQrCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order: imv_flash, ll_flash, title_top, tv_flash,
    // zxing_barcode_scanner. The first null breaks out with id still holding that view's id, so
    // only the first absent view is reported.
    missingId: {
      id = R.id.imv_flash;
      ImageView imvFlash = ViewBindings.findChildViewById(rootView, id);
      if (imvFlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_flash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.title_top;
      TitleBar titleTop = ViewBindings.findChildViewById(rootView, id);
      if (titleTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_flash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after all five children were found.
      return new ActivityScanerQrCodeBinding((RelativeLayout) rootView, imvFlash, llFlash, titleTop,
          tvFlash, zxingBarcodeScanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
