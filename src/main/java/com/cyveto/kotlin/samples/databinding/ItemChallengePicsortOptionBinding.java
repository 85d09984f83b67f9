/*
 * Binds the views of the item_challenge_picsort_option layout: two required image children plus
 * the root itself as rlItem. inflate creates the tree and optionally attaches it before calling
 * bind, which throws a NullPointerException naming the first missing ID.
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

public final class ItemChallengePicsortOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  private ItemChallengePicsortOptionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChallengePicsortOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicsortOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_picsort_option, parent, false);
    // Attachment happens here only when requested; parent must then be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicsortOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each check sets id first and breaks on null, so the code after the block knows which of
    // imv_bg or imv_pic was absent.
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

      // Cannot break out: the root is cast, not searched for, so only imv_bg and imv_pic can
      // trigger the missing-view error.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      return new ItemChallengePicsortOptionBinding((ConstraintLayout) rootView, imvBg, imvPic,
          rlItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
