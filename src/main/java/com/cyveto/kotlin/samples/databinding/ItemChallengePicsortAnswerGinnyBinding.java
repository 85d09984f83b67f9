/*
 * Binds the views of the item_challenge_picsort_answer_ginny layout to typed fields. It has the
 * same shape as the picsort answer binding plus one extra image view, imvLine, which bind looks up
 * second. inflate creates and optionally attaches the tree, then bind finds five children by ID,
 * takes rlItem from the root and throws a NullPointerException naming the first ID it cannot find.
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

public final class ItemChallengePicsortAnswerGinnyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvLine;

  @NonNull
  public final MyImageView imvPic;

  @NonNull
  public final ImageView imvStatus;

  /**
   * Same object as rootView; bind casts the root because ID lookups only search its descendants.
   */
  @NonNull
  public final ConstraintLayout rlItem;

  @NonNull
  public final TextView tvNum;

  private ItemChallengePicsortAnswerGinnyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvBg, @NonNull ImageView imvLine, @NonNull MyImageView imvPic,
      @NonNull ImageView imvStatus, @NonNull ConstraintLayout rlItem, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvLine = imvLine;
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
  public static ItemChallengePicsortAnswerGinnyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicsortAnswerGinnyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, if given, only supplies layout
    // params, and the addView below attaches on request.
    View root = inflater.inflate(R.layout.item_challenge_picsort_answer_ginny, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicsortAnswerGinnyBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked so the throw after the block can name it.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      // Checked before imv_pic, so a layout missing both reports imv_line.
      id = R.id.imv_line;
      ImageView imvLine = ViewBindings.findChildViewById(rootView, id);
      if (imvLine == null) {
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

      ConstraintLayout rlItem = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemChallengePicsortAnswerGinnyBinding((ConstraintLayout) rootView, imvBg, imvLine,
          imvPic, imvStatus, rlItem, tvNum);
    }
    // The message reads Missing required view with ID: followed by the full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
