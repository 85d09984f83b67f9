/*
 * Wraps the spinner_rvd_setting_yellow layout in one object with typed fields for twelve children:
 * three LinearLayout rows (play, record, voice), four Switch toggles and four TextView labels.
 * Both inflate methods build the view tree and hand its root to bind. bind finds each child by id
 * in declaration order and constructs the object only after all twelve lookups succeed. If a view
 * is missing, bind throws a NullPointerException naming the first absent id, so callers never get
 * a binding with a null field.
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

public final class SpinnerRvdSettingYellowBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed through getRoot. bind casts the root to LinearLayout, so
   * a layout whose root is another type fails at that cast after every child has been found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPlay;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final Switch switchPage;

  @NonNull
  public final Switch switchPlay;

  @NonNull
  public final Switch switchRecord;

  @NonNull
  public final Switch switchVoice;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVoice;

  /**
   * Private; the only caller is bind, which passes views it has already located under the root.
   */
  private SpinnerRvdSettingYellowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPlay, @NonNull LinearLayout llRecord, @NonNull LinearLayout llVoice,
      @NonNull Switch switchPage, @NonNull Switch switchPlay, @NonNull Switch switchRecord,
      @NonNull Switch switchVoice, @NonNull TextView tvPage, @NonNull TextView tvPlay,
      @NonNull TextView tvRecord, @NonNull TextView tvVoice) {
    this.rootView = rootView;
    this.llPlay = llPlay;
    this.llRecord = llRecord;
    this.llVoice = llVoice;
    this.switchPage = switchPage;
    this.switchPlay = switchPlay;
    this.switchRecord = switchRecord;
    this.switchVoice = switchVoice;
    this.tvPage = tvPage;
    this.tvPlay = tvPlay;
    this.tvRecord = tvRecord;
    this.tvVoice = tvVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. The root has no container-supplied
   * layout params until a caller adds it somewhere.
   */
  @NonNull
  public static SpinnerRvdSettingYellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since that parent receives addView.
   */
  @NonNull
  public static SpinnerRvdSettingYellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false yields layout params sized for parent while
    // returning the layout's root. Using true would return parent itself, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.spinner_rvd_setting_yellow, parent, false);
    if (attachToParent) {
      // Attached by hand so that the returned binding still wraps the layout's root, not the
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; a partial result is never built.
   */
  @NonNull
  public static SpinnerRvdSettingYellowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and leaving id
    // set to the lookup that failed. For example, if ll_voice is absent, the lookups for the four
    // switches and four labels after it never run, and the message names ll_voice.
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

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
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

      id = R.id.switch_voice;
      Switch switchVoice = ViewBindings.findChildViewById(rootView, id);
      if (switchVoice == null) {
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

      id = R.id.tv_voice;
      TextView tvVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvVoice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view.
      return new SpinnerRvdSettingYellowBinding((LinearLayout) rootView, llPlay, llRecord, llVoice,
          switchPage, switchPlay, switchRecord, switchVoice, tvPage, tvPlay, tvRecord, tvVoice);
    }
    // getResourceName expands the numeric id into its package:type/name form so the exception
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
