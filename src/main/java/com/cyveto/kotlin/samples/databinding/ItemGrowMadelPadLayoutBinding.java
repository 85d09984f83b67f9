/*
 * Wraps one inflated item_grow_madel_pad_layout view tree and exposes its widgets as final typed
 * fields, so callers skip repeated id lookups. A caller can start from either inflate overload,
 * and both end in bind. A caller can also call bind directly on a view tree it already holds. bind
 * casts the root to ConstraintLayout and looks up each required child by id in a fixed order. Only
 * when every child is found does it pass them all to the private constructor. The first id not
 * found stops the lookup and is reported by name in a NullPointerException, so a binding is never
 * built with a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

/**
 * Holds references only and never changes views itself, so each field keeps pointing at the same
 * widget for the life of the binding, while callers remain free to change the widgets' state.
 */
public final class ItemGrowMadelPadLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind passes the same object here and to
   * itemRootLayout, so both fields refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by an id lookup: it is the root itself cast to ConstraintLayout, so it is always the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final ImageView leftLightImg;

  /**
   * Group is a ConstraintLayout helper whose visibility and elevation are applied to the widgets
   * it references; the ids each Group field references come from the layout resource.
   */
  @NonNull
  public final Group leftLightImgGroup;

  @NonNull
  public final TextView leftMadelOpenTimeTxt;

  @NonNull
  public final Group leftMadelOpenTimeTxtGroup;

  @NonNull
  public final ProgressBar leftProgressBar;

  @NonNull
  public final Group leftProgressBarGroup;

  @NonNull
  public final ImageView leftProgressImg;

  @NonNull
  public final TextView leftProgressTxt;

  @NonNull
  public final Group leftProgressTxtGroup;

  @NonNull
  public final ImageView madelLeftImg;

  @NonNull
  public final ImageView madelMidImg;

  @NonNull
  public final ImageView madelRightImg;

  @NonNull
  public final ImageView midLightImg;

  @NonNull
  public final Group midLightImgGroup;

  @NonNull
  public final TextView midMadelOpenTimeTxt;

  @NonNull
  public final Group midMadelOpenTimeTxtGroup;

  @NonNull
  public final ProgressBar midProgressBar;

  @NonNull
  public final Group midProgressBarGroup;

  @NonNull
  public final ImageView midProgressImg;

  @NonNull
  public final TextView midProgressTxt;

  @NonNull
  public final Group midProgressTxtGroup;

  @NonNull
  public final ImageView rightLightImg;

  @NonNull
  public final Group rightLightImgGroup;

  @NonNull
  public final TextView rightMadelOpenTimeTxt;

  @NonNull
  public final Group rightMadelOpenTimeTxtGroup;

  @NonNull
  public final ProgressBar rightProgressBar;

  @NonNull
  public final Group rightProgressBarGroup;

  @NonNull
  public final ImageView rightProgressImg;

  @NonNull
  public final TextView rightProgressTxt;

  @NonNull
  public final Group rightProgressTxtGroup;

  /**
   * The field names follow the resource ids with the underscores dropped: showImg11 maps to
   * show_img_1_1, not to an id numbered eleven, and likewise showImg21 and showImg31.
   */
  @NonNull
  public final Group showImg1;

  @NonNull
  public final Group showImg11;

  @NonNull
  public final Group showImg2;

  @NonNull
  public final Group showImg21;

  @NonNull
  public final Group showImg3;

  @NonNull
  public final Group showImg31;

  /**
   * Private, so the only way to get an instance is through bind, which has already ensured every
   * argument was found and is non-null; the constructor stores each argument unchanged in the
   * field of the same name and checks nothing itself.
   */
  private ItemGrowMadelPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRootLayout, @NonNull ImageView leftLightImg,
      @NonNull Group leftLightImgGroup, @NonNull TextView leftMadelOpenTimeTxt,
      @NonNull Group leftMadelOpenTimeTxtGroup, @NonNull ProgressBar leftProgressBar,
      @NonNull Group leftProgressBarGroup, @NonNull ImageView leftProgressImg,
      @NonNull TextView leftProgressTxt, @NonNull Group leftProgressTxtGroup,
      @NonNull ImageView madelLeftImg, @NonNull ImageView madelMidImg,
      @NonNull ImageView madelRightImg, @NonNull ImageView midLightImg,
      @NonNull Group midLightImgGroup, @NonNull TextView midMadelOpenTimeTxt,
      @NonNull Group midMadelOpenTimeTxtGroup, @NonNull ProgressBar midProgressBar,
      @NonNull Group midProgressBarGroup, @NonNull ImageView midProgressImg,
      @NonNull TextView midProgressTxt, @NonNull Group midProgressTxtGroup,
      @NonNull ImageView rightLightImg, @NonNull Group rightLightImgGroup,
      @NonNull TextView rightMadelOpenTimeTxt, @NonNull Group rightMadelOpenTimeTxtGroup,
      @NonNull ProgressBar rightProgressBar, @NonNull Group rightProgressBarGroup,
      @NonNull ImageView rightProgressImg, @NonNull TextView rightProgressTxt,
      @NonNull Group rightProgressTxtGroup, @NonNull Group showImg1, @NonNull Group showImg11,
      @NonNull Group showImg2, @NonNull Group showImg21, @NonNull Group showImg3,
      @NonNull Group showImg31) {
    this.rootView = rootView;
    this.itemRootLayout = itemRootLayout;
    this.leftLightImg = leftLightImg;
    this.leftLightImgGroup = leftLightImgGroup;
    this.leftMadelOpenTimeTxt = leftMadelOpenTimeTxt;
    this.leftMadelOpenTimeTxtGroup = leftMadelOpenTimeTxtGroup;
    this.leftProgressBar = leftProgressBar;
    this.leftProgressBarGroup = leftProgressBarGroup;
    this.leftProgressImg = leftProgressImg;
    this.leftProgressTxt = leftProgressTxt;
    this.leftProgressTxtGroup = leftProgressTxtGroup;
    this.madelLeftImg = madelLeftImg;
    this.madelMidImg = madelMidImg;
    this.madelRightImg = madelRightImg;
    this.midLightImg = midLightImg;
    this.midLightImgGroup = midLightImgGroup;
    this.midMadelOpenTimeTxt = midMadelOpenTimeTxt;
    this.midMadelOpenTimeTxtGroup = midMadelOpenTimeTxtGroup;
    this.midProgressBar = midProgressBar;
    this.midProgressBarGroup = midProgressBarGroup;
    this.midProgressImg = midProgressImg;
    this.midProgressTxt = midProgressTxt;
    this.midProgressTxtGroup = midProgressTxtGroup;
    this.rightLightImg = rightLightImg;
    this.rightLightImgGroup = rightLightImgGroup;
    this.rightMadelOpenTimeTxt = rightMadelOpenTimeTxt;
    this.rightMadelOpenTimeTxtGroup = rightMadelOpenTimeTxtGroup;
    this.rightProgressBar = rightProgressBar;
    this.rightProgressBarGroup = rightProgressBarGroup;
    this.rightProgressImg = rightProgressImg;
    this.rightProgressTxt = rightProgressTxt;
    this.rightProgressTxtGroup = rightProgressTxtGroup;
    this.showImg1 = showImg1;
    this.showImg11 = showImg11;
    this.showImg2 = showImg2;
    this.showImg21 = showImg21;
    this.showImg3 = showImg3;
    this.showImg31 = showImg31;
  }

  /**
   * Implements ViewBinding, so code that only knows the interface can still reach the root view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGrowMadelPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent;
    // use the three-argument overload when the root will be placed in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowMadelPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the inflated root rather than
    // the parent; passing a non-null parent still lets the inflater build layout params for the
    // root that suit that parent.
    View root = inflater.inflate(R.layout.item_grow_madel_pad_layout, parent, false);
    // Attaching is done by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true; when it is false the caller is left to add the root to a container
    // itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks any required id fails in the same way as
    // a direct bind call.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout; otherwise the cast in the first step throws
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ItemGrowMadelPadLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Labeled block: a successful run returns from inside it, so reaching the code after it means
    // a lookup failed and id still holds the id that was being searched for.
    missingId: {
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      // Each step sets id before searching, so the failure path knows which view was missing. The
      // order of steps decides which id is reported when several are absent: if left_progress_txt
      // and mid_light_img are both gone, only left_progress_txt is named.
      id = R.id.left_light_img;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // the type of the local. A view with a matching id but a different class therefore fails
      // with ClassCastException rather than with the missing-view error.
      ImageView leftLightImg = ViewBindings.findChildViewById(rootView, id);
      if (leftLightImg == null) {
        break missingId;
      }

      id = R.id.left_light_img_group;
      Group leftLightImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftLightImgGroup == null) {
        break missingId;
      }

      id = R.id.left_madel_open_time_txt;
      TextView leftMadelOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftMadelOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.left_madel_open_time_txt_group;
      Group leftMadelOpenTimeTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftMadelOpenTimeTxtGroup == null) {
        break missingId;
      }

      id = R.id.left_progressBar;
      ProgressBar leftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressBar == null) {
        break missingId;
      }

      id = R.id.left_progressBar_group;
      Group leftProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.left_progress_img;
      ImageView leftProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressImg == null) {
        break missingId;
      }

      id = R.id.left_progress_txt;
      TextView leftProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressTxt == null) {
        break missingId;
      }

      id = R.id.left_progress_txt_group;
      Group leftProgressTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftProgressTxtGroup == null) {
        break missingId;
      }

      id = R.id.madel_left_img;
      ImageView madelLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (madelLeftImg == null) {
        break missingId;
      }

      id = R.id.madel_mid_img;
      ImageView madelMidImg = ViewBindings.findChildViewById(rootView, id);
      if (madelMidImg == null) {
        break missingId;
      }

      id = R.id.madel_right_img;
      ImageView madelRightImg = ViewBindings.findChildViewById(rootView, id);
      if (madelRightImg == null) {
        break missingId;
      }

      id = R.id.mid_light_img;
      ImageView midLightImg = ViewBindings.findChildViewById(rootView, id);
      if (midLightImg == null) {
        break missingId;
      }

      id = R.id.mid_light_img_group;
      Group midLightImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (midLightImgGroup == null) {
        break missingId;
      }

      id = R.id.mid_madel_open_time_txt;
      TextView midMadelOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (midMadelOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.mid_madel_open_time_txt_group;
      Group midMadelOpenTimeTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (midMadelOpenTimeTxtGroup == null) {
        break missingId;
      }

      id = R.id.mid_progressBar;
      ProgressBar midProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (midProgressBar == null) {
        break missingId;
      }

      id = R.id.mid_progressBar_group;
      Group midProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (midProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.mid_progress_img;
      ImageView midProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (midProgressImg == null) {
        break missingId;
      }

      id = R.id.mid_progress_txt;
      TextView midProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (midProgressTxt == null) {
        break missingId;
      }

      id = R.id.mid_progress_txt_group;
      Group midProgressTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (midProgressTxtGroup == null) {
        break missingId;
      }

      id = R.id.right_light_img;
      ImageView rightLightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightLightImg == null) {
        break missingId;
      }

      id = R.id.right_light_img_group;
      Group rightLightImgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightLightImgGroup == null) {
        break missingId;
      }

      id = R.id.right_madel_open_time_txt;
      TextView rightMadelOpenTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightMadelOpenTimeTxt == null) {
        break missingId;
      }

      id = R.id.right_madel_open_time_txt_group;
      Group rightMadelOpenTimeTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightMadelOpenTimeTxtGroup == null) {
        break missingId;
      }

      id = R.id.right_progressBar;
      ProgressBar rightProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBar == null) {
        break missingId;
      }

      id = R.id.right_progressBar_group;
      Group rightProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.right_progress_img;
      ImageView rightProgressImg = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressImg == null) {
        break missingId;
      }

      id = R.id.right_progress_txt;
      TextView rightProgressTxt = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressTxt == null) {
        break missingId;
      }

      id = R.id.right_progress_txt_group;
      Group rightProgressTxtGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightProgressTxtGroup == null) {
        break missingId;
      }

      // Groups are required just like visible widgets: a missing Group fails bind even though the
      // Group draws nothing itself.
      id = R.id.show_img_1;
      Group showImg1 = ViewBindings.findChildViewById(rootView, id);
      if (showImg1 == null) {
        break missingId;
      }

      id = R.id.show_img_1_1;
      Group showImg11 = ViewBindings.findChildViewById(rootView, id);
      if (showImg11 == null) {
        break missingId;
      }

      id = R.id.show_img_2;
      Group showImg2 = ViewBindings.findChildViewById(rootView, id);
      if (showImg2 == null) {
        break missingId;
      }

      id = R.id.show_img_2_1;
      Group showImg21 = ViewBindings.findChildViewById(rootView, id);
      if (showImg21 == null) {
        break missingId;
      }

      id = R.id.show_img_3;
      Group showImg3 = ViewBindings.findChildViewById(rootView, id);
      if (showImg3 == null) {
        break missingId;
      }

      id = R.id.show_img_3_1;
      Group showImg31 = ViewBindings.findChildViewById(rootView, id);
      if (showImg31 == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeeded; the root is cast a second time here, which
      // cannot fail because the same cast already passed at the start of the block.
      return new ItemGrowMadelPadLayoutBinding((ConstraintLayout) rootView, itemRootLayout,
          leftLightImg, leftLightImgGroup, leftMadelOpenTimeTxt, leftMadelOpenTimeTxtGroup,
          leftProgressBar, leftProgressBarGroup, leftProgressImg, leftProgressTxt,
          leftProgressTxtGroup, madelLeftImg, madelMidImg, madelRightImg, midLightImg,
          midLightImgGroup, midMadelOpenTimeTxt, midMadelOpenTimeTxtGroup, midProgressBar,
          midProgressBarGroup, midProgressImg, midProgressTxt, midProgressTxtGroup, rightLightImg,
          rightLightImgGroup, rightMadelOpenTimeTxt, rightMadelOpenTimeTxtGroup, rightProgressBar,
          rightProgressBarGroup, rightProgressImg, rightProgressTxt, rightProgressTxtGroup,
          showImg1, showImg11, showImg2, showImg21, showImg3, showImg31);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // such as one ending in id/left_progress_txt, so the message names the view rather than an
    // opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that lacks a required view; the caller gets no partial binding and must
    // either supply a root that contains every id or change the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
