/*
 * Holds typed references to the views of the activity_ebook_sch_type_home_multy layout, which
 * carries choose_contain_frag where the other home layout has single_contain_frag. Both inflate
 * overloads end in bind, the one place where the tree is searched. bind checks eight views in a
 * set order, throws on the first one absent and builds the instance from the rest.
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

public final class ActivityEbookSchTypeHomeMultyBinding implements ViewBinding {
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
   * Shares its object with rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titlePadName;

  /**
   * Argument order matches the fields; bind is the only caller, and it passes nothing null.
   */
  private ActivityEbookSchTypeHomeMultyBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEbookSchTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSchTypeHomeMultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attach is done by hand below so the returned root is
    // the layout's own.
    View root = inflater.inflate(R.layout.activity_ebook_sch_type_home_multy, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSchTypeHomeMultyBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run top to bottom and the first null breaks with id still set to it, so a tree
    // lacking both phone_group and title_name is reported as missing phone_group.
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

      // Only this id is read from com.cyveto.kotlin.samples.R; the others come from
      // com.kidcastle.kidapp.plus.R.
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

      // The cast happens after back_img through phone_group are found; a root of another type
      // fails here with ClassCastException, not with the missing-view message.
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

      return new ActivityEbookSchTypeHomeMultyBinding((ConstraintLayout) rootView, backImg,
          backPadImg, chooseContainFrag, padGroup, phoneGroup, rootLayout, titleName, titlePadName);
    }
    // Only a break reaches this line; getResourceName turns the integer id into a
    // package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
