/*
 * Binds the login account spinner layout, whose single looked-up child is a MyLinearLayout,
 * llAccountList, under a LinearLayout root. inflate inflates the layout detached, optionally
 * attaches it to parent, and calls bind. bind throws a NullPointerException naming the id when
 * that child is absent.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;

/**
 * A view binding of a layout resource, `layout/spinner_login_account.xml`.
 */
@SuppressWarnings("unused")
public final class SpinnerLoginAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLinearLayout llAccountList;

  private SpinnerLoginAccountBinding(@NonNull LinearLayout rootView,
      @NonNull MyLinearLayout llAccountList) {
    this.rootView = rootView;
    this.llAccountList = llAccountList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerLoginAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerLoginAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned here rather than parent, because attachment is left to the step
    // below.
    View root = inflater.inflate(R.layout.spinner_login_account, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerLoginAccountBinding bind(@NonNull View rootView) {
    // id records the lookup in progress, so the code after the labeled block can name it when the
    // block is left by break.
    int id;
    missingId: {
      id = R.id.ll_account_list;
      MyLinearLayout llAccountList = ViewBindings.findChildViewById(rootView, id);
      if (llAccountList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once the lookup succeeds; another root type throws
      // ClassCastException.
      return new SpinnerLoginAccountBinding((LinearLayout) rootView, llAccountList);
    }
    // With one lookup, id here is always ll_account_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
