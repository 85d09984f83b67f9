/*
 * Binds the item_challenge_select_unit layout, whose RelativeLayout root holds an image view and a
 * text view. The inflate overloads create the tree and delegate to bind, which resolves both
 * children or throws with the name of the one it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemChallengeSelectUnitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView tvName;

  private ItemChallengeSelectUnitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvSelected, @NonNull TextView tvName) {
    // All three references are fixed at construction and never reassigned.
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeSelectUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeSelectUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout parameters but not attached here. addView
    // below attaches it, and only when asked to, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_challenge_select_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeSelectUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemChallengeSelectUnitBinding((RelativeLayout) rootView, imvSelected, tvName);
    }
    // id holds whichever of the two lookups failed; imv_selected is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
