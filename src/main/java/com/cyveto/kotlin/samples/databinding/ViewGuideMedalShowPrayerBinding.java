/*
 * Wraps the view_guide_medal_show_prayer layout in an object whose fields are its image,
 * MyRelativeLayout and text children, with a ConstraintLayout root. inflate builds the tree and
 * always finishes through bind, which resolves each child by id in a fixed order. bind either
 * returns a binding with all three children set or throws for the first child it cannot find.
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

public final class ViewGuideMedalShowPrayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvCvd;

  @NonNull
  public final MyRelativeLayout rlTv;

  @NonNull
  public final TextView tvContent;

  private ViewGuideMedalShowPrayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvCvd, @NonNull MyRelativeLayout rlTv, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imvCvd = imvCvd;
    this.rlTv = rlTv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideMedalShowPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideMedalShowPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below instead of by the inflater. A true attachToParent therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_guide_medal_show_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideMedalShowPrayerBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block jumps to the error path with id still set to the lookup
    // that returned null. For example, if rl_tv is absent, the message names rl_tv.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_cvd;
      ImageView imvCvd = ViewBindings.findChildViewById(rootView, id);
      if (imvCvd == null) {
        break missingId;
      }

      id = R.id.rl_tv;
      MyRelativeLayout rlTv = ViewBindings.findChildViewById(rootView, id);
      if (rlTv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewGuideMedalShowPrayerBinding((ConstraintLayout) rootView, imvCvd, rlTv,
          tvContent);
    }
    // The id is turned back into its resource name so that the exception text names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
