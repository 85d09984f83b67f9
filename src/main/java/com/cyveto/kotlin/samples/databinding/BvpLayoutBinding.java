/*
 * Wraps a view tree built from bvp_layout and exposes its RelativeLayout root and the ViewPager2
 * found under it as vp_main. Both inflate overloads end in bind, and bind can also be called
 * directly on a tree inflated elsewhere. bind builds an instance only after finding the pager, so
 * a returned object never holds a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;

public final class BvpLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager2 vpMain;

  private BvpLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager2 vpMain) {
    this.rootView = rootView;
    this.vpMain = vpMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BvpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BvpLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout params here and the
    // attach is done by hand below; passing attachToParent true with a null parent therefore fails
    // at addView.
    View root = inflater.inflate(R.layout.bvp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BvpLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.vp_main;
      ViewPager2 vpMain = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below rootView carries vp_main, and the break jumps to the
      // throw with id still holding that value.
      if (vpMain == null) {
        break missingId;
      }

      return new BvpLayoutBinding((RelativeLayout) rootView, vpMain);
    }
    // Reached only through the break, so id names the failed lookup; getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
