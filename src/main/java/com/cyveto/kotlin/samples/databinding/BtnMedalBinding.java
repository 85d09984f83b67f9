/*
 * Binds btn_medal, whose root view is itself the only bound view: rlBtn and getRoot return the
 * same fastshape MyRelativeLayout.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class BtnMedalBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout rootView;

  @NonNull
  public final MyRelativeLayout rlBtn;

  private BtnMedalBinding(@NonNull MyRelativeLayout rootView, @NonNull MyRelativeLayout rlBtn) {
    this.rootView = rootView;
    this.rlBtn = rlBtn;
  }

  @Override
  @NonNull
  public MyRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BtnMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BtnMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.btn_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BtnMedalBinding bind(@NonNull View rootView) {
    // No child lookup happens here, so a null root is rejected explicitly rather than failing
    // inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as rlBtn; a root of any other class throws ClassCastException at this cast.
    MyRelativeLayout rlBtn = (MyRelativeLayout) rootView;

    return new BtnMedalBinding((MyRelativeLayout) rootView, rlBtn);
  }
}
