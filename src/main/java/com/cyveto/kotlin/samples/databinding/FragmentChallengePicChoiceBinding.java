/*
 * Binds the fragment_challenge_pic_choice layout: a ConstraintLayout root, nine plain child views
 * and two nested bindings for included sub-layouts. Both inflate paths end in bind, which resolves
 * the children in declaration order. When it reaches layout_audio or view_sch, it hands the found
 * view to that sub-layout's own binding class and keeps the result instead of the raw view. The
 * constructor runs only after all eleven children resolve. A missing one stops the lookup and is
 * reported by id through a NullPointerException.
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

public final class FragmentChallengePicChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvQuestion;

  /**
   * A nested binding rather than a view, built from the view with id layout_audio. The
   * sub-layout's own views are reached through this object.
   */
  @NonNull
  public final LayoutClgGinnyAudioBinding layoutAudio;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed LinearLayout, so the view with id rl_num must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNum;

  @NonNull
  public final RelativeLayout rlPic;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvKidTitle;

  @NonNull
  public final TextView tvSlash;

  @NonNull
  public final TextView tvTotal;

  /**
   * A nested binding built from the view with id view_sch, in the same way as layoutAudio.
   */
  @NonNull
  public final ViewClgSchTitleShortBinding viewSch;

  private FragmentChallengePicChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imvQuestion, @NonNull LayoutClgGinnyAudioBinding layoutAudio,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout rlNum, @NonNull RelativeLayout rlPic,
      @NonNull RecyclerView rvOption, @NonNull TextView tvCurr, @NonNull TextView tvKidTitle,
      @NonNull TextView tvSlash, @NonNull TextView tvTotal,
      @NonNull ViewClgSchTitleShortBinding viewSch) {
    this.rootView = rootView;
    this.imvQuestion = imvQuestion;
    this.layoutAudio = layoutAudio;
    this.llTitle = llTitle;
    this.rlNum = rlNum;
    this.rlPic = rlPic;
    this.rvOption = rvOption;
    this.tvCurr = tvCurr;
    this.tvKidTitle = tvKidTitle;
    this.tvSlash = tvSlash;
    this.tvTotal = tvTotal;
    this.viewSch = viewSch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengePicChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengePicChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is decided by the flag on the next line,
    // and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_challenge_pic_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengePicChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id holding the lookup that failed, which the throw after
    // the block turns into a name.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.imv_question;
      ImageView imvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imvQuestion == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.layout_audio;
      // Looked up as a plain View because only the nested binding below gives it a type. A null
      // result is still reported by this layout's own id.
      View layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }
      // Built only after the null check succeeds. An exception from
      // LayoutClgGinnyAudioBinding.bind propagates out of this method directly, not through the
      // throw below.
      LayoutClgGinnyAudioBinding binding_layoutAudio = LayoutClgGinnyAudioBinding.bind(layoutAudio);

      id = com.kidcastle.kidapp.plus.R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      LinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_kid_title;
      TextView tvKidTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKidTitle == null) {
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

      id = com.kidcastle.kidapp.plus.R.id.view_sch;
      // Found the same way as layout_audio and then wrapped by its own binding on the next step.
      View viewSch = ViewBindings.findChildViewById(rootView, id);
      if (viewSch == null) {
        break missingId;
      }
      ViewClgSchTitleShortBinding binding_viewSch = ViewClgSchTitleShortBinding.bind(viewSch);

      // The root must be a ConstraintLayout, or this cast fails after all eleven lookups
      // succeeded. The two nested bindings are passed in place of their raw views.
      return new FragmentChallengePicChoiceBinding((ConstraintLayout) rootView, imvQuestion,
          binding_layoutAudio, llTitle, rlNum, rlPic, rvOption, tvCurr, tvKidTitle, tvSlash,
          tvTotal, binding_viewSch);
    }
    // Because lookups stop at the first gap, a layout missing both tv_slash and tv_total produces
    // a message that names only tv_slash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
