/*
 * Binds four text views of one inflated layout whose root is the project's own MyRelativeLayout
 * rather than a ConstraintLayout. Either inflate overload feeds the new root to bind. bind finds
 * each text view by id and builds the binding only when all four exist, otherwise throwing with
 * the missing id's name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class FragmentDubshowVideoBinding implements ViewBinding {
  /**
   * Typed as the widgets-package MyRelativeLayout; the cast in bind enforces that type.
   */
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCurr;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  private FragmentDubshowVideoBinding(@NonNull MyRelativeLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvCurr, @NonNull TextView tvNum,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCurr = tvCurr;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
  }

  /**
   * Overrides the interface method with the narrower MyRelativeLayout type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDubshowVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDubshowVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the inflated root itself, which bind expects; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.fragment_dubshow_video, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDubshowVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups stop at the first null, and id keeps that view's id for the message.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_curr;
      TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
      if (tvCurr == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a MyRelativeLayout fails here with a ClassCastException, even though
      // all four lookups succeeded.
      return new FragmentDubshowVideoBinding((MyRelativeLayout) rootView, tvContent, tvCurr, tvNum,
          tvTotal);
    }
    // If only tv_num is absent, two lookups pass and the exception names tv_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
