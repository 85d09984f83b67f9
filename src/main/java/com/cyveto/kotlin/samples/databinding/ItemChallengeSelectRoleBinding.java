/*
 * Holds the inflated item_challenge_select_role layout along with direct references to its
 * ConstraintLayout root and ten named child views, so callers need no repeated id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind finds each child by id and then
 * either builds the binding or throws, naming the first id it could not find. Every reference is
 * final and set once, so a binding always points at the views found when it was made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemChallengeSelectRoleBinding implements ViewBinding {
  /**
   * This is the layout's root, typed as ConstraintLayout because bind casts the view it receives
   * to that class; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvLight;

  @NonNull
  public final ImageView imvRole;

  @NonNull
  public final LinearLayout llTimes;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRole;

  @NonNull
  public final TextView tvAbility;

  @NonNull
  public final TextView tvPassTimes;

  @NonNull
  public final TextView tvPassTitle;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg2;

  /**
   * The constructor is private, so instances come only from bind, after every child lookup has
   * returned non-null.
   */
  private ItemChallengeSelectRoleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvLight, @NonNull ImageView imvRole, @NonNull LinearLayout llTimes,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlRole, @NonNull TextView tvAbility,
      @NonNull TextView tvPassTimes, @NonNull TextView tvPassTitle, @NonNull View viewBg,
      @NonNull View viewBg2) {
    this.rootView = rootView;
    this.imvLight = imvLight;
    this.imvRole = imvRole;
    this.llTimes = llTimes;
    this.rlContent = rlContent;
    this.rlRole = rlRole;
    this.tvAbility = tvAbility;
    this.tvPassTimes = tvPassTimes;
    this.tvPassTitle = tvPassTitle;
    this.viewBg = viewBg;
    this.viewBg2 = viewBg2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChallengeSelectRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent. The root therefore gets no layout parameters from a container
    // and is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChallengeSelectRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for the
    // parent's type, while the attach step below decides whether to add the view. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_challenge_select_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChallengeSelectRoleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order and stop at the first miss. If both imv_role and tv_ability are
    // absent, the error names only imv_role.
    missingId: {
      id = R.id.imv_light;
      ImageView imvLight = ViewBindings.findChildViewById(rootView, id);
      if (imvLight == null) {
        break missingId;
      }

      id = R.id.imv_role;
      ImageView imvRole = ViewBindings.findChildViewById(rootView, id);
      if (imvRole == null) {
        break missingId;
      }

      id = R.id.ll_times;
      LinearLayout llTimes = ViewBindings.findChildViewById(rootView, id);
      if (llTimes == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_role;
      RelativeLayout rlRole = ViewBindings.findChildViewById(rootView, id);
      if (rlRole == null) {
        break missingId;
      }

      id = R.id.tv_ability;
      TextView tvAbility = ViewBindings.findChildViewById(rootView, id);
      if (tvAbility == null) {
        break missingId;
      }

      id = R.id.tv_pass_times;
      TextView tvPassTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTimes == null) {
        break missingId;
      }

      id = R.id.tv_pass_title;
      TextView tvPassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_bg2;
      View viewBg2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBg2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child was found.
      return new ItemChallengeSelectRoleBinding((ConstraintLayout) rootView, imvLight, imvRole,
          llTimes, rlContent, rlRole, tvAbility, tvPassTimes, tvPassTitle, viewBg, viewBg2);
    }
    // This line is reached only through a break, so id still holds the id that failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
