/*
 * Holds the inflated ConstraintLayout of a link-game item variant and seven typed child views:
 * MyImageView pictures imvPic and imvPicBottom, the imvStatus ImageView, the rlBg
 * MyRelativeLayout, the tvNum MyTextView and the plain view1 and view2. Callers inflate through
 * either overload, both ending in bind; bind resolves each id in declaration order and returns a
 * holder only when all seven are found, otherwise it throws naming the first missing one.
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
import com.github.fastshape.MyRelativeLayout;
import com.github.fastshape.MyTextView;
import com.cyveto.kotlin.samples.R;

public final class ItemChallengeLinkGameGinnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final MyImageView imvPicBottom;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final MyTextView tvNum;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemChallengeLinkGameGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvPic, @NonNull MyImageView imvPicBottom, @NonNull ImageView imvStatus,
      @NonNull MyRelativeLayout rlBg, @NonNull MyTextView tvNum, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.imvPicBottom = imvPicBottom;
    this.imvStatus = imvStatus;
    this.rlBg = rlBg;
    this.tvNum = tvNum;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeLinkGameGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root has no parent and its layout params
    // are not derived from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeLinkGameGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_link_game_ginny, parent, false);
    // Attachment happens here rather than in the inflater call, which always receives false, so a
    // null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeLinkGameGinnyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks to the code after this block; a complete pass returns
    // from inside and never reaches the throw.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      MyImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic_bottom;
      MyImageView imvPicBottom = ViewBindings.findChildViewById(rootView, id);
      if (imvPicBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      MyTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // view2 is the last check, so a holder is built only after all seven lookups succeeded.
      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      return new ItemChallengeLinkGameGinnyBinding((ConstraintLayout) rootView, imvPic, imvPicBottom,
          imvStatus, rlBg, tvNum, view1, view2);
    }
    // Example: with only view_2 missing, six lookups succeed, id ends as the view_2 id, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
