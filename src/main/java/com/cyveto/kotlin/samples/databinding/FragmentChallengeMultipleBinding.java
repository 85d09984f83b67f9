/*
 * Binds the fragment_challenge_multiple layout: five plain child views plus one included subtree
 * that gets its own nested binding. inflate creates the tree and calls bind, which checks each ID
 * in turn and exits to the error path at the first one absent. The view_sch lookup only checks
 * that the view exists and is then wrapped by ViewClgSchTitleShortBinding.bind, so its inner views
 * are resolved by that class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class FragmentChallengeMultipleBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvKidTitle;

  /**
   * Holds a nested binding rather than a view, so the included views are reached as viewSch's own
   * fields.
   */
  @NonNull
  public final ViewClgSchTitleShortBinding viewSch;

  /**
   * Only bind creates instances, after every lookup has returned a view.
   */
  private FragmentChallengeMultipleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvKidTitle,
      @NonNull ViewClgSchTitleShortBinding viewSch) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.llTitle = llTitle;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvKidTitle = tvKidTitle;
    this.viewSch = viewSch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_challenge_multiple, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeMultipleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves the first missing ID there for
    // the throw.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_pic;
      RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
      if (rlPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_kid_title;
      TextView tvKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_sch;
      // Looked up as plain View because its children are bound separately below.
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the outer binding is built.
      ViewClgSchTitleShortBinding binding_viewSch = ViewClgSchTitleShortBinding.bind(viewSch);

      return new FragmentChallengeMultipleBinding((ConstraintLayout) rootView, imvQuestion, llTitle,
          rlPic, rvOption, tvKidTitle, binding_viewSch);
    }
    // Resource name of the first missing ID, used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
