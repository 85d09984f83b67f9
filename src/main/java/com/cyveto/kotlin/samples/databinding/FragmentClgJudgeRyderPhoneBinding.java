/*
 * Wraps one inflated layout and holds direct references to sixteen of its views plus the root, so
 * callers avoid repeated id lookups. Callers enter through either inflate overload, which inflates
 * the layout and hands the result to bind, or they call bind directly on a view tree inflated
 * elsewhere. bind looks up each view by id in a fixed order and builds the instance only when all
 * of them are present. The first absent view ends the search with an exception naming that id. All
 * fields are final, so an instance keeps the same view objects for its whole life.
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

import com.github.fastshape.MyImageView;
import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class FragmentClgJudgeRyderPhoneBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to RelativeLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusImageView imv1;

  @NonNull
  public final RadiusImageView imv2;

  @NonNull
  public final ImageView imvLeft1;

  @NonNull
  public final ImageView imvRight1;

  @NonNull
  public final ImageView imvRyder;

  @NonNull
  public final ImageView imvStatus;

  @NonNull
  public final MyImageView imvTitle;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlBgLeft;

  @NonNull
  public final RelativeLayout rlBgRight;

  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final RelativeLayout viewJudge;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor stores the references without further checks.
   */
  private FragmentClgJudgeRyderPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusImageView imv1, @NonNull RadiusImageView imv2, @NonNull ImageView imvLeft1,
      @NonNull ImageView imvRight1, @NonNull ImageView imvRyder, @NonNull ImageView imvStatus,
      @NonNull MyImageView imvTitle, @NonNull LinearLayout llTitle,
      @NonNull RelativeLayout rlBgLeft, @NonNull RelativeLayout rlBgRight,
      @NonNull MyRelativeLayout rlContent, @NonNull LinearLayout rlNum, @NonNull TextView tvCurr,
      @NonNull TextView tvSlash, @NonNull TextView tvTotal, @NonNull RelativeLayout viewJudge) {
    this.rootView = rootView;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvLeft1 = imvLeft1;
    this.imvRight1 = imvRight1;
    this.imvRyder = imvRyder;
    this.imvStatus = imvStatus;
    this.imvTitle = imvTitle;
    this.llTitle = llTitle;
    this.rlBgLeft = rlBgLeft;
    this.rlBgRight = rlBgRight;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
    this.viewJudge = viewJudge;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes get no container to become
   * parameters for and the view stays detached; the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentClgJudgeRyderPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, goes to the inflater only so that the root's layout attributes become
   * parameters for that parent; attaching happens in a separate step below.
   */
  @NonNull
  public static FragmentClgJudgeRyderPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clg_judge_ryder_phone, parent, false);
    // Passing true requires a non-null parent, since addView is called on it directly; the view is
    // added before binding, so if bind then throws, the root is already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout; rootView must be a RelativeLayout, or the cast
   * in the final construction step throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static FragmentClgJudgeRyderPhoneBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break out of this block skips the return and falls through to the exception below, with id
    // still holding the lookup that failed.
    missingId: {
      // Ids come from the com.kidcastle.kidapp.plus R class while the layout comes from
      // com.cyveto.kotlin.samples.R, so both must resolve to the same resources or every lookup
      // fails.
      id = com.kidcastle.kidapp.plus.R.id.imv_1;
      RadiusImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      // Each check stops at the first null, so if both imv_1 and view_judge were absent, the
      // exception would name only imv_1.
      if (imv1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_2;
      RadiusImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_left_1;
      ImageView imvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (imvLeft1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_right_1;
      ImageView imvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (imvRight1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_ryder;
      ImageView imvRyder = ViewBindings.findChildViewById(rootView, id);
      if (imvRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_status;
      ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
      if (imvStatus == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_title;
      MyImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg_left;
      RelativeLayout rlBgLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlBgLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bg_right;
      RelativeLayout rlBgRight = ViewBindings.findChildViewById(rootView, id);
      if (rlBgRight == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_slash;
      TextView tvSlash = ViewBindings.findChildViewById(rootView, id);
      if (tvSlash == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_judge;
      RelativeLayout viewJudge = ViewBindings.findChildViewById(rootView, id);
      if (viewJudge == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the arguments are positional and
      // several share a type, so their order must follow the constructor's parameters.
      return new FragmentClgJudgeRyderPhoneBinding((RelativeLayout) rootView, imv1, imv2, imvLeft1,
          imvRight1, imvRyder, imvStatus, imvTitle, llTitle, rlBgLeft, rlBgRight, rlContent, rlNum,
          tvCurr, tvSlash, tvTotal, viewJudge);
    }
    // Turns the numeric id into its full resource name in package:type/entry form, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view surfaces as a NullPointerException that carries that name, rather
    // than as a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
