/*
 * Binds the item_clg_link_option_ryder layout: a ConstraintLayout root with a background image, a
 * picture of the fastshape library's MyImageView type and a name text. bind resolves the three
 * children by id. It also exposes the root a second time as rlItem. If a lookup misses, bind
 * throws with that id's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemClgLinkOptionRyderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  /**
   * rlItem is the same object as rootView and getRoot. It is taken from the root directly, not
   * found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemClgLinkOptionRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull MyImageView imvPic, @NonNull ConstraintLayout rlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgLinkOptionRyderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgLinkOptionRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the item's own root rather than parent.
    View root = inflater.inflate(R.layout.item_clg_link_option_ryder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgLinkOptionRyderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run imv_bg, imv_pic, then tv_name. A miss in any of them jumps to the error
    // below with that id.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself serves as rlItem. A root that
      // is not a ConstraintLayout fails here with ClassCastException before tv_name is checked.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlItem, so both fields refer to the
      // same view.
      return new ItemClgLinkOptionRyderBinding((ConstraintLayout) rootView, imvBg, imvPic, rlItem,
          tvName);
    }
    // id can only be one of the three looked-up ids here, since rlItem never breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
