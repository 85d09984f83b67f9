/*
 * Wraps the spinner_rvd_setting layout in one object that holds a typed field for each required
 * child: two LinearLayout rows, three Switch toggles and three TextView labels. Both inflate
 * methods build the view tree and pass its root to bind. bind looks up each child by id in a fixed
 * order and creates the object only after all eight are found. If any child is absent, bind throws
 * a NullPointerException naming the first missing id, so a partly filled binding is never
 * returned.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class SpinnerRvdSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the root it is given to
   * LinearLayout, so a layout with a different root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final Switch switchPage;

  @NonNull
  public final Switch switchPlay;

  @NonNull
  public final Switch switchRecord;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecord;

  /**
   * Private so that instances come only from bind, which has already found every argument in the
   * view tree.
   */
  private SpinnerRvdSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPlay,
      @NonNull LinearLayout llRecord, @NonNull Switch switchPage, @NonNull Switch switchPlay,
      @NonNull Switch switchRecord, @NonNull TextView tvPage, @NonNull TextView tvPlay,
      @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.switchPage = switchPage;
    this.switchPlay = switchPlay;
    this.switchRecord = switchRecord;
    this.tvPage = tvPage;
    this.tvPlay = tvPlay;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static SpinnerRvdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it receives the addView call.
   */
  @NonNull
  public static SpinnerRvdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it while
    // still returning the layout's own root. Passing true would return parent instead, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.spinner_rvd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding whose eight child fields are all non-null or throws; it never returns
   * null.
   */
  @NonNull
  public static SpinnerRvdSettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // A break leaves this labeled block, skips the constructor and falls to the error path with id
    // holding the failed lookup. For example, if ll_play is found but ll_record is not, the
    // message names ll_record and the views after it are never searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ll_play;
      LinearLayout llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = R.id.switch_page;
      Switch switchPage = ViewBindings.findChildViewById(rootView, id);
      if (switchPage == null) {
        break missingId;
      }

      id = R.id.switch_play;
      Switch switchPlay = ViewBindings.findChildViewById(rootView, id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.switch_record;
      Switch switchRecord = ViewBindings.findChildViewById(rootView, id);
      if (switchRecord == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_play;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new SpinnerRvdSettingBinding((LinearLayout) rootView, llPlay, llRecord, switchPage,
          switchPlay, switchRecord, tvPage, tvPlay, tvRecord);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
