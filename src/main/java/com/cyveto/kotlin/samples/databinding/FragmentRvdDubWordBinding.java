/*
 * Binds the views of the fragment_rvd_dub_word layout to typed fields: one rounded image view and
 * three text views under a ConstraintLayout root. The inflate overloads build the layout and pass
 * the new root to bind, and callers can also call bind directly on an already inflated tree. bind
 * looks up each child by id in a fixed order. It returns a fully populated binding, or throws
 * naming the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragmentRvdDubWordBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the ConstraintLayout that bind casts
   * the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRadiusImageView imvContent;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWord;

  private FragmentRvdDubWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRadiusImageView imvContent, @NonNull TextView tvCurrent,
      @NonNull TextView tvTotal, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvdDubWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvdDubWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, which is the view bind must cast and search.
    View root = inflater.inflate(R.layout.fragment_rvd_dub_word, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvdDubWordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      QMUIRadiusImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      return new FragmentRvdDubWordBinding((ConstraintLayout) rootView, imvContent, tvCurrent,
          tvTotal, tvWord);
    }
    // Resolves the failed numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
