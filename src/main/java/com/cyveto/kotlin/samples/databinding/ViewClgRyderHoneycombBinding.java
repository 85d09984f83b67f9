/*
 * Wraps the view_clg_ryder_honeycomb layout, a RelativeLayout root with twenty-four ImageView
 * cells, in a typed holder with one public field per cell plus rlComb. inflate builds the view
 * tree and hands its root to bind. bind looks up each cell by id in a fixed sequence, stops at the
 * first one not found and throws with that id's resource name. When every lookup succeeds, the
 * private constructor stores the views once in final fields, and nothing else creates or changes
 * an instance.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewClgRyderHoneycombBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Cell fields follow the string order of their suffixes (1, 10 to 19, 2, 20 to 24, 3 to 9), and
   * so do the constructor's parameters and bind's lookups. The constructor takes them by position,
   * so its parameter list and the call at the end of bind must stay in matching order.
   */
  @NonNull
  public final ImageView imvComb1;

  @NonNull
  public final ImageView imvComb10;

  @NonNull
  public final ImageView imvComb11;

  @NonNull
  public final ImageView imvComb12;

  @NonNull
  public final ImageView imvComb13;

  @NonNull
  public final ImageView imvComb14;

  @NonNull
  public final ImageView imvComb15;

  @NonNull
  public final ImageView imvComb16;

  @NonNull
  public final ImageView imvComb17;

  @NonNull
  public final ImageView imvComb18;

  @NonNull
  public final ImageView imvComb19;

  @NonNull
  public final ImageView imvComb2;

  @NonNull
  public final ImageView imvComb20;

  @NonNull
  public final ImageView imvComb21;

  @NonNull
  public final ImageView imvComb22;

  @NonNull
  public final ImageView imvComb23;

  @NonNull
  public final ImageView imvComb24;

  @NonNull
  public final ImageView imvComb3;

  @NonNull
  public final ImageView imvComb4;

  @NonNull
  public final ImageView imvComb5;

  @NonNull
  public final ImageView imvComb6;

  @NonNull
  public final ImageView imvComb7;

  @NonNull
  public final ImageView imvComb8;

  @NonNull
  public final ImageView imvComb9;

  /**
   * rlComb is not looked up by id: bind fills it with the root itself, so this field and getRoot
   * yield the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlComb;

  /**
   * Private, so an instance exists only after bind has found every cell non-null.
   */
  private ViewClgRyderHoneycombBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvComb1, @NonNull ImageView imvComb10, @NonNull ImageView imvComb11,
      @NonNull ImageView imvComb12, @NonNull ImageView imvComb13, @NonNull ImageView imvComb14,
      @NonNull ImageView imvComb15, @NonNull ImageView imvComb16, @NonNull ImageView imvComb17,
      @NonNull ImageView imvComb18, @NonNull ImageView imvComb19, @NonNull ImageView imvComb2,
      @NonNull ImageView imvComb20, @NonNull ImageView imvComb21, @NonNull ImageView imvComb22,
      @NonNull ImageView imvComb23, @NonNull ImageView imvComb24, @NonNull ImageView imvComb3,
      @NonNull ImageView imvComb4, @NonNull ImageView imvComb5, @NonNull ImageView imvComb6,
      @NonNull ImageView imvComb7, @NonNull ImageView imvComb8, @NonNull ImageView imvComb9,
      @NonNull RelativeLayout rlComb) {
    this.rootView = rootView;
    this.imvComb1 = imvComb1;
    this.imvComb10 = imvComb10;
    this.imvComb11 = imvComb11;
    this.imvComb12 = imvComb12;
    this.imvComb13 = imvComb13;
    this.imvComb14 = imvComb14;
    this.imvComb15 = imvComb15;
    this.imvComb16 = imvComb16;
    this.imvComb17 = imvComb17;
    this.imvComb18 = imvComb18;
    this.imvComb19 = imvComb19;
    this.imvComb2 = imvComb2;
    this.imvComb20 = imvComb20;
    this.imvComb21 = imvComb21;
    this.imvComb22 = imvComb22;
    this.imvComb23 = imvComb23;
    this.imvComb24 = imvComb24;
    this.imvComb3 = imvComb3;
    this.imvComb4 = imvComb4;
    this.imvComb5 = imvComb5;
    this.imvComb6 = imvComb6;
    this.imvComb7 = imvComb7;
    this.imvComb8 = imvComb8;
    this.imvComb9 = imvComb9;
    this.rlComb = rlComb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClgRyderHoneycombBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; with no parent, layout params declared on the
    // root in XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClgRyderHoneycombBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params. It also
    // keeps inflate's return value the layout's own root rather than parent, which is what bind
    // must search. Attaching then happens in the explicit addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_clg_ryder_honeycomb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the root is already attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ViewClgRyderHoneycombBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and the first null breaks out of this block, skipping the
    // constructor call. id is left holding the failing id, and the later cells are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_comb1;
      ImageView imvComb1 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb1 == null) {
        break missingId;
      }

      // Because the order is by string, cell 10 is checked before cell 2: if both imv_comb2 and
      // imv_comb10 are absent, the error names imv_comb10.
      id = com.kidcastle.kidapp.plus.R.id.imv_comb10;
      ImageView imvComb10 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb10 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb11;
      ImageView imvComb11 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb11 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb12;
      ImageView imvComb12 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb12 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb13;
      ImageView imvComb13 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb13 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb14;
      ImageView imvComb14 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb14 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb15;
      ImageView imvComb15 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb15 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb16;
      ImageView imvComb16 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb16 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb17;
      ImageView imvComb17 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb17 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb18;
      ImageView imvComb18 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb18 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb19;
      ImageView imvComb19 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb19 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb2;
      ImageView imvComb2 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb20;
      ImageView imvComb20 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb20 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb21;
      ImageView imvComb21 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb21 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb22;
      ImageView imvComb22 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb22 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb23;
      ImageView imvComb23 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb23 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb24;
      ImageView imvComb24 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb24 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb3;
      ImageView imvComb3 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb4;
      ImageView imvComb4 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb5;
      ImageView imvComb5 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb6;
      ImageView imvComb6 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb6 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb7;
      ImageView imvComb7 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb7 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb8;
      ImageView imvComb8 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb8 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_comb9;
      ImageView imvComb9 = ViewBindings.findChildViewById(rootView, id);
      if (imvComb9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException before any binding is built if bind was given a root
      // that is not a RelativeLayout.
      RelativeLayout rlComb = (RelativeLayout) rootView;

      // All twenty-four cells share the type ImageView, so a swapped argument would still compile;
      // the order here must match the constructor exactly.
      return new ViewClgRyderHoneycombBinding((RelativeLayout) rootView, imvComb1, imvComb10,
          imvComb11, imvComb12, imvComb13, imvComb14, imvComb15, imvComb16, imvComb17, imvComb18,
          imvComb19, imvComb2, imvComb20, imvComb21, imvComb22, imvComb23, imvComb24, imvComb3,
          imvComb4, imvComb5, imvComb6, imvComb7, imvComb8, imvComb9, rlComb);
    }
    // Reached only through a break. getResourceName turns the stored id into its
    // package:type/entry name, so the message for a missing imv_comb7 ends in id/imv_comb7.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
