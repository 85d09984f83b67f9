/*
 * Binds the item_map_dropdown layout, a RelativeLayout root, to nine typed views. inflate builds
 * the tree and optionally attaches it. bind looks up eight children by ID in a fixed order, reuses
 * the root as llDropdownItem, and constructs the binding only after every lookup succeeds. The
 * first null lookup ends the search and becomes a NullPointerException carrying that view's
 * resource name.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemMapDropdownBinding implements ViewBinding {
  /**
   * Returned by getRoot() and the same object as llDropdownItem. bind requires the root to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final ImageView ivPreTextbook;

  @NonNull
  public final ImageView ivQvd;

  /**
   * Not looked up: bind assigns the root view itself, so changes to this view affect the whole
   * item.
   */
  @NonNull
  public final RelativeLayout llDropdownItem;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout rlPic;

  /**
   * Declared as MyRelativeLayout, so the view with ID rl_progress must be that class or a
   * subclass. Otherwise the assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final MyRelativeLayout rlProgress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  private ItemMapDropdownBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView ivPic, @NonNull ImageView ivPreTextbook,
      @NonNull ImageView ivQvd, @NonNull RelativeLayout llDropdownItem,
      @NonNull LinearLayout llProgress, @NonNull RelativeLayout rlPic,
      @NonNull MyRelativeLayout rlProgress, @NonNull TextView tvName,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPreTextbook = ivPreTextbook;
    this.ivQvd = ivQvd;
    this.llDropdownItem = llDropdownItem;
    this.llProgress = llProgress;
    this.rlPic = rlPic;
    this.rlProgress = rlProgress;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a non-null parent, since addView is called
   * on it.
   */
  @NonNull
  public static ItemMapDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_map_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if rl_pic is absent but ll_progress exists, the first four lookups succeed and the
   * fifth breaks, so the message names rl_pic. rl_progress, tv_name and tv_progress are never
   * searched.
   */
  @NonNull
  public static ItemMapDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // This ID is read from the imported R class, the same one that supplies the layout. The
      // other IDs in bind use a separate fully qualified R class.
      id = R.id.iv_pre_textbook;
      ImageView ivPreTextbook = ViewBindings.findChildViewById(rootView, id);
      if (ivPreTextbook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_qvd;
      ImageView ivQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivQvd == null) {
        break missingId;
      }

      RelativeLayout llDropdownItem = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_progress;
      MyRelativeLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      return new ItemMapDropdownBinding((RelativeLayout) rootView, ivPic, ivPreTextbook, ivQvd,
          llDropdownItem, llProgress, rlPic, rlProgress, tvName, tvProgress);
    }
    // Converts the integer ID of the failed lookup to its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
