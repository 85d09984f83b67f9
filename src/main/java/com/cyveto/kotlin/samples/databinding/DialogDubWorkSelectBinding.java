/*
 * Wraps the views of the dialog_dub_work_select layout in one object, so callers reach 13 typed
 * child views through public fields instead of repeated id lookups. A view tree enters either
 * through inflate, which builds it from the layout, or through bind, which takes a tree that
 * already exists. Both paths end in bind, which finds each required child by id in a fixed order
 * and passes them all to the private constructor. If any one child is missing, no binding is built
 * and a NullPointerException names the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyLinearLayout;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * Instances are immutable: every field is final and set once by the constructor, and only bind
 * calls the constructor.
 */
public final class DialogDubWorkSelectBinding implements ViewBinding {
  /**
   * The inflated top-level view itself, not a child; getRoot hands it out so the caller can set it
   * as dialog or screen content.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOnce;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final RadiusImageView imvContent;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final LinearLayout llLookBack;

  @NonNull
  public final MyLinearLayout llStars;

  @NonNull
  public final StarRatingBar ratingbar;

  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final MyRelativeLayout rlImv;

  @NonNull
  public final MyRelativeLayout rlList;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWu;

  /**
   * Private so every instance goes through bind, which guarantees each argument was found and is
   * non-null.
   */
  private DialogDubWorkSelectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOnce,
      @NonNull ImageView imvClose, @NonNull RadiusImageView imvContent,
      @NonNull ImageView imvType, @NonNull LinearLayout llLookBack,
      @NonNull MyLinearLayout llStars, @NonNull StarRatingBar ratingbar,
      @NonNull MyRelativeLayout rlContent, @NonNull MyRelativeLayout rlImv,
      @NonNull MyRelativeLayout rlList, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvWu) {
    this.rootView = rootView;
    this.btnOnce = btnOnce;
    this.imvClose = imvClose;
    this.imvContent = imvContent;
    this.imvType = imvType;
    this.llLookBack = llLookBack;
    this.llStars = llStars;
    this.ratingbar = ratingbar;
    this.rlContent = rlContent;
    this.rlImv = rlImv;
    this.rlList = rlList;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvWu = tvWu;
  }

  /**
   * The return type is narrowed to RelativeLayout, so callers need no cast; bind casts the root to
   * that type when it builds the binding.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root gets no parent-derived layout params and must
   * be added or shown by the caller.
   */
  @NonNull
  public static DialogDubWorkSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static DialogDubWorkSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed as attachToRoot on purpose: the parent is used only to produce matching
    // layout params, and attaching is done by hand below, so the inflated root, not the parent, is
    // what reaches bind.
    View root = inflater.inflate(R.layout.dialog_dub_work_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException on the first absent child and ClassCastException if the root is
   * not a RelativeLayout.
   */
  @NonNull
  public static DialogDubWorkSelectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves the block with id still holding the id just tried; the code after
    // the block turns that id into the error message, so the assignment must come before its
    // lookup.
    missingId: {
      // Most ids here come from the R class written out in full rather than the imported one; only
      // ll_stars and rl_imv use the imported R.
      id = com.kidcastle.kidapp.plus.R.id.btn_once;
      Button btnOnce = ViewBindings.findChildViewById(rootView, id);
      if (btnOnce == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      RadiusImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_look_back;
      LinearLayout llLookBack = ViewBindings.findChildViewById(rootView, id);
      if (llLookBack == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      MyLinearLayout llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ratingbar;
      StarRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_imv;
      MyRelativeLayout rlImv = ViewBindings.findChildViewById(rootView, id);
      if (rlImv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_wu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; the cast fixes the root type to
      // RelativeLayout.
      return new DialogDubWorkSelectBinding((RelativeLayout) rootView, btnOnce, imvClose,
          imvContent, imvType, llLookBack, llStars, ratingbar, rlContent, rlImv, rlList, tvName,
          tvTitle, tvWu);
    }
    // Example: if btn_once, imv_close and imv_content are found but imv_type is not, id holds the
    // imv_type id and the message ends in the resource name in package:id/imv_type form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
