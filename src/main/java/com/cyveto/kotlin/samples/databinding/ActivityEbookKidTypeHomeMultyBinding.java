/*
 * Binds a layout with the same shape as the type-home one, except that its container field is
 * chooseContainFrag. It exposes two ImageViews, a FrameLayout, two Group helpers, two TextViews
 * and the root ConstraintLayout. inflate hands the inflated tree to bind. bind checks each
 * required child in a fixed sequence and either returns a fully populated holder or throws
 * NullPointerException naming the first absent ID. rootView and rootLayout refer to one object.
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

public final class ActivityEbookKidTypeHomeMultyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backPadImg;

  @NonNull
  public final FrameLayout chooseContainFrag;

  @NonNull
  public final Group padGroup;

  @NonNull
  public final Group phoneGroup;

  /**
   * Same object as rootView, exposed publicly for callers that need the ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePadName;

  private ActivityEbookKidTypeHomeMultyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView backPadImg,
      @NonNull FrameLayout chooseContainFrag, @NonNull Group padGroup, @NonNull Group phoneGroup,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView titleName,
      @NonNull TextView titlePadName) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backPadImg = backPadImg;
    this.chooseContainFrag = chooseContainFrag;
    this.padGroup = padGroup;
    this.phoneGroup = phoneGroup;
    this.rootLayout = rootLayout;
    this.titleName = titleName;
    this.titlePadName = titlePadName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookKidTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is neither attached nor given container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookKidTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled only by the addView call below. Passing true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ebook_kid_type_home_multy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookKidTypeHomeMultyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first. A break therefore always carries the first missing
    // ID out of the block. For example, if choose_contain_frag is absent, bind stops after the two
    // images and never checks the groups or text views.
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

      id = R.id.choose_contain_frag;
      FrameLayout chooseContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (chooseContainFrag == null) {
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

      // This cast runs only after the two images, the container and both groups were found. A
      // non-ConstraintLayout root then fails with ClassCastException, before the text views are
      // looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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

      return new ActivityEbookKidTypeHomeMultyBinding((ConstraintLayout) rootView, backImg,
          backPadImg, chooseContainFrag, padGroup, phoneGroup, rootLayout, titleName, titlePadName);
    }
    // Turns the failing numeric ID into its resource name for a readable message. getResourceName
    // itself throws if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
