/*
 * Binds the item_home_history_task_phone layout to the same eight-view field set as
 * ItemHomeHistoryTaskBinding: medal image, two MyRelativeLayout panels, a not-complete container
 * and three text views under a RelativeLayout root. Both inflate overloads funnel into bind, and
 * bind may also be called directly on a view inflated elsewhere. bind resolves every child before
 * calling the private constructor, so a returned instance always has all fields set. If any child
 * is absent, bind throws instead of returning a partly filled binding.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ItemHomeHistoryTaskPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final MyRelativeLayout rlHasTask;

  @NonNull
  public final MyRelativeLayout rlNoTask;

  @NonNull
  public final RelativeLayout rlNotComplete;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekNo;

  private ItemHomeHistoryTaskPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMedal, @NonNull MyRelativeLayout rlHasTask,
      @NonNull MyRelativeLayout rlNoTask, @NonNull RelativeLayout rlNotComplete,
      @NonNull TextView tvComplete, @NonNull TextView tvWeek, @NonNull TextView tvWeekNo) {
    this.rootView = rootView;
    this.ivMedal = ivMedal;
    this.rlHasTask = rlHasTask;
    this.rlNoTask = rlNoTask;
    this.rlNotComplete = rlNotComplete;
    this.tvComplete = tvComplete;
    this.tvWeek = tvWeek;
    this.tvWeekNo = tvWeekNo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHistoryTaskPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHistoryTaskPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params. Attaching is done separately
    // below, so the return value stays the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_history_task_phone, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHistoryTaskPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are resolved in a fixed order. id is overwritten before each lookup, so after a break
    // it names exactly the first missing child, e.g. rl_not_complete when only that one is absent.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.rl_has_task;
      MyRelativeLayout rlHasTask = ViewBindings.findChildViewById(rootView, id);
      if (rlHasTask == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_no_task;
      MyRelativeLayout rlNoTask = ViewBindings.findChildViewById(rootView, id);
      if (rlNoTask == null) {
        break missingId;
      }

      id = R.id.rl_not_complete;
      RelativeLayout rlNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlNotComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_week_no;
      TextView tvWeekNo = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekNo == null) {
        break missingId;
      }

      // Only reached when all seven lookups succeed; the cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ItemHomeHistoryTaskPhoneBinding((RelativeLayout) rootView, ivMedal, rlHasTask,
          rlNoTask, rlNotComplete, tvComplete, tvWeek, tvWeekNo);
    }
    // Converts the id kept from the failed step into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
