/*
 * Binds the fragment_rvd_read layout: an image view, a MyRelativeLayout from the fastshape library
 * and a bottom text view under a ConstraintLayout root. inflate builds the tree and hands its root
 * to bind, which resolves every child before constructing the binding, so a caller never receives
 * a binding with a missing view.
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class FragmentRvdReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentRvdReadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvPic,
      @NonNull MyRelativeLayout rlPic, @NonNull TextView tvBottomContent) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.rlPic = rlPic;
    this.tvBottomContent = tvBottomContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRvdReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvdReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the inflated root itself; the optional
    // attach happens afterwards by hand.
    View root = inflater.inflate(R.layout.fragment_rvd_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvdReadBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor. For example, if
    // imv_pic is found but rl_pic is not, id still holds rl_pic, the exception names rl_pic, and
    // tv_bottom_content is never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      MyRelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      // Only reached when all three lookups returned views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentRvdReadBinding((ConstraintLayout) rootView, imvPic, rlPic,
          tvBottomContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
