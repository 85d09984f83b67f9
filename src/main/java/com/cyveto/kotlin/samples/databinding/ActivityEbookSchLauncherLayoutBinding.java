/*
 * Binds a launcher layout that needs one FrameLayout container. The container is looked up by the
 * same ID name as in the kid launcher binding. inflate produces the root and bind checks for the
 * container. bind returns a holder with the container and the root ConstraintLayout, or throws
 * NullPointerException naming the container's ID when it is missing.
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

public final class ActivityEbookSchLauncherLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ebookKidLaunchContainFrag;

  @NonNull
  public final ConstraintLayout rootLayout;

  private ActivityEbookSchLauncherLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEbookSchLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so nothing is attached and no container layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSchLauncherLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below. A null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_ebook_sch_launcher_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSchLauncherLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can break out, so the reported ID is always the container's.
    missingId: {
      id = R.id.ebook_kid_launch_contain_frag;
      FrameLayout ebookKidLaunchContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (ebookKidLaunchContainFrag == null) {
        break missingId;
      }

      // The cast comes after the lookup. A wrong root type surfaces as ClassCastException only
      // when the container was found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new ActivityEbookSchLauncherLayoutBinding((ConstraintLayout) rootView,
          ebookKidLaunchContainFrag, rootLayout);
    }
    // getResourceName converts the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
