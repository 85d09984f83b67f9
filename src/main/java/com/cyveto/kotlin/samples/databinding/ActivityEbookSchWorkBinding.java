/*
 * Binds the activity_ebook_sch_work layout, whose only required child is works_contain_frag;
 * inflate builds the tree, and bind casts the root and looks up that one view before constructing
 * the holder.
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

public final class ActivityEbookSchWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root view into both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout worksContainFrag;

  private ActivityEbookSchWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout worksContainFrag) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.worksContainFrag = worksContainFrag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEbookSchWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookSchWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attachment waits for the step below.
    View root = inflater.inflate(R.layout.activity_ebook_sch_work, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookSchWorkBinding bind(@NonNull View rootView) {
    // Each missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // even if works_contain_frag is present.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.works_contain_frag;
      FrameLayout worksContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (worksContainFrag == null) {
        break missingId;
      }

      return new ActivityEbookSchWorkBinding((ConstraintLayout) rootView, rootLayout,
          worksContainFrag);
    }
    // The only way here is the break above, so id is always works_contain_frag's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
