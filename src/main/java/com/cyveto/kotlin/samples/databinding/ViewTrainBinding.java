/*
 * Wraps the view_train layout: a RelativeLayout root holding three LottieAnimationViews, an inner
 * RelativeLayout and four TrainBodyViews. inflate inflates the layout, attaches it to a parent if
 * asked, and passes the root to bind. bind resolves eight child ids in a fixed order and either
 * builds the instance or throws, naming the first id not found. Once built, the instance exposes
 * each of the eight views as a non-null public final field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TrainBodyView;

public final class ViewTrainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three LottieAnimationViews are looked up first, so a missing animation view is reported
   * before any layout or body view.
   */
  @NonNull
  public final LottieAnimationView lottieTrainHead;

  @NonNull
  public final LottieAnimationView lottieTrainHeadZs;

  @NonNull
  public final LottieAnimationView lottieTrainWq;

  /**
   * rlTrain is a RelativeLayout found beneath the root by the id rl_train; it is a separate view
   * from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlTrain;

  /**
   * The four TrainBodyViews at ids train_body_1 to train_body_4 are the last lookups in bind.
   */
  @NonNull
  public final TrainBodyView trainBody1;

  @NonNull
  public final TrainBodyView trainBody2;

  @NonNull
  public final TrainBodyView trainBody3;

  @NonNull
  public final TrainBodyView trainBody4;

  private ViewTrainBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView lottieTrainHead, @NonNull LottieAnimationView lottieTrainHeadZs,
      @NonNull LottieAnimationView lottieTrainWq, @NonNull RelativeLayout rlTrain,
      @NonNull TrainBodyView trainBody1, @NonNull TrainBodyView trainBody2,
      @NonNull TrainBodyView trainBody3, @NonNull TrainBodyView trainBody4) {
    this.rootView = rootView;
    this.lottieTrainHead = lottieTrainHead;
    this.lottieTrainHeadZs = lottieTrainHeadZs;
    this.lottieTrainWq = lottieTrainWq;
    this.rlTrain = rlTrain;
    this.trainBody1 = trainBody1;
    this.trainBody2 = trainBody2;
    this.trainBody3 = trainBody3;
    this.trainBody4 = trainBody4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated stand-alone and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.cyveto.kotlin.samples.R, while bind takes child ids from
    // com.kidcastle.kidapp.plus.R; both must refer to the same merged resources, or every lookup
    // returns null.
    View root = inflater.inflate(R.layout.view_train, parent, false);
    // The inflater was given parent only to build layout parameters; attachment happens here. A
    // true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the end of the block
    // means all eight views were found.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.lottie_train_head;
      LottieAnimationView lottieTrainHead = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrainHead == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_train_head_zs;
      LottieAnimationView lottieTrainHeadZs = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrainHeadZs == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_train_wq;
      LottieAnimationView lottieTrainWq = ViewBindings.findChildViewById(rootView, id);
      if (lottieTrainWq == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_train;
      RelativeLayout rlTrain = ViewBindings.findChildViewById(rootView, id);
      if (rlTrain == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.train_body_1;
      TrainBodyView trainBody1 = ViewBindings.findChildViewById(rootView, id);
      if (trainBody1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.train_body_2;
      TrainBodyView trainBody2 = ViewBindings.findChildViewById(rootView, id);
      if (trainBody2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.train_body_3;
      TrainBodyView trainBody3 = ViewBindings.findChildViewById(rootView, id);
      if (trainBody3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.train_body_4;
      TrainBodyView trainBody4 = ViewBindings.findChildViewById(rootView, id);
      if (trainBody4 == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top-level element to be one;
      // anything else throws ClassCastException.
      return new ViewTrainBinding((RelativeLayout) rootView, lottieTrainHead, lottieTrainHeadZs,
          lottieTrainWq, rlTrain, trainBody1, trainBody2, trainBody3, trainBody4);
    }
    // For example, if train_body_3 is absent, the six earlier lookups succeed, id holds the
    // train_body_3 id, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
