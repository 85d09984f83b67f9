/*
 * Binds the two LinearLayout children ll_continue and ll_exit of the dialog_exit_confirm_two
 * layout, whose root must be a RelativeLayout. inflate builds the view tree and passes its root to
 * bind, which looks up both children in order and throws, naming the first one absent.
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

import com.cyveto.kotlin.samples.R;

public final class DialogExitConfirmTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContinue;

  @NonNull
  public final LinearLayout llExit;

  private DialogExitConfirmTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContinue, @NonNull LinearLayout llExit) {
    this.rootView = rootView;
    this.llContinue = llContinue;
    this.llExit = llExit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by hand, so bind always receives the layout
    // root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_confirm_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmTwoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both ids come from the com.kidcastle.kidapp.plus R class while the layout comes from the
      // samples R class, so the lookups succeed only if these ids match the inflated layout.
      id = com.kidcastle.kidapp.plus.R.id.ll_continue;
      LinearLayout llContinue = ViewBindings.findChildViewById(rootView, id);
      if (llContinue == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      return new DialogExitConfirmTwoBinding((RelativeLayout) rootView, llContinue, llExit);
    }
    // id still holds the id of the failed lookup, for example ll_exit if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
