/*
 * Wraps the views of the frag_ebook_kid_type_single layout so callers get typed, non-null
 * references instead of calling findViewById. Either inflate overload builds the view tree and
 * passes its root to bind, which looks up four child views by id and throws on the first one it
 * cannot find. The layout comes from com.cyveto.kotlin.samples.R, while every id looked up comes
 * from com.kidcastle.kidapp.plus.R.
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

public final class FragEbookKidTypeSingleBinding implements ViewBinding {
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
   * Private, so bind is the only way to build an instance, and every field then holds a view that
   * was actually found.
   */
  private FragEbookKidTypeSingleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragEbookKidTypeSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives the root no parent layout params and leaves it detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidTypeSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params. Attaching is done
    // below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_ebook_kid_type_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidTypeSingleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id last tried, so a break out of this block tells the code after it
    // which view was absent.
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragEbookKidTypeSingleBinding((ConstraintLayout) rootView, bodyRv, bookName,
          contentImg, mainImg);
    }
    // Example: if content_img is absent, id still holds that id here, and the message ends with
    // its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
