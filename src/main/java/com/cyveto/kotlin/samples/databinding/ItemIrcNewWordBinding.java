/*
 * Binds the item_irc_new_word layout: a ConstraintLayout root holding a background image, a
 * content image, a MyRelativeLayout and a word text view. This MyRelativeLayout comes from the
 * project's widgets package, not the fastshape class used by the history task bindings. Both
 * inflate overloads end in bind, which finds the four children in order and constructs the binding
 * only if none is missing. Otherwise it throws an exception naming the missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemIrcNewWordBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as the item's whole hierarchy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivContent;

  /**
   * The layout must declare the widgets-package MyRelativeLayout under this id for the lookup in
   * bind to assign correctly.
   */
  @NonNull
  public final MyRelativeLayout rlImg;

  @NonNull
  public final TextView tvWord;

  private ItemIrcNewWordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivContent, @NonNull MyRelativeLayout rlImg, @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.rlImg = rlImg;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIrcNewWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must attach the returned root and supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIrcNewWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately so the returned
    // view is the item root.
    View root = inflater.inflate(R.layout.item_irc_new_word, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIrcNewWordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id first, so a break leaves id naming the first absent child. If
    // iv_content is missing, for example, rl_img and tv_word are not searched.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // This id is taken from the imported R class, while the other three in this method come from
      // a separately qualified R class.
      id = R.id.rl_img;
      MyRelativeLayout rlImg = ViewBindings.findChildViewById(rootView, id);
      if (rlImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, otherwise it throws ClassCastException.
      return new ItemIrcNewWordBinding((ConstraintLayout) rootView, ivBg, ivContent, rlImg, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
