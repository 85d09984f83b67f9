/*
 * Binds the views of the item_challenge_pic_choice layout to typed fields. Both inflate overloads
 * end in bind, which casts the root, looks up five required children by ID and hands them to the
 * private constructor. If any child is absent, bind throws a NullPointerException naming its ID,
 * so a returned binding holds every view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemChallengePicChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final MyImageView imvOption;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MyRelativeLayout rlOption;

  @NonNull
  public final TextView tvOption;

  private ItemChallengePicChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull MyImageView imvOption,
      @NonNull ImageView imvStatus, @NonNull LinearLayout llContent,
      @NonNull MyRelativeLayout rlOption, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.imvOption = imvOption;
    this.imvStatus = imvStatus;
    this.llContent = llContent;
    this.rlOption = rlOption;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengePicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengePicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build the root's layout params; attaching
    // is left to the addView below so it happens only when asked.
    View root = inflater.inflate(R.layout.item_challenge_pic_choice, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so callers that attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengePicChoiceBinding bind(@NonNull View rootView) {
    // A root that is not a ConstraintLayout fails here with ClassCastException, before any ID is
    // checked.
    ConstraintLayout clMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the absent view; the
      // first missing view in this order is the one reported.
      id = com.kidcastle.kidapp.plus.R.id.imv_option;
      MyImageView imvOption = ViewBindings.findChildViewById(rootView, id);
      if (imvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      MyRelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new ItemChallengePicChoiceBinding((ConstraintLayout) rootView, clMain, imvOption,
          imvStatus, llContent, rlOption, tvOption);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
