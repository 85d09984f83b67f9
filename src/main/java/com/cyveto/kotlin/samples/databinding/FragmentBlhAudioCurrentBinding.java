/*
 * Binds the layout R.layout.fragment_blh_audio_current. inflate creates it and calls bind, which
 * finds an ImageView, an inner LinearLayout, a RecyclerView and two TextViews by id and stores
 * them in final public fields. bind throws NullPointerException on the first view it cannot find.
 * getRoot returns the outer LinearLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentBlhAudioCurrentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrder;

  /**
   * A child LinearLayout distinct from rootView; bind looks it up by its own id.
   */
  @NonNull
  public final LinearLayout llSwitchOrder;

  @NonNull
  public final RecyclerView rvCurrent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrder;

  private FragmentBlhAudioCurrentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrder, @NonNull LinearLayout llSwitchOrder,
      @NonNull RecyclerView rvCurrent, @NonNull TextView tvNum, @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.ivOrder = ivOrder;
    this.llSwitchOrder = llSwitchOrder;
    this.rvCurrent = rvCurrent;
    this.tvNum = tvNum;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlhAudioCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlhAudioCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only decides the root's layout params here; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_blh_audio_current, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlhAudioCurrentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so the failure path can name the view that was not
      // found.
      id = R.id.iv_order;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ll_switch_order;
      LinearLayout llSwitchOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchOrder == null) {
        break missingId;
      }

      id = R.id.rv_current;
      RecyclerView rvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (rvCurrent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null; the cast needs the root to be a
      // LinearLayout.
      return new FragmentBlhAudioCurrentBinding((LinearLayout) rootView, ivOrder, llSwitchOrder,
          rvCurrent, tvNum, tvOrder);
    }
    // For example, with tv_order missing, id holds that id and the exception message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
