/*
 * Caches the five required child views of a layout rooted in a ConstraintLayout, matching the
 * previous binding's children but with a different root class. inflate creates the tree,
 * optionally attaches it to a parent, and passes it to bind. bind looks up each ID in order and
 * constructs the binding only if none is missing; otherwise it throws, naming the first absent
 * view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView;

public final class FragKidHappyId15SubPadLayoutBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduceTxt;

  @NonNull
  public final EbookDrawColorView mainImg;

  @NonNull
  public final TextView optionValueTxt;

  @NonNull
  public final ImageView radioBtn;

  @NonNull
  public final LinearLayout tipLayout;

  private FragKidHappyId15SubPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView introduceTxt, @NonNull EbookDrawColorView mainImg,
      @NonNull TextView optionValueTxt, @NonNull ImageView radioBtn,
      @NonNull LinearLayout tipLayout) {
    this.rootView = rootView;
    this.introduceTxt = introduceTxt;
    this.mainImg = mainImg;
    this.optionValueTxt = optionValueTxt;
    this.radioBtn = radioBtn;
    this.tipLayout = tipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId15SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent to size against and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId15SubPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is left to the explicit branch below so the
    // binding is created the same way in both cases.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_15_sub_pad_layout, parent, false);
    // The caller must pass a non-null parent whenever it asks for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId15SubPadLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, so the order below decides which missing view is reported
    // when several are absent; with both radio_btn and tip_layout missing, radio_btn is named.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // Requires the view under this ID to be an EbookDrawColorView; any other class would fail
      // the implicit cast.
      EbookDrawColorView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.option_value_txt;
      TextView optionValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (optionValueTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_btn;
      ImageView radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tip_layout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      // Only reached with all five views found; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragKidHappyId15SubPadLayoutBinding((ConstraintLayout) rootView, introduceTxt,
          mainImg, optionValueTxt, radioBtn, tipLayout);
    }
    // Reports the resource name of the ID still held in id, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
