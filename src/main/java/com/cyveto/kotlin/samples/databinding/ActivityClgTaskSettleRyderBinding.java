/*
 * Gives typed access to the views of the activity_clg_task_settle_ryder layout. The inflate
 * overloads build the layout and pass its root to bind, which looks up fourteen descendants by id
 * in a fixed order and hands them to the private constructor. The first id that cannot be found
 * stops the lookups and is reported by name in a NullPointerException, so every field of a
 * returned binding is non-null. Unlike ActivityClgTaskSchWrongBinding, this class exposes the root
 * only through getRoot and not as a public field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class ActivityClgTaskSettleRyderBinding implements ViewBinding {
  /**
   * The root, reached only through getRoot; bind casts the view it is given to ConstraintLayout,
   * so any other root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five star animations are separate fields rather than an array, so code that walks them in
   * order must name each one; bind resolves them from 1 to 5.
   */
  @NonNull
  public final LottieAnimationView imvStar1;

  @NonNull
  public final LottieAnimationView imvStar2;

  @NonNull
  public final LottieAnimationView imvStar3;

  @NonNull
  public final LottieAnimationView imvStar4;

  @NonNull
  public final LottieAnimationView imvStar5;

  @NonNull
  public final LinearLayout llStars;

  @NonNull
  public final LottieAnimationView lottieIcon;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvDoWrongAgain;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Private, so instances come only from bind after every view has passed its null check; it only
   * stores the references.
   */
  private ActivityClgTaskSettleRyderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imvStar1, @NonNull LottieAnimationView imvStar2,
      @NonNull LottieAnimationView imvStar3, @NonNull LottieAnimationView imvStar4,
      @NonNull LottieAnimationView imvStar5, @NonNull LinearLayout llStars,
      @NonNull LottieAnimationView lottieIcon, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlTime,
      @NonNull RecyclerView rvList, @NonNull TextView tvDoWrongAgain, @NonNull TextView tvTime,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.imvStar1 = imvStar1;
    this.imvStar2 = imvStar2;
    this.imvStar3 = imvStar3;
    this.imvStar4 = imvStar4;
    this.imvStar5 = imvStar5;
    this.llStars = llStars;
    this.lottieIcon = lottieIcon;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlTime = rlTime;
    this.rvList = rvList;
    this.tvDoWrongAgain = tvDoWrongAgain;
    this.tvTime = tvTime;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClgTaskSettleRyderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // attached to nothing until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClgTaskSettleRyderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return the parent, not this
    // layout's root, and bind would search the wrong view; parent is still passed so the inflater
    // can build matching layout params.
    View root = inflater.inflate(R.layout.activity_clg_task_settle_ryder, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClgTaskSettleRyderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was not found,
    // skipping the constructor; the code after the block then turns that id into an error.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_star1;
      // findChildViewById searches only the views below rootView and returns null when none
      // matches. Its result is assigned to the declared type, so a view of another class with this
      // id fails with ClassCastException before the null check.
      LottieAnimationView imvStar1 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star2;
      LottieAnimationView imvStar2 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star3;
      LottieAnimationView imvStar3 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star4;
      LottieAnimationView imvStar4 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_star5;
      LottieAnimationView imvStar5 = ViewBindings.findChildViewById(rootView, id);
      if (imvStar5 == null) {
        break missingId;
      }

      id = R.id.ll_stars;
      LinearLayout llStars = ViewBindings.findChildViewById(rootView, id);
      if (llStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_icon;
      LottieAnimationView lottieIcon = ViewBindings.findChildViewById(rootView, id);
      if (lottieIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_time;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_do_wrong_again;
      TextView tvDoWrongAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvDoWrongAgain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root is cast a second time to fill the
      // private rootView field.
      return new ActivityClgTaskSettleRyderBinding((ConstraintLayout) rootView, imvStar1, imvStar2,
          imvStar3, imvStar4, imvStar5, llStars, lottieIcon, rlBottom, rlContent, rlTime, rvList,
          tvDoWrongAgain, tvTime, tvViewDetails);
    }
    // getResourceName converts the failing id to its full package:id/entry name, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
