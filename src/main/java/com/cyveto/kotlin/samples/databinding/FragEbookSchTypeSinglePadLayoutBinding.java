/*
 * Binds the `frag_ebook_sch_type_single_pad_layout` layout to the same five fields, with the same
 * types, as the single-type binding. The only difference is the layout resource it inflates.
 * `inflate` creates the tree and `bind` resolves each child in turn. The first id that finds no
 * view ends the search and is thrown in a NullPointerException, so a returned binding has no null
 * field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

/**
 * Final public fields give direct access to the bound views; nothing is cached beyond these
 * references.
 */
public final class FragEbookSchTypeSinglePadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final ImageView mainImg;

  @NonNull
  public final MyRelativeLayout rlContentImg;

  /**
   * Only `bind` calls this, and only once all five lookups are non-null.
   */
  private FragEbookSchTypeSinglePadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRv, @NonNull TextView bookName, @NonNull ImageView contentImg,
      @NonNull ImageView mainImg, @NonNull MyRelativeLayout rlContentImg) {
    this.rootView = rootView;
    this.bodyRv = bodyRv;
    this.bookName = bookName;
    this.contentImg = contentImg;
    this.mainImg = mainImg;
    this.rlContentImg = rlContentImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root that `bind` received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragEbookSchTypeSinglePadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller adds the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookSchTypeSinglePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. `parent` still supplies layout params when
    // it is given.
    View root = inflater.inflate(R.layout.frag_ebook_sch_type_single_pad_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null `parent` whenever `attachToParent` is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookSchTypeSinglePadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in order. For example, if `content_img` is absent, `id` holds that id when the
    // block is left, and `main_img` is never checked.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.body_rv;
      RecyclerView bodyRv = ViewBindings.findChildViewById(rootView, id);
      if (bodyRv == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.book_name;
      TextView bookName = ViewBindings.findChildViewById(rootView, id);
      if (bookName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.content_img;
      ImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      id = R.id.rl_content_img;
      MyRelativeLayout rlContentImg = ViewBindings.findChildViewById(rootView, id);
      if (rlContentImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new FragEbookSchTypeSinglePadLayoutBinding((ConstraintLayout) rootView, bodyRv,
          bookName, contentImg, mainImg, rlContentImg);
    }
    // Converts the failed numeric id into its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
