/*
 * Binds the work layout, whose root ConstraintLayout holds one required FrameLayout container.
 * bind casts the root first and then finds the container. It returns a holder on success, or
 * throws with the container's resource name when the container is absent.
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

public final class ActivityEbookKidWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout worksContainFrag;

  private ActivityEbookKidWorkBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityEbookKidWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEbookKidWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ebook_kid_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEbookKidWorkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the cast comes before the lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before the container is searched for.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.works_contain_frag;
      FrameLayout worksContainFrag = ViewBindings.findChildViewById(rootView, id);
      if (worksContainFrag == null) {
        break missingId;
      }

      return new ActivityEbookKidWorkBinding((ConstraintLayout) rootView, rootLayout,
          worksContainFrag);
    }
    // id is definitely assigned here because the only break follows its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
