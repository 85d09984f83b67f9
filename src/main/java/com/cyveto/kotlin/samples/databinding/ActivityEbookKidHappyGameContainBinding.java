/*
 * Wraps an inflated ConstraintLayout tree and exposes its two image views, one frame container,
 * two Group helpers and the root as non-null final fields. Both inflate overloads lead to bind.
 * bind looks up each child by ID in a fixed order. It either builds the holder through the private
 * constructor or throws when a child is absent, so no partly filled holder ever escapes. The
 * rootView and rootLayout fields end up as the same object.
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

public final class ActivityEbookKidHappyGameContainBinding implements ViewBinding {
  /**
   * Same instance as rootLayout. It stays private and is reachable only through getRoot.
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

  private ActivityEbookKidHappyGameContainBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEbookKidHappyGameContainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookKidHappyGameContainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always waits for the explicit addView below, so parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ebook_kid_happy_game_contain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookKidHappyGameContainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID. For
    // example, if back_img is found but back_pad_img is not, the exception names back_pad_img and
    // the three later IDs are never searched.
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

      // Throws ClassCastException if the root is not a ConstraintLayout. This can only happen
      // after all five children were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityEbookKidHappyGameContainBinding((ConstraintLayout) rootView, backImg,
          backPadImg, containFragLayout, padGroup, phoneGroup, rootLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
