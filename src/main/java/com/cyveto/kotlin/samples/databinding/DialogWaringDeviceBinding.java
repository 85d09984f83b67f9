/*
 * Gives typed access to the views of the dialog_waring_device layout, whose root is a
 * ConstraintLayout. One of the children is an included layout, and bind wraps it in its own
 * ActivityDeviceHelpBinding. Inflation always goes through bind, which checks four ids in order
 * and throws on the first one that is missing. The fields are final and are assigned once in the
 * private constructor.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogWaringDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included layout is held as a nested binding rather than a raw view, so its inner views are
   * reached through layoutHelp and not through fields of this class.
   */
  @NonNull
  public final ActivityDeviceHelpBinding layoutHelp;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvKnow;

  /**
   * The constructor takes the nested binding already built, so callers never see a half-bound
   * object.
   */
  private DialogWaringDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActivityDeviceHelpBinding layoutHelp, @NonNull LinearLayout llTop,
      @NonNull TextView tvHelp, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.layoutHelp = layoutHelp;
    this.llTop = llTop;
    this.tvHelp = tvHelp;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWaringDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWaringDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the ConstraintLayout root itself, which bind then casts.
    // attachToParent true with a null parent would make the addView call fail.
    View root = inflater.inflate(R.layout.dialog_waring_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWaringDeviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.layout_help;
      // This is looked up as a plain View because it is only the container for the included
      // layout. Its typed children come from the bind call that follows.
      View layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }
      // The nested bind runs before ll_top and the remaining views are searched. It is reached
      // only after layout_help has been found, because the null check above comes first.
      ActivityDeviceHelpBinding binding_layoutHelp = ActivityDeviceHelpBinding.bind(layoutHelp);

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_know;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. A root of another type throws
      // ClassCastException instead of the missing-view error.
      return new DialogWaringDeviceBinding((ConstraintLayout) rootView, binding_layoutHelp, llTop,
          tvHelp, tvKnow);
    }
    // Reached only after a break. id still holds whichever of the four ids failed first, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
