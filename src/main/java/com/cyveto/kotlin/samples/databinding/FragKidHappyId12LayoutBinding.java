/*
 * Binds the frag_kid_happy_id_12_layout resource, holding eleven required child views and the
 * ConstraintLayout root as final references. inflate creates the tree from that layout, optionally
 * adds it to a parent, then hands the root to bind, the single path to the private constructor.
 * bind finds each child by id in a fixed order and constructs the object only when all are
 * present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

/**
 * Entry point for accessing a type's Views
 */
public final class FragKidHappyId12LayoutBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind's cast means only a ConstraintLayout root can be bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomQiQi;

  /**
   * ConstraintLayout Group: it changes visibility and elevation of the views it references
   * together, without being their parent.
   */
  @NonNull
  public final Group bottomQiQiGroup;

  @NonNull
  public final ImageView bottomQiQiListener;

  @NonNull
  public final Group bottomQiQiListenerGroup;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final ImageView leftBtn;

  /**
   * Another Group; like the others, it holds no children of its own.
   */
  @NonNull
  public final Group rewardGroup;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView submitImgBtn;

  @NonNull
  public final Group submitImgBtnGroup;

  /**
   * The binding only stores this ViewPager2; it sets no adapter or page callbacks on it.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so every instance passes through bind's null checks first; the constructor does
   * nothing beyond storing references.
   */
  private FragKidHappyId12LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomQiQi, @NonNull Group bottomQiQiGroup,
      @NonNull ImageView bottomQiQiListener, @NonNull Group bottomQiQiListenerGroup,
      @NonNull ImageView helpImg, @NonNull ImageView leftBtn, @NonNull Group rewardGroup,
      @NonNull ImageView rightBtn, @NonNull ImageView submitImgBtn,
      @NonNull Group submitImgBtnGroup, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.bottomQiQi = bottomQiQi;
    this.bottomQiQiGroup = bottomQiQiGroup;
    this.bottomQiQiListener = bottomQiQiListener;
    this.bottomQiQiListenerGroup = bottomQiQiListenerGroup;
    this.helpImg = helpImg;
    this.leftBtn = leftBtn;
    this.rewardGroup = rewardGroup;
    this.rightBtn = rightBtn;
    this.submitImgBtn = submitImgBtn;
    this.submitImgBtnGroup = submitImgBtnGroup;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact ConstraintLayout handed to bind, unchanged between calls.
    return rootView;
  }

  @NonNull
  public static FragKidHappyId12LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's XML layout_ attributes produce no LayoutParams and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKidHappyId12LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false yields LayoutParams suited to that parent while
    // returning the inflated root, not the parent, for bind.
    View root = inflater.inflate(R.layout.frag_kid_happy_id_12_layout, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing view throws after the root is already attached.
    return bind(root);
  }

  @NonNull
  public static FragKidHappyId12LayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that was not found.
    int id;
    // The block ends in a return, so control reaches the throw below only through a break.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi;
      // findChildViewById searches below rootView, not rootView itself, returning null on no
      // match; the result is cast to ImageView here, so a view of another class under this id
      // throws ClassCastException.
      ImageView bottomQiQi = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQi == null) {
        break missingId;
      }

      // Order decides the message: with both bottom_qi_qi_group and view_pager_2 absent, the error
      // names bottom_qi_qi_group, which is checked first.
      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_group;
      Group bottomQiQiGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_listener;
      ImageView bottomQiQiListener = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiListener == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.bottom_qi_qi_listener_group;
      Group bottomQiQiListenerGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomQiQiListenerGroup == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.reward_group;
      Group rewardGroup = ViewBindings.findChildViewById(rootView, id);
      if (rewardGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.right_btn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.submit_img_btn;
      ImageView submitImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitImgBtn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.submit_img_btn_group;
      Group submitImgBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (submitImgBtnGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new FragKidHappyId12LayoutBinding((ConstraintLayout) rootView, bottomQiQi,
          bottomQiQiGroup, bottomQiQiListener, bottomQiQiListenerGroup, helpImg, leftBtn,
          rewardGroup, rightBtn, submitImgBtn, submitImgBtnGroup, viewPager2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id fails at bind time rather than yielding a binding with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
