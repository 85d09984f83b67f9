/*
 * Binds the views of the item_challenge_picsort_answer layout to typed fields. inflate creates the
 * tree and optionally attaches it, then defers to bind, which finds four required children by ID,
 * takes rlItem from the root itself and builds the binding. A missing child aborts with a
 * NullPointerException naming the ID.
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

public final class ItemChallengePicsortAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Refers to the root view, not to a child; ViewBindings.findChildViewById searches only below
   * the root, so bind gets it by cast.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvNum;

  private ItemChallengePicsortAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull MyImageView imvPic, @NonNull ImageView imvStatus,
      @NonNull ConstraintLayout rlItem, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.imvStatus = imvStatus;
    this.rlItem = rlItem;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePicsortAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicsortAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_picsort_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicsortAnswerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a check breaks out, the code after the block
    // reports this ID. With imv_bg present but imv_pic absent, the message names imv_pic.
    int id;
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

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot fail on a missing view; a root that is not a
      // ConstraintLayout throws ClassCastException instead.
      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemChallengePicsortAnswerBinding((ConstraintLayout) rootView, imvBg, imvPic,
          imvStatus, rlItem, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
