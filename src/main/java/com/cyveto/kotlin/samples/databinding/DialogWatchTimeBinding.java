/*
 * Gives typed access to the views of the dialog_watch_time layout: a close icon, a selection row
 * with its image, up and down arrows for weekday and weekend, their value texts, a title and a
 * confirm text. Both inflate overloads hand the layout's own root to bind. bind checks eleven ids
 * in a fixed order and returns a binding only if all eleven are present. The object has no state
 * beyond its final view references, which are set once in the private constructor.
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

public final class DialogWatchTimeBinding implements ViewBinding {
  /**
   * Top RelativeLayout of the dialog content. getRoot returns it so the caller can place it in a
   * dialog or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView ivSelected;

  /**
   * The four arrow images are separate fields, one pair for weekday and one for weekend, each pair
   * with its own up and down view.
   */
  @NonNull
  public final ImageView ivWeekdayDown;

  @NonNull
  public final ImageView ivWeekdayUp;

  @NonNull
  public final ImageView ivWeekendDown;

  @NonNull
  public final ImageView ivWeekendUp;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvWeekday and tvWeekend are plain TextViews. Any values shown in them are set by callers, not
   * by this class.
   */
  @NonNull
  public final TextView tvWeekday;

  @NonNull
  public final TextView tvWeekend;

  /**
   * The constructor is private and is reached only from bind after every lookup has succeeded, so
   * none of the eleven fields can be null.
   */
  private DialogWatchTimeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvClose,
      @NonNull ImageView ivSelected, @NonNull ImageView ivWeekdayDown,
      @NonNull ImageView ivWeekdayUp, @NonNull ImageView ivWeekendDown,
      @NonNull ImageView ivWeekendUp, @NonNull LinearLayout llSelected, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvWeekday, @NonNull TextView tvWeekend) {
    this.rootView = rootView;
    this.imvClose = imvClose;
    this.ivSelected = ivSelected;
    this.ivWeekdayDown = ivWeekdayDown;
    this.ivWeekdayUp = ivWeekdayUp;
    this.ivWeekendDown = ivWeekendDown;
    this.ivWeekendUp = ivWeekendUp;
    this.llSelected = llSelected;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvWeekday = tvWeekday;
    this.tvWeekend = tvWeekend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWatchTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The root is therefore returned unattached and has no
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWatchTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root, which
    // bind needs, rather than parent. parent still guides layout parameters when it is given.
    View root = inflater.inflate(R.layout.dialog_watch_time, parent, false);
    // addView is called on parent without a null check, so callers passing true must supply a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWatchTimeBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so its last value is still readable when a break jumps to
    // the error path.
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      // Lookups run one after another. For example, if imv_close is found but iv_selected is
      // absent, the block exits here, and the nine later ids are never searched.
      id = com.kidcastle.kidapp.plus.R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_weekday_down;
      ImageView ivWeekdayDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekdayDown == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_weekday_up;
      ImageView ivWeekdayUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekdayUp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_weekend_down;
      ImageView ivWeekendDown = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekendDown == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_weekend_up;
      ImageView ivWeekendUp = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekendUp == null) {
        break missingId;
      }

      // llSelected is checked only after all six images have been found. A missing image ends the
      // search before this line.
      id = com.kidcastle.kidapp.plus.R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_weekday;
      TextView tvWeekday = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekday == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_weekend;
      TextView tvWeekend = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekend == null) {
        break missingId;
      }

      // All eleven lookups have succeeded by this point. The cast then requires the layout root to
      // be a RelativeLayout, or a ClassCastException is thrown.
      return new DialogWatchTimeBinding((RelativeLayout) rootView, imvClose, ivSelected,
          ivWeekdayDown, ivWeekdayUp, ivWeekendDown, ivWeekendUp, llSelected, tvConfirm, tvTitle,
          tvWeekday, tvWeekend);
    }
    // getResourceName converts the failing id, such as the iv_weekend_up id when that view is
    // absent, into a readable name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
