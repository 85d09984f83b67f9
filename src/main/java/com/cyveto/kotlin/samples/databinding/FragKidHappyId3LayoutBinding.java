/*
 * Binds the frag_kid_happy_id_3_layout layout to typed view references, so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up seven required children in a fixed order and passes them to the private
 * constructor. bind can also be called directly on a tree inflated elsewhere. Every field is final
 * and set once, so an instance stays tied to one view tree, and a missing child aborts binding
 * with an exception that names it.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class FragKidHappyId3LayoutBinding implements ViewBinding {
  /**
   * The layout root, kept private and reachable only through getRoot, as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView radioImg;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewPlaceholder;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragKidHappyId3LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomQiQi, @NonNull ImageView helpImg, @NonNull ImageView leftBtn,
      @NonNull ImageView radioImg, @NonNull ImageView rightBtn, @NonNull ViewPager2 viewPager2,
      @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.bottomQiQi = bottomQiQi;
    this.helpImg = helpImg;
    this.leftBtn = leftBtn;
    this.radioImg = radioImg;
    this.rightBtn = rightBtn;
    this.viewPager2 = viewPager2;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. The parent is still passed so the root receives layout parameters
    // suited to it.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_3_layout, parent, false);
    // Attaching is done by hand after inflation, so attachToRoot true requires a non-null parent.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId3LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every possible break, which satisfies Java's definite-assignment rule
    // for the read after the block. For example, if bottom_qi_qi and help_img are found but
    // left_btn is not, id holds left_btn on exit and the remaining four lookups never run.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // The generic lookup is cast to the variable's type on assignment. A view with this id that
      // is not an ImageView therefore raises ClassCastException rather than the missing-view
      // error.
      ImageView bottomQiQi = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQi == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.left_btn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.radio_img;
      ImageView radioImg = ViewBindings.findChildViewById(rootView, id);
      if (radioImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast requires the layout root to be a
      // ConstraintLayout.
      return new FragKidHappyId3LayoutBinding((ConstraintLayout) rootView, bottomQiQi, helpImg,
          leftBtn, radioImg, rightBtn, viewPager2, viewPlaceholder);
    }
    // getResourceName turns the numeric id into package:type/entry text, so a missing left_btn
    // gives a message ending in id/left_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
