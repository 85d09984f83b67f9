/*
 * Binds an item with a RelativeLayout root, a plain ImageView named imvSelected and a TextView.
 * inflate delegates to bind, which resolves both children before it builds the binding.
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

public final class ItemClgTaskTopNumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvSelected;

  @NonNull
  public final TextView tvNum;

  private ItemClgTaskTopNumBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvSelected, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.imvSelected = imvSelected;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClgTaskTopNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgTaskTopNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the inflated item root is returned and bound; adding it to parent
    // follows only on request.
    View root = inflater.inflate(R.layout.item_clg_task_top_num, parent, false);
    // Needs a non-null parent in this branch, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgTaskTopNumBinding bind(@NonNull View rootView) {
    int id;
    // At the first null lookup, control leaves this block while id still holds that lookup's id.
    missingId: {
      id = R.id.imv_selected;
      ImageView imvSelected = ViewBindings.findChildViewById(rootView, id);
      if (imvSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Casts the root only after both children are found; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new ItemClgTaskTopNumBinding((RelativeLayout) rootView, imvSelected, tvNum);
    }
    // Turns the failed id into its resource name; for example, the message ends in :id/tv_num when
    // that TextView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
