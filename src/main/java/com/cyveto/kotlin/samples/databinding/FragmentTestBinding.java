/*
 * Binds the fragment_test layout: a button, a MyRelativeLayout from the app's own widgets package,
 * a RecyclerView and a plain View under a ConstraintLayout root. inflate builds the layout from
 * resources and hands the root to bind. bind finds the four children by id in a fixed order and
 * constructs the binding only when all of them exist. Otherwise it throws naming the first id that
 * was not found.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  /**
   * This MyRelativeLayout is the app's widgets class, not the fastshape type used by the rvd
   * bindings.
   */
  @NonNull
  public final MyRelativeLayout rlStars;

  @NonNull
  public final RecyclerView rvStars;

  /**
   * Typed as plain View, so callers get only the base View API without a cast.
   */
  @NonNull
  public final View viewClick;

  private FragmentTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull MyRelativeLayout rlStars, @NonNull RecyclerView rvStars,
      @NonNull View viewClick) {
    this.rootView = rootView;
    this.btn = btn;
    this.rlStars = rlStars;
    this.rvStars = rvStars;
    this.viewClick = viewClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root rather than the parent, which is
    // what bind expects to cast.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    // A true flag with a null parent throws, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name the failed one.
    int id;
    // Each null result breaks out here; for example, if btn and rl_stars are found but rv_stars is
    // not, the exception names rv_stars and view_click is never looked up.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_stars;
      MyRelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
      if (rlStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_click;
      View viewClick = ViewBindings.findChildViewById(rootView, id);
      if (viewClick == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; a root that is not a ConstraintLayout makes
      // this cast throw ClassCastException.
      return new FragmentTestBinding((ConstraintLayout) rootView, btn, rlStars, rvStars, viewClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
