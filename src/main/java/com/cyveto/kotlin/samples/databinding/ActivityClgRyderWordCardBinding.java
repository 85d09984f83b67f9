/*
 * Binds the views of the activity_clg_ryder_word_card layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either use an inflate method, which creates the
 * layout and passes the new root to bind, or call bind directly on a root that already holds this
 * layout. bind looks up twenty-two child views by id in a fixed order. It throws with the resource
 * name of the first id it cannot find; otherwise it passes every view to the private constructor.
 * getRoot returns the ConstraintLayout the binding was built from.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.fastshape.MyImageView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.AmpAnimationWhiteView;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityClgRyderWordCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the view bind received, and every field below
   * was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AmpAnimationWhiteView aniContent;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final ImageView imv1;

  @NonNull
  public final ImageView imv2;

  @NonNull
  public final ImageView imvRyder;

  @NonNull
  public final ImageView imvRyder2;

  @NonNull
  public final ImageView imvSkip;

  @NonNull
  public final MyImageView ivAnswer;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final RelativeLayout rlAnswer;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlRyder;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlTextContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListPhone;

  @NonNull
  public final ScrollView scrollPad;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAniContent;

  @NonNull
  public final View viewContent;

  /**
   * Only bind calls this constructor, so every instance has passed all of bind's null checks.
   */
  private ActivityClgRyderWordCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AmpAnimationWhiteView aniContent, @NonNull RealtimeBlurView blur,
      @NonNull ImageView imv1, @NonNull ImageView imv2, @NonNull ImageView imvRyder,
      @NonNull ImageView imvRyder2, @NonNull ImageView imvSkip, @NonNull MyImageView ivAnswer,
      @NonNull ImageView ivBg, @NonNull LottieAnimationView lottieOpen,
      @NonNull RelativeLayout rlAnswer, @NonNull RelativeLayout rlContent,
      @NonNull RelativeLayout rlRyder, @NonNull RelativeLayout rlSelected,
      @NonNull RelativeLayout rlTextContent, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListPhone, @NonNull ScrollView scrollPad,
      @NonNull ScrollView scrollView, @NonNull TitleBar titleBar, @NonNull TextView tvAniContent,
      @NonNull View viewContent) {
    this.rootView = rootView;
    this.aniContent = aniContent;
    this.blur = blur;
    this.imv1 = imv1;
    this.imv2 = imv2;
    this.imvRyder = imvRyder;
    this.imvRyder2 = imvRyder2;
    this.imvSkip = imvSkip;
    this.ivAnswer = ivAnswer;
    this.ivBg = ivBg;
    this.lottieOpen = lottieOpen;
    this.rlAnswer = rlAnswer;
    this.rlContent = rlContent;
    this.rlRyder = rlRyder;
    this.rlSelected = rlSelected;
    this.rlTextContent = rlTextContent;
    this.rvList = rvList;
    this.rvListPhone = rvListPhone;
    this.scrollPad = scrollPad;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAniContent = tvAniContent;
    this.viewContent = viewContent;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast to use
   * layout-specific methods on the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater creates no layout params for the root, so this form suits a
   * root that is given its place later, such as an activity's content view.
   */
  @NonNull
  public static ActivityClgRyderWordCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClgRyderWordCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // the parent; the parent, when present, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_clg_ryder_word_card, parent, false);
    // Passing true with a null parent makes parent.addView throw NullPointerException, so a caller
    // that asks for attachment must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to the parent before bind runs, so if bind then throws for a missing view,
    // the root stays attached with no binding returned.
    return bind(root);
  }

  /**
   * Accepts any view that holds this layout, but the root must be a ConstraintLayout; otherwise
   * the cast at the constructor call throws ClassCastException, and only after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityClgRyderWordCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Each lookup writes id before searching, so when a break leaves this block, id holds the view
    // that was not found; a full pass returns from inside the block, so the code after it runs
    // only on a miss.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.ani_content;
      // The result type is inferred from the variable, so a view that has this id but a different
      // class fails at this assignment with ClassCastException rather than the missing-view error.
      AmpAnimationWhiteView aniContent = ViewBindings.findChildViewById(rootView, id);
      if (aniContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv1;
      ImageView imv1 = ViewBindings.findChildViewById(rootView, id);
      if (imv1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv2;
      ImageView imv2 = ViewBindings.findChildViewById(rootView, id);
      if (imv2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_ryder;
      ImageView imvRyder = ViewBindings.findChildViewById(rootView, id);
      if (imvRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_ryder2;
      ImageView imvRyder2 = ViewBindings.findChildViewById(rootView, id);
      if (imvRyder2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_skip;
      ImageView imvSkip = ViewBindings.findChildViewById(rootView, id);
      if (imvSkip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_answer;
      MyImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_answer;
      RelativeLayout rlAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswer == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_ryder;
      RelativeLayout rlRyder = ViewBindings.findChildViewById(rootView, id);
      if (rlRyder == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_text_content;
      RelativeLayout rlTextContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTextContent == null) {
        break missingId;
      }

      // Both lists and both scroll views are required; a layout that lacks any one of them makes
      // bind throw.
      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list_phone;
      RecyclerView rvListPhone = ViewBindings.findChildViewById(rootView, id);
      if (rvListPhone == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_pad;
      ScrollView scrollPad = ViewBindings.findChildViewById(rootView, id);
      if (scrollPad == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ani_content;
      TextView tvAniContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAniContent == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // Several arguments share a type, for example imv1 and imv2 are both ImageView, so swapping
      // positions here would still compile but bind the wrong views; the order must match the
      // constructor.
      return new ActivityClgRyderWordCardBinding((ConstraintLayout) rootView, aniContent, blur,
          imv1, imv2, imvRyder, imvRyder2, imvSkip, ivAnswer, ivBg, lottieOpen, rlAnswer, rlContent,
          rlRyder, rlSelected, rlTextContent, rvList, rvListPhone, scrollPad, scrollView, titleBar,
          tvAniContent, viewContent);
    }
    // getResourceName returns the package:type/entry form, so a missing blur view gives a message
    // ending in ":id/blur".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; once it is restored, a later
    // missing view can surface on the next call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
