/*
 * Binds the item_clg_ginny_top_insect layout: a ConstraintLayout root with an insect image, a
 * status image and a number text. The inflate overloads create the tree and defer to bind. bind
 * either returns a binding with all three children or throws with the first absent id's name.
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

import com.cyveto.kotlin.samples.R;

public final class ItemClgGinnyTopInsectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvInsect;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final TextView tvNum;

  private ItemClgGinnyTopInsectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvInsect, @NonNull ImageView imvStatus, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvInsect = imvInsect;
    this.imvStatus = imvStatus;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgGinnyTopInsectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgGinnyTopInsectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation; the view is added to it only through
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_clg_ginny_top_insect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgGinnyTopInsectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // imv_insect is checked first, then imv_status, then tv_num. The earliest absent one is the
    // one reported.
    missingId: {
      id = R.id.imv_insect;
      ImageView imvInsect = ViewBindings.findChildViewById(rootView, id);
      if (imvInsect == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This returns only after all three lookups succeed. The root cast to ConstraintLayout can
      // still throw.
      return new ItemClgGinnyTopInsectBinding((ConstraintLayout) rootView, imvInsect, imvStatus,
          tvNum);
    }
    // id names the lookup that broke out, which getResourceName converts to text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
