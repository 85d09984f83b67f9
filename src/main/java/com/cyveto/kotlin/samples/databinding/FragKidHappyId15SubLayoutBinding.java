/*
 * Wraps a layout whose root is a RelativeLayout and caches its five required child views, one of
 * them an EbookDrawColorView. The inflate overloads create the view tree and delegate to bind,
 * which finds each child by ID in turn. Construction succeeds only when all five are present; the
 * first absent one aborts bind with an exception carrying that view's resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.EbookDrawColorView;

public final class FragKidHappyId15SubLayoutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other bindings here, so
   * getRoot returns a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  private FragKidHappyId15SubLayoutBinding(@NonNull RelativeLayout rootView,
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId15SubLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the full overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId15SubLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the following addView is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_15_sub_layout, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId15SubLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block keeps id at the ID that failed. For example, when
    // option_value_txt is missing, introduce_txt and main_img are found first, then the break
    // leaves id at option_value_txt's ID.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.introduce_txt;
      TextView introduceTxt = ViewBindings.findChildViewById(rootView, id);
      if (introduceTxt == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      // The found view must actually be an EbookDrawColorView; a view of another class under this
      // ID fails the assignment with ClassCastException.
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

      // The cast to RelativeLayout requires bind's argument to be that root type, which holds for
      // views produced by the inflate overloads above when the layout's root is a RelativeLayout.
      return new FragKidHappyId15SubLayoutBinding((RelativeLayout) rootView, introduceTxt, mainImg,
          optionValueTxt, radioBtn, tipLayout);
    }
    // Builds the error text from the resource name of the ID left in id after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
