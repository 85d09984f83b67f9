/*
 * Binds the views of frag_ebook_kid_works_pad_layout into one object with eight typed child fields
 * plus the root. Callers get an instance through either inflate overload, which creates the view
 * tree and hands its root to bind. bind resolves each id in a fixed order, with ids taken from two
 * different R classes. It throws a NullPointerException naming the first id that has no matching
 * view. As a result, every field of a returned instance is non-null.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.EbookKidCustomTabLayout;

public final class FragEbookKidWorksPadLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed only as View, so the layout may use any view class for bg_img.
   */
  @NonNull
  public final View bgImg;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A ConstraintLayout Group; changing its visibility changes the visibility of every view it
   * references.
   */
  @NonNull
  public final Group emptyLayoutGroup;

  /**
   * Looked up through the help_img id. This lookup must succeed like the others, or bind throws.
   */
  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final EbookKidCustomTabLayout tabLayout;

  /**
   * Group found through the tabLayout_group id; the mixed case of that id must match the layout.
   */
  @NonNull
  public final Group tabLayoutGroup;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null.
   */
  private FragEbookKidWorksPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull View bgImg, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroup,
      @NonNull ImageView helpImg, @NonNull EbookKidCustomTabLayout tabLayout,
      @NonNull Group tabLayoutGroup) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.dataRv = dataRv;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroup = emptyLayoutGroup;
    this.helpImg = helpImg;
    this.tabLayout = tabLayout;
    this.tabLayoutGroup = tabLayoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidWorksPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidWorksPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so inflate never attaches; the attachToParent branch below does it,
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_ebook_kid_works_pad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidWorksPadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and goes to the error path, with id holding
    // the id that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // bg_img and empty_layout resolve through com.cyveto.kotlin.samples.R; the rest use
      // com.kidcastle.kidapp.plus.R.
      id = R.id.bg_img;
      View bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.empty_layout_group;
      Group emptyLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutGroup == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tab_layout;
      // The result is assigned as EbookKidCustomTabLayout, so a view of another class with this id
      // throws ClassCastException.
      EbookKidCustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tabLayout_group;
      Group tabLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGroup == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout throws ClassCastException if the layout root is
      // of another type.
      return new FragEbookKidWorksPadLayoutBinding((ConstraintLayout) rootView, backImg, bgImg,
          dataRv, emptyLayout, emptyLayoutGroup, helpImg, tabLayout, tabLayoutGroup);
    }
    // getResourceName builds a package:type/entry name for the message, and throws
    // Resources.NotFoundException if rootView's resources lack the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
