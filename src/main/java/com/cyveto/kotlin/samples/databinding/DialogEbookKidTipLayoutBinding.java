/*
 * Binds the tip dialog layout and exposes its views as final typed fields. Many of the views come
 * in pairs, one unprefixed or pad-prefixed and one phone-prefixed, such as sureBtn and
 * phoneSureBtn or padLayout and phoneLayout. inflate creates the tree and defers to bind, which
 * looks up sixteen required children in a fixed order and passes them with the root to the private
 * constructor. Once built, the binding only hands out views; no method changes the fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogEbookKidTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentTxt;

  /**
   * ivIp and ivIpPad form the one image pair not split by the phone prefix; bind requires both.
   */
  @NonNull
  public final ImageView ivIp;

  @NonNull
  public final ImageView ivIpPad;

  @NonNull
  public final RoundedImageView mainImg;

  @NonNull
  public final ImageView padImvClose;

  /**
   * A ConstraintLayout container, while the root is a RelativeLayout; bind checks only that a view
   * with this id exists, not its type beyond the cast or its visibility.
   */
  @NonNull
  public final ConstraintLayout padLayout;

  @NonNull
  public final TextView phoneCancelBtn;

  @NonNull
  public final TextView phoneContentTxt;

  @NonNull
  public final ImageView phoneImvClose;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final RoundedImageView phoneMainImg;

  @NonNull
  public final TextView phoneSureBtn;

  @NonNull
  public final TextView phoneTitleTxt;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Parameters follow the order in which bind finds the views; only bind calls this, so every
   * field is non-null.
   */
  private DialogEbookKidTipLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView contentTxt, @NonNull ImageView ivIp,
      @NonNull ImageView ivIpPad, @NonNull RoundedImageView mainImg,
      @NonNull ImageView padImvClose, @NonNull ConstraintLayout padLayout,
      @NonNull TextView phoneCancelBtn, @NonNull TextView phoneContentTxt,
      @NonNull ImageView phoneImvClose, @NonNull ConstraintLayout phoneLayout,
      @NonNull RoundedImageView phoneMainImg, @NonNull TextView phoneSureBtn,
      @NonNull TextView phoneTitleTxt, @NonNull TextView sureBtn, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTxt = contentTxt;
    this.ivIp = ivIp;
    this.ivIpPad = ivIpPad;
    this.mainImg = mainImg;
    this.padImvClose = padImvClose;
    this.padLayout = padLayout;
    this.phoneCancelBtn = phoneCancelBtn;
    this.phoneContentTxt = phoneContentTxt;
    this.phoneImvClose = phoneImvClose;
    this.phoneLayout = phoneLayout;
    this.phoneMainImg = phoneMainImg;
    this.phoneSureBtn = phoneSureBtn;
    this.phoneTitleTxt = phoneTitleTxt;
    this.sureBtn = sureBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static DialogEbookKidTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookKidTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; when attachToParent is set, the root is added just below, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ebook_kid_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookKidTipLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is overwritten before every lookup, so after a break it holds the first child not found;
    // for example, with cancel_btn and content_txt present but iv_ip absent, the error names
    // iv_ip.
    missingId: {
      // Ids from the imported R and from a second, fully qualified R class are mixed in this
      // sequence; each must resolve to a view inside this layout.
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.content_txt;
      TextView contentTxt = ViewBindings.findChildViewById(rootView, id);
      if (contentTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_ip;
      ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
      if (ivIp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_ip_pad;
      ImageView ivIpPad = ViewBindings.findChildViewById(rootView, id);
      if (ivIpPad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The lookup result is assigned without a check; if the layout declares main_img as some
      // other class, this assignment throws a ClassCastException instead of breaking out.
      RoundedImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.pad_imv_close;
      ImageView padImvClose = ViewBindings.findChildViewById(rootView, id);
      if (padImvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.pad_layout;
      ConstraintLayout padLayout = ViewBindings.findChildViewById(rootView, id);
      if (padLayout == null) {
        break missingId;
      }

      id = R.id.phone_cancel_btn;
      TextView phoneCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneCancelBtn == null) {
        break missingId;
      }

      id = R.id.phone_content_txt;
      TextView phoneContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneContentTxt == null) {
        break missingId;
      }

      id = R.id.phone_imv_close;
      ImageView phoneImvClose = ViewBindings.findChildViewById(rootView, id);
      if (phoneImvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_main_img;
      RoundedImageView phoneMainImg = ViewBindings.findChildViewById(rootView, id);
      if (phoneMainImg == null) {
        break missingId;
      }

      id = R.id.phone_sure_btn;
      TextView phoneSureBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneSureBtn == null) {
        break missingId;
      }

      id = R.id.phone_title_txt;
      TextView phoneTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTxt == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      TextView sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root is cast only now, after all sixteen lookups; a root that is not a RelativeLayout
      // fails here with a ClassCastException.
      return new DialogEbookKidTipLayoutBinding((RelativeLayout) rootView, cancelBtn, contentTxt,
          ivIp, ivIpPad, mainImg, padImvClose, padLayout, phoneCancelBtn, phoneContentTxt,
          phoneImvClose, phoneLayout, phoneMainImg, phoneSureBtn, phoneTitleTxt, sureBtn, titleTxt);
    }
    // The id is turned back into its resource name for the message; the error is thrown as a
    // NullPointerException, so a caller catching by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
