/*
 * Binds the plain congratulation dialog layout, which holds one animation view and a phone
 * container under a RelativeLayout root. inflate builds the tree and passes it to bind, which does
 * two child lookups and reuses the root itself for rlDialog.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class DialogEbookKidCongratulationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout phoneLayout;

  /**
   * Same object as rootView, because bind assigns the root to both, so the two are
   * interchangeable.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  private DialogEbookKidCongratulationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieView, @NonNull RelativeLayout phoneLayout,
      @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.lottieView = lottieView;
    this.phoneLayout = phoneLayout;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEbookKidCongratulationLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbookKidCongratulationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false and attached by hand below; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_ebook_kid_congratulation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEbookKidCongratulationLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // If lottie_view is found but phone_layout is not, id already holds the phone_layout value
      // when the break runs, so the message below names phone_layout.
      id = R.id.lottie_view;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // No lookup is done for rlDialog, so it can never be the missing view; only the cast can
      // fail, if the root is not a RelativeLayout.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      return new DialogEbookKidCongratulationLayoutBinding((RelativeLayout) rootView, lottieView,
          phoneLayout, rlDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
