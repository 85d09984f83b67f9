/*
 * Wraps the item_auvid_kctv_list layout, whose root is a MyRelativeLayout, exposing two ImageViews
 * and two TextViews found by id plus the root itself under a second name. inflate produces the
 * view and bind assembles the binding; bind performs four id lookups and throws on the first one
 * that fails.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ItemAuvidKctvListBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final MyRelativeLayout rlItemLanclass;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWeek;

  private ItemAuvidKctvListBinding(@NonNull MyRelativeLayout rootView, @NonNull ImageView imvBg,
      @NonNull ImageView imvStatus, @NonNull MyRelativeLayout rlItemLanclass,
      @NonNull TextView tvContent, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvStatus = imvStatus;
    this.rlItemLanclass = rlItemLanclass;
    this.tvContent = tvContent;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuvidKctvListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuvidKctvListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root; attachToParent true then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_auvid_kctv_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuvidKctvListBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root view itself; the cast throws
      // ClassCastException if bind is given a view of another type, and it runs after the two
      // image lookups but before the remaining ones.
      MyRelativeLayout rlItemLanclass = (MyRelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast again for the root field; both casts yield the same reference.
      return new ItemAuvidKctvListBinding((MyRelativeLayout) rootView, imvBg, imvStatus,
          rlItemLanclass, tvContent, tvWeek);
    }
    // For example, with tv_week missing, id last held tv_week's id, so that is the name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
