/*
 * Wraps the item_challenge_word_choice layout: a ConstraintLayout root holding a status image, two
 * layouts of the project's MyRelativeLayout type, a plain RelativeLayout and two text views.
 * inflate creates the tree and bind resolves all six children by id. If any child is absent, bind
 * throws with that child's resource name instead of returning a partly filled binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemChallengeWordChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvStatus;

  /**
   * This field is typed as MyRelativeLayout, so the generic lookup in bind casts to that class
   * when assigning. A view of another class under this id raises ClassCastException rather than
   * the missing-view error.
   */
  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlOption;

  /**
   * This field has the same custom type as rlContent and is resolved by its own id,
   * rl_option_content.
   */
  @NonNull
  public final MyRelativeLayout rlOptionContent;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvOptionContent;

  private ItemChallengeWordChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvStatus, @NonNull MyRelativeLayout rlContent,
      @NonNull RelativeLayout rlOption, @NonNull MyRelativeLayout rlOptionContent,
      @NonNull TextView tvOption, @NonNull TextView tvOptionContent) {
    this.rootView = rootView;
    this.imvStatus = imvStatus;
    this.rlContent = rlContent;
    this.rlOption = rlOption;
    this.rlOptionContent = rlOptionContent;
    this.tvOption = tvOption;
    this.tvOptionContent = tvOptionContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeWordChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeWordChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new tree gets layout parameters from parent when one is given; attaching is left to the
    // check below.
    View root = inflater.inflate(R.layout.item_challenge_word_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeWordChoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The six lookups run in declaration order, so the reported id is the earliest absent one. For
    // example, a layout lacking both tv_option and tv_option_content reports tv_option.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_option;
      RelativeLayout rlOption = ViewBindings.findChildViewById(rootView, id);
      if (rlOption == null) {
        break missingId;
      }

      id = R.id.rl_option_content;
      MyRelativeLayout rlOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOptionContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_option_content;
      TextView tvOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionContent == null) {
        break missingId;
      }

      // Every child has been found non-null at this point; only the root cast to ConstraintLayout
      // can still fail.
      return new ItemChallengeWordChoiceBinding((ConstraintLayout) rootView, imvStatus, rlContent,
          rlOption, rlOptionContent, tvOption, tvOptionContent);
    }
    // getResourceName gives the full resource name for the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
