/*
 * Gives typed access to the views of frag_ebook_kid_type_single_pad_layout, which has the same
 * four view ids and types as the single layout. inflate creates the tree and delegates to bind.
 * bind checks body_rv, book_name, content_img and main_img in that order and stops at the first
 * one missing. Only when all four are found does it build an instance.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class FragEbookKidTypeSinglePadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRv;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final QMUIRadiusImageView contentImg;

  @NonNull
  public final ImageView mainImg;

  /**
   * Each argument comes from a successful lookup in bind, so no field is ever null after
   * construction.
   */
  private FragEbookKidTypeSinglePadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRv, @NonNull TextView bookName,
      @NonNull QMUIRadiusImageView contentImg, @NonNull ImageView mainImg) {
    this.rootView = rootView;
    this.bodyRv = bodyRv;
    this.bookName = bookName;
    this.contentImg = contentImg;
    this.mainImg = mainImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidTypeSinglePadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a root with no parent: no layout params from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidTypeSinglePadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the view is added at most once. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.frag_ebook_kid_type_single_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidTypeSinglePadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a single exit path; the id variable carries
    // the failing id out of it.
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
      QMUIRadiusImageView contentImg = ViewBindings.findChildViewById(rootView, id);
      if (contentImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.main_img;
      ImageView mainImg = ViewBindings.findChildViewById(rootView, id);
      if (mainImg == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragEbookKidTypeSinglePadLayoutBinding((ConstraintLayout) rootView, bodyRv,
          bookName, contentImg, mainImg);
    }
    // getResourceName turns the numeric id into a readable name using rootView's resources, and
    // throws Resources.NotFoundException if they do not define that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
