/*
 * Gives typed access to the views of the view_audio_choose_time layout: a ConstraintLayout root,
 * four MyRelativeLayout views, and four TextViews. Both inflate paths feed the inflated root to
 * bind. bind resolves all eight ids in order and either builds the binding or throws, naming the
 * first id it could not find. References are final and fixed at construction.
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

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ViewAudioChooseTimeBinding implements ViewBinding {
  /**
   * Exposed through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The rlTime fields and tvTime fields are numbered one to four, each matching the id with the
   * same number.
   */
  @NonNull
  public final MyRelativeLayout rlTime1;

  @NonNull
  public final MyRelativeLayout rlTime2;

  @NonNull
  public final MyRelativeLayout rlTime3;

  @NonNull
  public final MyRelativeLayout rlTime4;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Private. Only bind creates instances, after all eight lookups succeed.
   */
  private ViewAudioChooseTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyRelativeLayout rlTime1, @NonNull MyRelativeLayout rlTime2,
      @NonNull MyRelativeLayout rlTime3, @NonNull MyRelativeLayout rlTime4,
      @NonNull TextView tvTime1, @NonNull TextView tvTime2, @NonNull TextView tvTime3,
      @NonNull TextView tvTime4) {
    this.rootView = rootView;
    this.rlTime1 = rlTime1;
    this.rlTime2 = rlTime2;
    this.rlTime3 = rlTime3;
    this.rlTime4 = rlTime4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudioChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudioChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams. Attaching happens through addView, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_audio_choose_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudioChooseTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the code after this block, which only ever throws.
    missingId: {
      // All four MyRelativeLayout views are checked before any TextView. If rl_time_4 and
      // tv_time_1 are both absent, the exception names rl_time_4.
      id = com.kidcastle.kidapp.plus.R.id.rl_time_1;
      MyRelativeLayout rlTime1 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_2;
      MyRelativeLayout rlTime2 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_3;
      MyRelativeLayout rlTime3 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time_4;
      MyRelativeLayout rlTime4 = ViewBindings.findChildViewById(rootView, id);
      if (rlTime4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time_4;
      TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime4 == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new ViewAudioChooseTimeBinding((ConstraintLayout) rootView, rlTime1, rlTime2, rlTime3,
          rlTime4, tvTime1, tvTime2, tvTime3, tvTime4);
    }
    // id is left at the failed lookup's value, which getResourceName reports by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
