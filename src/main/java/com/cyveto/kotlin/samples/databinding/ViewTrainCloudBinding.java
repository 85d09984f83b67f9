/*
 * Wraps the view_train_cloud layout: a RelativeLayout root with six TrainCloudItems, one
 * LinearLayout and three LottieAnimationViews. inflate inflates the layout from this package's R
 * class, attaches it to a parent if asked, and calls bind. bind takes its child ids from the R
 * class of another package and resolves them in a fixed order. It either returns an instance with
 * all ten views set or throws, naming the first id not found.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TrainCloudItem;

/**
 * bind is the only caller of the private constructor, so every field of every instance is
 * non-null.
 */
public final class ViewTrainCloudBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The six TrainCloudItems at ids item_cloud_1 to item_cloud_6 are looked up first, in number
   * order.
   */
  @NonNull
  public final TrainCloudItem itemCloud1;

  @NonNull
  public final TrainCloudItem itemCloud2;

  @NonNull
  public final TrainCloudItem itemCloud3;

  @NonNull
  public final TrainCloudItem itemCloud4;

  @NonNull
  public final TrainCloudItem itemCloud5;

  @NonNull
  public final TrainCloudItem itemCloud6;

  /**
   * llFinishCloud is looked up after all six cloud items and before the Lottie views.
   */
  @NonNull
  public final LinearLayout llFinishCloud;

  /**
   * The three LottieAnimationViews at ids lottie_cloud_1 to lottie_cloud_3 are the last lookups in
   * bind.
   */
  @NonNull
  public final LottieAnimationView lottieCloud1;

  @NonNull
  public final LottieAnimationView lottieCloud2;

  @NonNull
  public final LottieAnimationView lottieCloud3;

  private ViewTrainCloudBinding(@NonNull RelativeLayout rootView,
      @NonNull TrainCloudItem itemCloud1, @NonNull TrainCloudItem itemCloud2,
      @NonNull TrainCloudItem itemCloud3, @NonNull TrainCloudItem itemCloud4,
      @NonNull TrainCloudItem itemCloud5, @NonNull TrainCloudItem itemCloud6,
      @NonNull LinearLayout llFinishCloud, @NonNull LottieAnimationView lottieCloud1,
      @NonNull LottieAnimationView lottieCloud2, @NonNull LottieAnimationView lottieCloud3) {
    this.rootView = rootView;
    this.itemCloud1 = itemCloud1;
    this.itemCloud2 = itemCloud2;
    this.itemCloud3 = itemCloud3;
    this.itemCloud4 = itemCloud4;
    this.itemCloud5 = itemCloud5;
    this.itemCloud6 = itemCloud6;
    this.llFinishCloud = llFinishCloud;
    this.lottieCloud1 = lottieCloud1;
    this.lottieCloud2 = lottieCloud2;
    this.lottieCloud3 = lottieCloud3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainCloudBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainCloudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout id here and the child ids in bind come from different R classes; both must
    // resolve to the same merged resources, or the lookups return null and bind throws.
    View root = inflater.inflate(R.layout.view_train_cloud, parent, false);
    // parent supplied the layout parameters during inflation, and attachment happens here. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainCloudBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the throw below; the block's only normal exit is the
    // return.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.item_cloud_1;
      TrainCloudItem itemCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cloud_2;
      TrainCloudItem itemCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cloud_3;
      TrainCloudItem itemCloud3 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud3 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cloud_4;
      TrainCloudItem itemCloud4 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud4 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cloud_5;
      TrainCloudItem itemCloud5 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud5 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.item_cloud_6;
      TrainCloudItem itemCloud6 = ViewBindings.findChildViewById(rootView, id);
      if (itemCloud6 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_finish_cloud;
      LinearLayout llFinishCloud = ViewBindings.findChildViewById(rootView, id);
      if (llFinishCloud == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_cloud_1;
      LottieAnimationView lottieCloud1 = ViewBindings.findChildViewById(rootView, id);
      if (lottieCloud1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_cloud_2;
      LottieAnimationView lottieCloud2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieCloud2 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.lottie_cloud_3;
      LottieAnimationView lottieCloud3 = ViewBindings.findChildViewById(rootView, id);
      if (lottieCloud3 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException.
      return new ViewTrainCloudBinding((RelativeLayout) rootView, itemCloud1, itemCloud2, itemCloud3,
          itemCloud4, itemCloud5, itemCloud6, llFinishCloud, lottieCloud1, lottieCloud2,
          lottieCloud3);
    }
    // For example, if lottie_cloud_2 is absent, the eight earlier lookups succeed (six cloud
    // items, the finish layout and lottie_cloud_1), id holds the lottie_cloud_2 id, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
