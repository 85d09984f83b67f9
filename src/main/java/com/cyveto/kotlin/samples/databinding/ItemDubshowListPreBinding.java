/*
 * Binds the item_dubshow_list_pre layout, which has the same fields as ItemDubshowListBinding: a
 * ConstraintLayout root plus imvContent, imvStatus, imvType, tvName and tvWeek. inflate creates
 * the root and passes it to bind, which resolves the five children in order and throws on the
 * first missing id. The resulting object only holds references and does no further lookups.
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

import com.cyveto.kotlin.samples.R;

public final class ItemDubshowListPreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind calls this, after confirming that each child exists, so every argument is non-null.
   */
  private ItemDubshowListPreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvContent, @NonNull ImageView imvStatus, @NonNull ImageView imvType,
      @NonNull TextView tvName, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.imvStatus = imvStatus;
    this.imvType = imvType;
    this.tvName = tvName;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubshowListPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout attributes get no parameters generated by a
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubshowListPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added through addView only when requested. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_dubshow_list_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubshowListPreBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      // A view with this id that is not an ImageView fails the assignment cast with
      // ClassCastException, not through the missing-view path.
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemDubshowListPreBinding((ConstraintLayout) rootView, imvContent, imvStatus,
          imvType, tvName, tvWeek);
    }
    // For example, if tv_week is the only absent child, all earlier lookups pass, id holds the
    // tv_week id and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
