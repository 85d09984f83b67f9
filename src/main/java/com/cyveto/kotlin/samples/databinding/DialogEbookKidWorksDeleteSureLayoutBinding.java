/*
 * Binds the works-delete-sure dialog layout, laid out much like the tip dialog: a title, content
 * text, sure and cancel buttons, a close icon, a main image and a ConstraintLayout container.
 * These views appear once unprefixed or pad-prefixed and once phone-prefixed. inflate builds the
 * tree and calls bind, which resolves fourteen required children in order and hands them, with the
 * root cast to RelativeLayout, to the private constructor.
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

public final class DialogEbookKidWorksDeleteSureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView contentTxt;

  /**
   * A plain ImageView here, unlike the RoundedImageView with the same id in the tip dialog
   * binding; each binding casts the lookup to its own field type.
   */
  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final ImageView padImvClose;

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
  public final ImageView phoneMainImg;

  @NonNull
  public final TextView phoneSureBtn;

  @NonNull
  public final TextView phoneTitleTxt;

  @NonNull
  public final TextView sureBtn;

  @NonNull
  public final TextView titleTxt;

  /**
   * Reached only from bind after every lookup succeeds, so none of these fields can be null.
   */
  private DialogEbookKidWorksDeleteSureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelBtn, @NonNull TextView contentTxt, @NonNull ImageView mainImg,
      @NonNull ImageView padImvClose, @NonNull ConstraintLayout padLayout,
      @NonNull TextView phoneCancelBtn, @NonNull TextView phoneContentTxt,
      @NonNull ImageView phoneImvClose, @NonNull ConstraintLayout phoneLayout,
      @NonNull ImageView phoneMainImg, @NonNull TextView phoneSureBtn,
      @NonNull TextView phoneTitleTxt, @NonNull TextView sureBtn, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.contentTxt = contentTxt;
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

  @NonNull
  public static DialogEbookKidWorksDeleteSureLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookKidWorksDeleteSureLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only shapes layout params; attaching is left to addView below, so bind
    // always receives the layout root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ebook_kid_works_delete_sure_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookKidWorksDeleteSureLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // If phone_layout alone is missing, the first eight lookups pass, the ninth sets id to
    // phone_layout and breaks, and the message below names phone_layout.
    missingId: {
      // Ids come from the imported R and from a second, fully qualified R class; the order of
      // lookups is also the order in which a missing view is reported.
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

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The found view is assigned without a check, so a main_img declared as an unrelated class
      // throws a ClassCastException here.
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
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
      ImageView phoneMainImg = ViewBindings.findChildViewById(rootView, id);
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

      // The root is cast last; a layout whose root is not a RelativeLayout passes every lookup and
      // then fails on this cast.
      return new DialogEbookKidWorksDeleteSureLayoutBinding((RelativeLayout) rootView, cancelBtn,
          contentTxt, mainImg, padImvClose, padLayout, phoneCancelBtn, phoneContentTxt,
          phoneImvClose, phoneLayout, phoneMainImg, phoneSureBtn, phoneTitleTxt, sureBtn, titleTxt);
    }
    // getResourceName gives the full package:id/name form of the missing id, so the
    // NullPointerException message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
