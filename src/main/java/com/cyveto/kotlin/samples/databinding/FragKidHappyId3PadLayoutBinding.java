/*
 * Binds the frag_kid_happy_id_3_pad_layout layout to typed view references. Both inflate overloads
 * inflate the tree and delegate to bind, which can also take a root inflated elsewhere. bind
 * resolves seven required children, starting with auto_img, and builds the binding only when every
 * one was found. Fields are final and assigned once, so each instance belongs to a single view
 * tree. The first child that cannot be found stops binding with an exception naming its resource.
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

public final class FragKidHappyId3PadLayoutBinding implements ViewBinding {
  /**
   * Private root view, handed out only by getRoot as the ViewBinding interface demands.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView autoImg;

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

  /**
   * Private constructor, called only from bind after each view has been checked for null.
   */
  private FragKidHappyId3PadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView autoImg, @NonNull ImageView bottomQiQi, @NonNull ImageView helpImg,
      @NonNull ImageView leftBtn, @NonNull ImageView radioImg, @NonNull ImageView rightBtn,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.autoImg = autoImg;
    this.bottomQiQi = bottomQiQi;
    this.helpImg = helpImg;
    this.leftBtn = leftBtn;
    this.radioImg = radioImg;
    this.rightBtn = rightBtn;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragKidHappyId3PadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller is responsible for adding getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId3PadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot is forced to false so that inflate returns the inflated root rather than the
    // parent. The parent still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_3_pad_layout, parent, false);
    // Manual attach step: requesting attachment without a parent reaches addView on null.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId3PadLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, with auto_img present and bottom_qi_qi absent, the exception names
    // bottom_qi_qi and the later five lookups are skipped.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.auto_img;
      // The lookup's result is cast to ImageView on assignment, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view path.
      ImageView autoImg = ViewBindings.findChildViewById(rootView, id);
      if (autoImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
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

      // Runs only after all seven lookups returned views. The root must be a ConstraintLayout for
      // the cast to succeed.
      return new FragKidHappyId3PadLayoutBinding((ConstraintLayout) rootView, autoImg, bottomQiQi,
          helpImg, leftBtn, radioImg, rightBtn, viewPager2);
    }
    // Converts the id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
