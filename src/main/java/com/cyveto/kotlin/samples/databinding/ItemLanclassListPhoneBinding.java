/*
 * Binds one inflated item_lanclass_list_phone row by collecting its image, status and text views
 * into final public fields. The two inflate methods create the view tree and pass its root to
 * bind. bind checks each required child in turn and either builds the binding or throws
 * NullPointerException with the resource name of the first missing child. The root must be a
 * MyRelativeLayout, and it is exposed both through getRoot and through rlItemLanclass.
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

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemLanclassListPhoneBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final MyRelativeLayout rlItemLanclass;

  @NonNull
  public final TextView tvContent;

  private ItemLanclassListPhoneBinding(@NonNull MyRelativeLayout rootView,
      @NonNull ImageView imvBg, @NonNull ImageView imvStatus,
      @NonNull MyRelativeLayout rlItemLanclass, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvStatus = imvStatus;
    this.rlItemLanclass = rlItemLanclass;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanclassListPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the XML's
    // layout_width and layout_height take effect only once the caller adds the view with its own
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanclassListPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. Attaching, when requested, happens through addView so
    // that bind always receives the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_lanclass_list_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanclassListPhoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order decides which id is reported when several views are absent. imv_bg is
    // checked first, then imv_status, then tv_content.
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

      // findChildViewById skips the root itself, so this field is obtained by casting rootView to
      // the same type as the root.
      MyRelativeLayout rlItemLanclass = (MyRelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemLanclassListPhoneBinding((MyRelativeLayout) rootView, imvBg, imvStatus,
          rlItemLanclass, tvContent);
    }
    // id holds the id of the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
