/*
 * Binds the views of the item_challenge_picsort_option_ginny layout, with the same shape as the
 * picsort option binding: two image children found by ID and the root reused as rlItem. Both
 * inflate overloads route through bind, which throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengePicsortOptionGinnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  /**
   * Refers to the root itself; bind gets it by cast since child lookups never match the root.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  private ItemChallengePicsortOptionGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull MyImageView imvPic, @NonNull ConstraintLayout rlItem) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.rlItem = rlItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePicsortOptionGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicsortOptionGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_challenge_picsort_option_ginny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicsortOptionGinnyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw below with id still set to the missing
    // view's ID.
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

      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      return new ItemChallengePicsortOptionGinnyBinding((ConstraintLayout) rootView, imvBg, imvPic,
          rlItem);
    }
    // Reached only via a break; getResourceName converts the stored ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
