/*
 * Holds the views of the type-home layout: two ImageViews, two Group helpers, a FrameLayout
 * container, two TextViews and the root ConstraintLayout. All of them are checked at bind time, so
 * every public field is non-null afterwards. inflate builds the tree and hands it to bind. bind
 * searches the root's children for each ID in order and stops at the first one that is absent,
 * reporting it by resource name. The private constructor is called only from bind.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityEbookKidTypeHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backPadImg;

  @NonNull
  public final Group padGroup;

  @NonNull
  public final Group phoneGroup;

  /**
   * Same object as the private rootView, held under its concrete type.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout singleContainFrag;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePadName;

  private ActivityEbookKidTypeHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView backPadImg, @NonNull Group padGroup,
      @NonNull Group phoneGroup, @NonNull ConstraintLayout rootLayout,
      @NonNull FrameLayout singleContainFrag, @NonNull TextView titleName,
      @NonNull TextView titlePadName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backPadImg = backPadImg;
    this.padGroup = padGroup;
    this.phoneGroup = phoneGroup;
    this.rootLayout = rootLayout;
    this.singleContainFrag = singleContainFrag;
    this.titleName = titleName;
    this.titlePadName = titlePadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookKidTypeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookKidTypeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens solely through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ebook_kid_type_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookKidTypeHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that was not found.
    // The lookups run in field order. For example, with title_name absent, the four views before
    // it and single_contain_frag are still found, but title_pad_name is never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.back_pad_img;
      ImageView backPadImg = ViewBindings.findChildViewById(rootView, id);
      if (backPadImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.pad_group;
      Group padGroup = ViewBindings.findChildViewById(rootView, id);
      if (padGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_group;
      Group phoneGroup = ViewBindings.findChildViewById(rootView, id);
      if (phoneGroup == null) {
        break missingId;
      }

      // The root cast sits between the lookups. It runs only once both images and both groups were
      // found. If the root is not a ConstraintLayout, it fails with ClassCastException before the
      // container and text views are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.single_contain_frag;
      FrameLayout singleContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (singleContainFrag == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_pad_name;
      TextView titlePadName = ViewBindings.findChildViewById(rootView, id);
      if (titlePadName == null) {
        break missingId;
      }

      // The root is passed twice, as rootView for getRoot and as rootLayout for callers.
      return new ActivityEbookKidTypeHomeBinding((ConstraintLayout) rootView, backImg, backPadImg,
          padGroup, phoneGroup, rootLayout, singleContainFrag, titleName, titlePadName);
    }
    // Reached only through a break. The resource name of the failing ID becomes part of the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
