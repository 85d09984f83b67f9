/*
 * Binds a word card item whose RelativeLayout root holds a background image, an ImageView picture,
 * a LinearLayout and a TextView. inflate builds the layout and passes it to bind, which resolves
 * each child in turn. bind either returns a complete binding or throws with the name of the first
 * id it could not find.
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

public final class ItemClgRyderWordCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final LinearLayout llPic;

  /**
   * Same object as rootView; bind casts the root once for this field and again for the
   * constructor.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvName;

  private ItemClgRyderWordCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvBg,
      @NonNull ImageView imvPic, @NonNull LinearLayout llPic, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.llPic = llPic;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgRyderWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgRyderWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is handled just below.
    View root = inflater.inflate(R.layout.item_clg_ryder_word_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgRyderWordCardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the error path, and only a fully successful pass returns.
    // For example, if ll_pic is missing, tv_name is never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a RelativeLayout, and does so before
      // tv_name is checked.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemClgRyderWordCardBinding((RelativeLayout) rootView, imvBg, imvPic, llPic,
          rlItem, tvName);
    }
    // Turns the last attempted id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
