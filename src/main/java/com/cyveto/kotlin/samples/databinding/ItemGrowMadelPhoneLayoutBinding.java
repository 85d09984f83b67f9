/*
 * Binds the inflated tree of R.layout.item_grow_madel_phone_layout to final, typed references for
 * its child views, so callers reach each widget without repeated id lookups. Both inflate
 * overloads build the tree and hand its root to bind. bind resolves every required child by id in
 * a fixed order and either builds an instance holding all of them or throws, naming the first id
 * it could not find. The children come in three parallel sets prefixed left, mid and right: a
 * light image, an open-time text, a progress bar, a progress image and a progress text, most of
 * them paired with a ConstraintLayout Group. Three madel images and six show_img Groups complete
 * the set.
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

public final class ItemGrowMadelPhoneLayoutBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; bind passes the same object here and as itemRootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind casts the root for both fields rather than
   * looking this one up, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout itemRootLayout;

  @NonNull
  public final ImageView leftLightImg;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to the views it references, so
   * toggling it moves a whole cluster at once; which views it references is defined in the layout
   * resource, not here.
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

  /**
   * One of the three progress images, which, unlike the progress text next to it, has no Group of
   * its own.
   */
  @NonNull
  public final ImageView leftProgressImg;

  @NonNull
  public final TextView leftProgressTxt;

  @NonNull
  public final Group leftProgressTxtGroup;

  /**
   * The three madel images are the only per-side widgets with no Group field.
   */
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
   * Six Groups with no paired widget field; each changes the views it references together.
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
   * Private, so an instance can only come from bind, directly or through inflate, and bind calls
   * it only after every lookup has returned non-null.
   */
  private ItemGrowMadelPhoneLayoutBinding(@NonNull ConstraintLayout rootView,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the view to attach to a container when the binding was inflated without attaching;
    // every public field lives in its tree.
    return rootView;
  }

  @NonNull
  public static ItemGrowMadelPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes are not applied and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGrowMadelPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to parent
    // from the root's XML attributes. The actual attach is left to the check below, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_grow_madel_phone_layout, parent, false);
    // If attachToRoot is true, parent must be non-null, because parent.addView is called on it
    // directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned instance's getRoot is the view that now
    // sits inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemGrowMadelPhoneLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id and report it below.
    int id;
    // Each successful lookup falls through to the next one. A break skips the constructor and
    // lands on the throw with id still holding the id being looked up. For example, if
    // left_light_img is found but left_light_img_group is not, id is R.id.left_light_img_group at
    // the break, and the message names that resource.
    missingId: {
      // The root itself is the itemRootLayout binding, so it is cast rather than searched for.
      ConstraintLayout itemRootLayout = (ConstraintLayout) rootView;

      // Setting id before each lookup is what keeps the report accurate; if the assignment came
      // after the null check, a failure would report the previous view's id instead.
      id = R.id.left_light_img;
      // findChildViewById returns null when no view with this id exists under rootView. The
      // assignment casts its result to ImageView, so a view of a different class under this id
      // fails with ClassCastException instead of reaching the null check.
      ImageView leftLightImg = ViewBindings.findChildViewById(rootView, id);
      if (leftLightImg == null) {
        break missingId;
      }

      id = R.id.left_light_img_group;
      // Groups are resolved like ordinary widgets, so a layout that drops a Group fails here even
      // if the views it referenced are still present.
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

      // The madel images are checked after all left-side views, so with several children missing,
      // the one reported depends on this order, not on their place in the layout.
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

      // The show_img Groups are checked last, so a missing one is reported only when every
      // per-side view and madel image above it was found.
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

      // Reached only when all 36 lookups succeeded. Arguments must follow the constructor's
      // parameter order exactly; because many share a type (ImageView, Group, TextView), a swapped
      // pair would still compile but bind the wrong view.
      return new ItemGrowMadelPhoneLayoutBinding((ConstraintLayout) rootView, itemRootLayout,
          leftLightImg, leftLightImgGroup, leftMadelOpenTimeTxt, leftMadelOpenTimeTxtGroup,
          leftProgressBar, leftProgressBarGroup, leftProgressImg, leftProgressTxt,
          leftProgressTxtGroup, madelLeftImg, madelMidImg, madelRightImg, midLightImg,
          midLightImgGroup, midMadelOpenTimeTxt, midMadelOpenTimeTxtGroup, midProgressBar,
          midProgressBarGroup, midProgressImg, midProgressTxt, midProgressTxtGroup, rightLightImg,
          rightLightImgGroup, rightMadelOpenTimeTxt, rightMadelOpenTimeTxtGroup, rightProgressBar,
          rightProgressBarGroup, rightProgressImg, rightProgressTxt, rightProgressTxtGroup,
          showImg1, showImg11, showImg2, showImg21, showImg3, showImg31);
    }
    // getResourceName turns the integer id into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required view ends here, so no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
