/*
 * Wraps an inflated ConstraintLayout tree with two image views, a frame container, two Group
 * helpers and the root, all as non-null final fields. inflate creates the tree and delegates to
 * bind. bind verifies each required child in order and builds the holder through the private
 * constructor, or throws NullPointerException naming the first absent ID. rootView and rootLayout
 * are the same object.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityEbookSchHappyGameContainBinding implements ViewBinding {
  /**
   * Backing value for getRoot; identical to rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView backPadImg;

  @NonNull
  public final FrameLayout containFragLayout;

  @NonNull
  public final Group padGroup;

  @NonNull
  public final Group phoneGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityEbookSchHappyGameContainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView backPadImg,
      @NonNull FrameLayout containFragLayout, @NonNull Group padGroup, @NonNull Group phoneGroup,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.backPadImg = backPadImg;
    this.containFragLayout = containFragLayout;
    this.padGroup = padGroup;
    this.phoneGroup = phoneGroup;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookSchHappyGameContainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSchHappyGameContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The addView below does that when asked and needs a
    // non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ebook_sch_happy_game_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSchHappyGameContainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated just before each search, so breaking out leaves it pointing at the missing
    // view. For example, if pad_group is absent, phone_group is never checked and the message
    // names pad_group.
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

      id = R.id.contain_frag_layout;
      FrameLayout containFragLayout = ViewBindings.findChildViewById(rootView, id);
      if (containFragLayout == null) {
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

      // The cast runs after all five lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityEbookSchHappyGameContainBinding((ConstraintLayout) rootView, backImg,
          backPadImg, containFragLayout, padGroup, phoneGroup, rootLayout);
    }
    // Builds the message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
