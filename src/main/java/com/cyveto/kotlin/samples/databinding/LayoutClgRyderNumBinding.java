/*
 * Holds typed references to the views of the layout_clg_ryder_num layout. The inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called on a view inflated
 * elsewhere. bind looks up six child ids in a fixed order. It either returns an instance built
 * from them or throws an exception naming the first id it could not find. Every field is final and
 * set once in the private constructor, so an instance stays tied to the one view tree it was bound
 * to.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;

public final class LayoutClgRyderNumBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind casts the view it receives to ConstraintLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvFinish;

  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  private LayoutClgRyderNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvFinish, @NonNull LottieAnimationView lottieFinish,
      @NonNull LinearLayout rlNum, @NonNull TextView tvCurr, @NonNull TextView tvSlash,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.imvFinish = imvFinish;
    this.lottieFinish = lottieFinish;
    this.rlNum = rlNum;
    this.tvCurr = tvCurr;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClgRyderNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClgRyderNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done by hand below, so root is the inflated view
    // itself rather than the parent, which is what bind expects. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_clg_ryder_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClgRyderNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so on a break it holds exactly the id that failed. For
    // example, if tv_curr is absent, the first three lookups resolve, the fourth breaks, and the
    // exception names tv_curr.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_finish;
      ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
      if (imvFinish == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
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

      // Reached only when all six lookups returned non-null views.
      return new LayoutClgRyderNumBinding((ConstraintLayout) rootView, imvFinish, lottieFinish,
          rlNum, tvCurr, tvSlash, tvTotal);
    }
    // Converts the numeric id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
