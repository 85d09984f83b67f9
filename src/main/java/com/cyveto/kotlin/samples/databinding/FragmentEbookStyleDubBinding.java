/*
 * Binds the five views of the fragment_ebook_style_dub layout, three MyImageView and two TextView
 * children of a ConstraintLayout root, to typed final fields. inflate inflates without attaching,
 * adds the root to the parent only on request, then hands off to bind. bind looks up each id in
 * field order and stops at the first missing one, throwing a NullPointerException that names it;
 * otherwise the private constructor stores the views.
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

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;

public final class FragmentEbookStyleDubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MyImageView imvContent;

  @NonNull
  public final MyImageView imvContent2;

  @NonNull
  public final MyImageView imvContent3;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  private FragmentEbookStyleDubBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyImageView imvContent, @NonNull MyImageView imvContent2,
      @NonNull MyImageView imvContent3, @NonNull TextView tvContent2, @NonNull TextView tvContent3) {
    this.rootView = rootView;
    this.imvContent = imvContent;
    this.imvContent2 = imvContent2;
    this.imvContent3 = imvContent3;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEbookStyleDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEbookStyleDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the result. Attaching happens only afterward and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_ebook_style_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEbookStyleDubBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return inside this block to the error path, where id still
    // names the view that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_content;
      MyImageView imvContent = ViewBindings.findChildViewById(rootView, id);
      if (imvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content_2;
      MyImageView imvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (imvContent2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_content_3;
      MyImageView imvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (imvContent3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, because it is cast here without a check.
      return new FragmentEbookStyleDubBinding((ConstraintLayout) rootView, imvContent, imvContent2,
          imvContent3, tvContent2, tvContent3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
