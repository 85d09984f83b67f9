/*
 * Gives typed access to the views of the activity_ebook_sch_type_home layout. inflate builds the
 * view tree and hands its root to bind. bind looks up each required child by id in a fixed order
 * and stops at the first one that is absent; otherwise it passes all of them to the private
 * constructor. Callers then read the public fields and use getRoot as the content view.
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

public final class ActivityEbookSchTypeHomeBinding implements ViewBinding {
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
   * Not found by id: bind casts the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout singleContainFrag;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePadName;

  /**
   * Private, so an instance exists only once bind has found every view non-null.
   */
  private ActivityEbookSchTypeHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEbookSchTypeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSchTypeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // for it, while the result stays the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_ebook_sch_type_home, parent, false);
    if (attachToParent) {
      // A null parent here throws, so attachToParent true needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSchTypeHomeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its resource name can be reported.
    int id;
    // After a break, id still holds the id that failed: if back_img and back_pad_img are found but
    // pad_group is not, the message names pad_group and no later lookup runs.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, which is checked only
      // after the four lookups above succeed.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // Only this id is read from com.cyveto.kotlin.samples.R.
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

      return new ActivityEbookSchTypeHomeBinding((ConstraintLayout) rootView, backImg, backPadImg,
          padGroup, phoneGroup, rootLayout, singleContainFrag, titleName, titlePadName);
    }
    // Reached only by a break; the id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
