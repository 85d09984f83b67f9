/*
 * Binds the pad layout of the medal card pool select screen through the same inflate-then-bind
 * path as the non-pad binding. It requires only four children and has no llTop field, so code
 * written against the non-pad binding cannot reach a top LinearLayout here. All fields are
 * assigned once in the private constructor from views that bind has already checked to be present.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityMedalCardpoolSelectPadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  private ActivityMedalCardpoolSelectPadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBg, @NonNull RelativeLayout rlContent, @NonNull RecyclerView rvData,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.rlContent = rlContent;
    this.rvData = rvData;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedalCardpoolSelectPadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedalCardpoolSelectPadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. attachToParent is honoured by the explicit addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medal_cardpool_select_pad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedalCardpoolSelectPadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first of the four ids whose view is absent is left in id when the block is exited, and
    // only that one is reported.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be one.
      return new ActivityMedalCardpoolSelectPadBinding((ConstraintLayout) rootView, ivBg,
          rlContent, rvData, titleBar);
    }
    // The id is converted to its resource name for the NullPointerException message, so a missing
    // rv_data is reported by its full resource entry rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
