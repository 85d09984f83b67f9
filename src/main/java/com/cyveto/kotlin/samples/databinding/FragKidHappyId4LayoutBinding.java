/*
 * Binds the frag_kid_happy_id_4_layout layout to typed references for six required children: five
 * image views and a ViewPager2. Either inflate overload inflates the tree and delegates to bind.
 * bind can also bind a tree inflated elsewhere, and it resolves the children in declaration order.
 * It constructs the binding only when all six exist, and otherwise throws naming the first missing
 * resource. Fields are final and set once, tying each instance to one tree.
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

public final class FragKidHappyId4LayoutBinding implements ViewBinding {
  /**
   * Layout root, handed out only through getRoot.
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

  /**
   * Private, so bind is the only path to an instance and every argument has been null-checked.
   */
  private FragKidHappyId4LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomQiQi, @NonNull ImageView helpImg, @NonNull ImageView leftBtn,
      @NonNull ImageView radioImg, @NonNull ImageView rightBtn, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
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
  public static FragKidHappyId4LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId4LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // attachToRoot false makes inflate return the inflated root rather than the parent. The
    // parent, when given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_4_layout, parent, false);
    // Attaching here requires a non-null parent whenever attachToRoot is true.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId4LayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before every lookup and so is definitely assigned after the block, naming the view
    // that failed. For example, if the first four resolve but view_pager_2 does not, the message
    // names view_pager_2.
    missingId: {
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
      // The generic lookup is cast to ViewPager2 on assignment, so another view class under this
      // id raises ClassCastException.
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all six views were found. The root must be a ConstraintLayout.
      return new FragKidHappyId4LayoutBinding((ConstraintLayout) rootView, bottomQiQi, helpImg,
          leftBtn, radioImg, rightBtn, viewPager2);
    }
    // Converts the failed id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
