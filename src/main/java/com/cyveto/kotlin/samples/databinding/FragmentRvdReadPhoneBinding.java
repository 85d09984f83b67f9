/*
 * Binds the fragment_rvd_read_phone layout, which exposes the same three views as
 * FragmentRvdReadBinding under a ConstraintLayout root. The inflate overloads create the tree,
 * optionally add it to a parent, then delegate to bind. bind checks each required id in turn and
 * either returns the filled binding or throws a NullPointerException naming the first absent id.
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

public final class FragmentRvdReadPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvPic;

  @NonNull
  public final MyRelativeLayout rlPic;

  @NonNull
  public final TextView tvBottomContent;

  private FragmentRvdReadPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvPic, @NonNull MyRelativeLayout rlPic,
      @NonNull TextView tvBottomContent) {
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
  public static FragmentRvdReadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRvdReadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rvd_read_phone, parent, false);
    // parent is dereferenced without a check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRvdReadPhoneBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup, so that the code after the block can report which one
    // failed.
    int id;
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

      return new FragmentRvdReadPhoneBinding((ConstraintLayout) rootView, imvPic, rlPic,
          tvBottomContent);
    }
    // Runs only after a break: getResourceName turns the stored id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
