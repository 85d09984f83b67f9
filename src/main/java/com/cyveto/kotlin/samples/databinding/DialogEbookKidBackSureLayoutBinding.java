/*
 * Binds the dialog_ebook_kid_back_sure_layout tree to 20 typed child views and its RelativeLayout
 * root. The children form two parallel groups: pad-prefixed and phone-prefixed step 1, 2 and 3
 * containers, Lottie animation views for steps 2 and 3, and close images, along with bottom step 3
 * images, san animal images and tip texts. inflate builds the tree and passes it to bind, or bind
 * takes a tree that already exists. bind finds every child by id, in the same order as the
 * constructor parameters, and fails on the first one missing. The result holds final references
 * only, so callers choose which group to show or animate through these fields.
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

/**
 * All 20 child fields are required: bind has no optional branch, so a layout variant without any
 * one of these ids cannot be bound.
 */
public final class DialogEbookKidBackSureLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bottomStep3View;

  /**
   * The step 1 containers are LinearLayouts, while the step 2 and 3 containers are
   * RelativeLayouts; bind's lookups return the type of each declared variable, so a layout that
   * changes one of these types must change the field type too.
   */
  @NonNull
  public final LinearLayout boxPadStep1Layout;

  @NonNull
  public final RelativeLayout boxPadStep2Layout;

  /**
   * The Lottie views are handed out as found in the tree; this class starts, stops and loads no
   * animation, so the caller controls playback.
   */
  @NonNull
  public final LottieAnimationView boxPadStep2LottieAnimationView;

  @NonNull
  public final RelativeLayout boxPadStep3Layout;

  @NonNull
  public final LottieAnimationView boxPadStep3LottieAnimationView;

  @NonNull
  public final LinearLayout boxPhoneStep1Layout;

  @NonNull
  public final RelativeLayout boxPhoneStep2Layout;

  @NonNull
  public final LottieAnimationView boxPhoneStep2LottieAnimationView;

  @NonNull
  public final RelativeLayout boxPhoneStep3Layout;

  @NonNull
  public final LottieAnimationView boxPhoneStep3LottieAnimationView;

  /**
   * padImvClose and phoneImvClose are separate views with separate ids; a listener set on one does
   * not reach the other.
   */
  @NonNull
  public final ImageView padImvClose;

  /**
   * padLayout and phoneLayout are the two group containers; they come from a different R class
   * than most of the other ids in bind.
   */
  @NonNull
  public final RelativeLayout padLayout;

  @NonNull
  public final ImageView phoneBottomStep3View;

  @NonNull
  public final ImageView phoneImvClose;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final ImageView phoneSanAnimalView;

  @NonNull
  public final ImageView sanAnimalView;

  @NonNull
  public final TextView tipPhoneTxtView;

  @NonNull
  public final TextView tipTxtView;

  /**
   * Parameter order must match the argument order at the end of bind, and since several parameters
   * share a type, swapped arguments of the same type would still compile.
   */
  private DialogEbookKidBackSureLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bottomStep3View, @NonNull LinearLayout boxPadStep1Layout,
      @NonNull RelativeLayout boxPadStep2Layout,
      @NonNull LottieAnimationView boxPadStep2LottieAnimationView,
      @NonNull RelativeLayout boxPadStep3Layout,
      @NonNull LottieAnimationView boxPadStep3LottieAnimationView,
      @NonNull LinearLayout boxPhoneStep1Layout, @NonNull RelativeLayout boxPhoneStep2Layout,
      @NonNull LottieAnimationView boxPhoneStep2LottieAnimationView,
      @NonNull RelativeLayout boxPhoneStep3Layout,
      @NonNull LottieAnimationView boxPhoneStep3LottieAnimationView,
      @NonNull ImageView padImvClose, @NonNull RelativeLayout padLayout,
      @NonNull ImageView phoneBottomStep3View, @NonNull ImageView phoneImvClose,
      @NonNull RelativeLayout phoneLayout, @NonNull ImageView phoneSanAnimalView,
      @NonNull ImageView sanAnimalView, @NonNull TextView tipPhoneTxtView,
      @NonNull TextView tipTxtView) {
    this.rootView = rootView;
    this.bottomStep3View = bottomStep3View;
    this.boxPadStep1Layout = boxPadStep1Layout;
    this.boxPadStep2Layout = boxPadStep2Layout;
    this.boxPadStep2LottieAnimationView = boxPadStep2LottieAnimationView;
    this.boxPadStep3Layout = boxPadStep3Layout;
    this.boxPadStep3LottieAnimationView = boxPadStep3LottieAnimationView;
    this.boxPhoneStep1Layout = boxPhoneStep1Layout;
    this.boxPhoneStep2Layout = boxPhoneStep2Layout;
    this.boxPhoneStep2LottieAnimationView = boxPhoneStep2LottieAnimationView;
    this.boxPhoneStep3Layout = boxPhoneStep3Layout;
    this.boxPhoneStep3LottieAnimationView = boxPhoneStep3LottieAnimationView;
    this.padImvClose = padImvClose;
    this.padLayout = padLayout;
    this.phoneBottomStep3View = phoneBottomStep3View;
    this.phoneImvClose = phoneImvClose;
    this.phoneLayout = phoneLayout;
    this.phoneSanAnimalView = phoneSanAnimalView;
    this.sanAnimalView = sanAnimalView;
    this.tipPhoneTxtView = tipPhoneTxtView;
    this.tipTxtView = tipTxtView;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root has no parent; the caller attaches it, for example as dialog
   * content.
   */
  @NonNull
  public static DialogEbookKidBackSureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookKidBackSureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the inflated layout; with true, inflate would
    // return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_ebook_kid_back_sure_layout, parent, false);
    // Attaching by hand gives the same result as attaching during inflation, but bind still gets
    // the layout root; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the 20 ids is absent and ClassCastException if the root
   * is not a RelativeLayout.
   */
  @NonNull
  public static DialogEbookKidBackSureLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order by field name, so when several views are missing, the
    // message names the first one in that order, not every gap.
    missingId: {
      // Each id is stored before its lookup, so at a break the id still names the view that was
      // not found, for the message after the block.
      id = R.id.bottom_step_3_view;
      ImageView bottomStep3View = ViewBindings.findChildViewById(rootView, id);
      if (bottomStep3View == null) {
        break missingId;
      }

      id = R.id.box_pad_step_1_layout;
      LinearLayout boxPadStep1Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPadStep1Layout == null) {
        break missingId;
      }

      id = R.id.box_pad_step_2_layout;
      RelativeLayout boxPadStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPadStep2Layout == null) {
        break missingId;
      }

      id = R.id.box_pad_step_2_LottieAnimationView;
      LottieAnimationView boxPadStep2LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (boxPadStep2LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.box_pad_step_3_layout;
      RelativeLayout boxPadStep3Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPadStep3Layout == null) {
        break missingId;
      }

      id = R.id.box_pad_step_3_LottieAnimationView;
      LottieAnimationView boxPadStep3LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (boxPadStep3LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.box_phone_step_1_layout;
      LinearLayout boxPhoneStep1Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneStep1Layout == null) {
        break missingId;
      }

      id = R.id.box_phone_step_2_layout;
      RelativeLayout boxPhoneStep2Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneStep2Layout == null) {
        break missingId;
      }

      id = R.id.box_phone_step_2_LottieAnimationView;
      LottieAnimationView boxPhoneStep2LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneStep2LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.box_phone_step_3_layout;
      RelativeLayout boxPhoneStep3Layout = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneStep3Layout == null) {
        break missingId;
      }

      id = R.id.box_phone_step_3_LottieAnimationView;
      LottieAnimationView boxPhoneStep3LottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (boxPhoneStep3LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.pad_imv_close;
      ImageView padImvClose = ViewBindings.findChildViewById(rootView, id);
      if (padImvClose == null) {
        break missingId;
      }

      // This id and phone_layout below come from the R class written out in full; every other id
      // in this method uses the imported R.
      id = com.kidcastle.kidapp.plus.R.id.pad_layout;
      RelativeLayout padLayout = ViewBindings.findChildViewById(rootView, id);
      if (padLayout == null) {
        break missingId;
      }

      id = R.id.phone_bottom_step_3_view;
      ImageView phoneBottomStep3View = ViewBindings.findChildViewById(rootView, id);
      if (phoneBottomStep3View == null) {
        break missingId;
      }

      id = R.id.phone_imv_close;
      ImageView phoneImvClose = ViewBindings.findChildViewById(rootView, id);
      if (phoneImvClose == null) {
        break missingId;
      }

      // Example: if pad_layout is found but phone_layout is not, the method stops here, and the
      // later phone_san_animal_view, san_animal_view and tip lookups are never tried.
      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_san_animal_view;
      ImageView phoneSanAnimalView = ViewBindings.findChildViewById(rootView, id);
      if (phoneSanAnimalView == null) {
        break missingId;
      }

      id = R.id.san_animal_view;
      ImageView sanAnimalView = ViewBindings.findChildViewById(rootView, id);
      if (sanAnimalView == null) {
        break missingId;
      }

      id = R.id.tip_phone_txt_view;
      TextView tipPhoneTxtView = ViewBindings.findChildViewById(rootView, id);
      if (tipPhoneTxtView == null) {
        break missingId;
      }

      id = R.id.tip_txt_view;
      TextView tipTxtView = ViewBindings.findChildViewById(rootView, id);
      if (tipTxtView == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned non-null; the cast of rootView is the last point
      // at which bind can fail.
      return new DialogEbookKidBackSureLayoutBinding((RelativeLayout) rootView, bottomStep3View,
          boxPadStep1Layout, boxPadStep2Layout, boxPadStep2LottieAnimationView, boxPadStep3Layout,
          boxPadStep3LottieAnimationView, boxPhoneStep1Layout, boxPhoneStep2Layout,
          boxPhoneStep2LottieAnimationView, boxPhoneStep3Layout, boxPhoneStep3LottieAnimationView,
          padImvClose, padLayout, phoneBottomStep3View, phoneImvClose, phoneLayout,
          phoneSanAnimalView, sanAnimalView, tipPhoneTxtView, tipTxtView);
    }
    // getResourceName turns the int id into a package:type/entry string, so the message shows a
    // readable name such as one ending in id/tip_txt_view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
