/*
 * Wraps the inflated layout of a RelativeLayout item whose one bound child is a TextView held in
 * imvNum. Inflation and binding share one path: each inflate overload inflates without attaching,
 * optionally adds the root to the parent, then hands it to bind for the id lookup.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemChallengeFillSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imvNum;

  private ItemChallengeFillSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imvNum) {
    this.rootView = rootView;
    this.imvNum = imvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeFillSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeFillSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_challenge_fill_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeFillSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imv_num;
      TextView imvNum = ViewBindings.findChildViewById(rootView, id);
      if (imvNum == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ItemChallengeFillSelectBinding((RelativeLayout) rootView, imvNum);
    }
    // getResourceName converts the numeric id back to its resource name, so the exception text
    // reads as a name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
