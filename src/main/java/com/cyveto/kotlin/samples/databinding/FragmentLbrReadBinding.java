/*
 * Binds the five child views of the fragment_lbr_read layout to typed fields under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or hand an already inflated view to bind. Both paths end in bind, which looks up each child by
 * id and builds the holder only when all of them are found. After construction the holder never
 * changes, and getRoot returns the root view.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

/**
 * {@link ViewBinding} for fragment_lbr_read.xml
 */
public final class FragmentLbrReadBinding implements ViewBinding {
  /**
   * Set only through the constructor, and bind casts whatever root it receives to
   * ConstraintLayout, so a root of another type throws ClassCastException even after every lookup
   * succeeded.
   */
  private final ConstraintLayout rootView;

  public final ImageView imvPic;

  public final MyRelativeLayout rlPic;

  public final ScrollView scrollView;

  public final TextView tvBottomContent;

  public final TextView tvPadContent;

  private FragmentLbrReadBinding(ConstraintLayout rootView, ImageView imvPic,
      MyRelativeLayout rlPic, ScrollView scrollView, TextView tvBottomContent,
      TextView tvPadContent) {
    this.rootView = rootView;
    this.imvPic = imvPic;
    this.rlPic = rlPic;
    this.scrollView = scrollView;
    this.tvBottomContent = tvBottomContent;
    this.tvPadContent = tvPadContent;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentLbrReadBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  public static FragmentLbrReadBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view separately, so the returned binding
    // wraps the layout root rather than the parent; parent may be null only when attachToParent is
    // false, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_lbr_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentLbrReadBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in field order and the first null leaves the block with id still holding that
    // view's id, so the views after it are never searched.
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

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_bottom_content;
      TextView tvBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_pad_content;
      TextView tvPadContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPadContent == null) {
        break missingId;
      }

      return new FragmentLbrReadBinding((ConstraintLayout) rootView, imvPic, rlPic, scrollView,
          tvBottomContent, tvPadContent);
    }
    // Converts the stored number into its resource name for the message, so a missing scroll view
    // is reported by a name ending in scroll_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
