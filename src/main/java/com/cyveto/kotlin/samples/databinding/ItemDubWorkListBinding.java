/*
 * Binds the item_dub_work_list layout to eight typed fields: the ConstraintLayout root and seven
 * required children, including a StarRatingBar and a MyTextView. The inflate overloads create the
 * root and pass it to bind. bind resolves the children one by one in a fixed order and reports the
 * first id it cannot find; otherwise it builds the holder.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyTextView;
import com.cyveto.kotlin.samples.widgets.StarRatingBar;

public final class ItemDubWorkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvContent;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final ImageView imvTypeBg;

  @NonNull
  public final StarRatingBar ratingbar;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final MyTextView tvWeek;

  @NonNull
  public final TextView tvWu;

  private ItemDubWorkListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvContent,
      @NonNull ImageView imvType, @NonNull ImageView imvTypeBg, @NonNull StarRatingBar ratingbar,
      @NonNull TextView tvClassName, @NonNull MyTextView tvWeek, @NonNull TextView tvWu) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.imvType = imvType;
    this.imvTypeBg = imvTypeBg;
    this.ratingbar = ratingbar;
    this.tvClassName = tvClassName;
    this.tvWeek = tvWeek;
    this.tvWu = tvWu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDubWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dub_work_list, parent, false);
    // Attaching is separate from inflation; a true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubWorkListBinding bind(@NonNull View rootView) {
    // Breaking out of the block means the view with the current id is missing.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      // findChildViewById searches the views under rootView, and its generic result is cast to the
      // declared type on assignment. A view with this id but of another class therefore fails with
      // ClassCastException, not through the missing-view path.
      ImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type_bg;
      ImageView imvTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (imvTypeBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ratingbar;
      StarRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = ViewBindings.findChildViewById(rootView, id);
      if (tvClassName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      MyTextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_wu;
      TextView tvWu = ViewBindings.findChildViewById(rootView, id);
      if (tvWu == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The root is cast here, after the
      // lookups.
      return new ItemDubWorkListBinding((ConstraintLayout) rootView, imvContent, imvType,
          imvTypeBg, ratingbar, tvClassName, tvWeek, tvWu);
    }
    // For example, if ratingbar is missing while the image views exist, id equals the ratingbar id
    // and the message ends with its full resource name. tv_class_name and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
