/*
 * Binds the launcher layout. inflate produces the root view, and bind checks that it holds the one
 * required FrameLayout container. It then returns a holder whose fields point at that container
 * and at the root ConstraintLayout. If the container is missing, bind throws NullPointerException
 * naming the absent ID instead of returning a partial holder.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ActivityEbookKidLauncherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ebookKidLaunchContainFrag;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityEbookKidLauncherLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout ebookKidLaunchContainFrag, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.ebookKidLaunchContainFrag = ebookKidLaunchContainFrag;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookKidLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookKidLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent afterwards only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_ebook_kid_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookKidLauncherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There is a single required child, so the only ID a break from this block can report is the
    // container's.
    missingId: {
      id = R.id.ebook_kid_launch_contain_frag;
      FrameLayout ebookKidLaunchContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (ebookKidLaunchContainFrag == null) {
        break missingId;
      }

      // The cast runs after the container lookup. A root that is not a ConstraintLayout and also
      // lacks the container therefore reports the missing ID, not a ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityEbookKidLauncherLayoutBinding((ConstraintLayout) rootView,
          ebookKidLaunchContainFrag, rootLayout);
    }
    // The failing ID's resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
