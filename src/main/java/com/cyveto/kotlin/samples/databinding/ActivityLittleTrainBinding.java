/*
 * Holds typed references to fourteen views of the activity_little_train layout under a
 * RelativeLayout root. The inflate overloads build the view tree and always pass it to bind. bind
 * finds each view by id, stops at the first one missing and throws, and otherwise builds the
 * binding through the private constructor. Nothing is mutable once built, and getRoot hands back
 * the bound root.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mmin18.widget.RealtimeBlurView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.cyveto.kotlin.samples.widgets.TrainCloudView;
import com.cyveto.kotlin.samples.widgets.TrainView;

/**
 * 小火车
 */
public final class ActivityLittleTrainBinding implements ViewBinding {
  /**
   * Holds the root as bind received it, typed RelativeLayout by the cast there. It is not public,
   * so callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivAnswers;

  @NonNull
  public final LottieAnimationView lottieOpen;

  @NonNull
  public final MyRelativeLayout rlAnswers;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlSelected;

  @NonNull
  public final RelativeLayout rlTextContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Declared as a plain View, so bind accepts any view class carrying this id, and callers must
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View viewContent;

  @NonNull
  public final View viewPlaceholder;

  @NonNull
  public final TrainView viewTrain;

  @NonNull
  public final TrainCloudView viewTrainCloud;

  /**
   * Private, so the only route to an instance is bind, which passes every argument only after
   * checking that it is non-null.
   */
  private ActivityLittleTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull RealtimeBlurView blur, @NonNull FrameLayout container, @NonNull ImageView ivAnswers,
      @NonNull LottieAnimationView lottieOpen, @NonNull MyRelativeLayout rlAnswers,
      @NonNull RelativeLayout rlOpen, @NonNull RelativeLayout rlSelected,
      @NonNull RelativeLayout rlTextContent, @NonNull TitleBar titleBar, @NonNull TextView tvContent,
      @NonNull View viewContent, @NonNull View viewPlaceholder, @NonNull TrainView viewTrain,
      @NonNull TrainCloudView viewTrainCloud) {
    this.rootView = rootView;
    this.blur = blur;
    this.container = container;
    this.ivAnswers = ivAnswers;
    this.lottieOpen = lottieOpen;
    this.rlAnswers = rlAnswers;
    this.rlOpen = rlOpen;
    this.rlSelected = rlSelected;
    this.rlTextContent = rlTextContent;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.viewContent = viewContent;
    this.viewPlaceholder = viewPlaceholder;
    this.viewTrain = viewTrain;
    this.viewTrainCloud = viewTrainCloud;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLittleTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent; attachToParent is false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLittleTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, so inflate returns the layout's own
    // root. The parent, when given, only supplies layout params, and attaching is left to the step
    // below.
    View root = inflater.inflate(R.layout.activity_little_train, parent, false);
    // parent.addView runs only on this branch, so a null parent is acceptable only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called directly on a root inflated elsewhere, as long as that root is a RelativeLayout
   * and all fourteen ids are present beneath it.
   */
  @NonNull
  public static ActivityLittleTrainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in "id" for the error message below.
    int id;
    // The label lets every failed check jump past the return to the error path in one step, with
    // id still naming the view that was not found.
    missingId: {
      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_answers;
      ImageView ivAnswers = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswers == null) {
        break missingId;
      }

      id = R.id.lottie_open;
      LottieAnimationView lottieOpen = ViewBindings.findChildViewById(rootView, id);
      if (lottieOpen == null) {
        break missingId;
      }

      id = R.id.rl_answers;
      MyRelativeLayout rlAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswers == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = ViewBindings.findChildViewById(rootView, id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_selected;
      RelativeLayout rlSelected = ViewBindings.findChildViewById(rootView, id);
      if (rlSelected == null) {
        break missingId;
      }

      id = R.id.rl_text_content;
      RelativeLayout rlTextContent = ViewBindings.findChildViewById(rootView, id);
      if (rlTextContent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      id = R.id.view_train;
      TrainView viewTrain = ViewBindings.findChildViewById(rootView, id);
      if (viewTrain == null) {
        break missingId;
      }

      id = R.id.view_train_cloud;
      TrainCloudView viewTrainCloud = ViewBindings.findChildViewById(rootView, id);
      if (viewTrainCloud == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityLittleTrainBinding((RelativeLayout) rootView, blur, container, ivAnswers,
          lottieOpen, rlAnswers, rlOpen, rlSelected, rlTextContent, titleBar, tvContent, viewContent,
          viewPlaceholder, viewTrain, viewTrainCloud);
    }
    // Example: with blur and container present but iv_answers absent, the third check breaks, id
    // equals R.id.iv_answers, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
