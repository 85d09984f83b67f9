/*
 * Binds the `frag_ebook_sch_works_layout` layout: a back image, a background container, a data
 * list, and an empty-state layout with its Group. `inflate` creates the tree and `bind` resolves
 * the five children in declaration order. Any child that is not found stops binding with a
 * NullPointerException naming its id, so a returned binding has every field set.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

/**
 * All view references are final and public; the binding holds no other state.
 */
public final class FragEbookSchWorksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MyRelativeLayout bgImg;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A ConstraintLayout `Group`; its visibility applies to all views it references, so the empty
   * state can be toggled as one unit.
   */
  @NonNull
  public final Group emptyLayoutGroup;

  /**
   * Private so that every instance comes from `bind` with all references non-null.
   */
  private FragEbookSchWorksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull MyRelativeLayout bgImg, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroup) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.dataRv = dataRv;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroup = emptyLayoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookSchWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookSchWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when `parent` is given it only provides layout params.
    View root = inflater.inflate(R.layout.frag_ebook_sch_works_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null `parent` when `attachToParent` is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    // `bind` only searches the root's subtree, so whether the root is attached does not change the
    // lookups.
    return bind(root);
  }

  @NonNull
  public static FragEbookSchWorksLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // `id` is reassigned before each lookup. On a break it still holds the id that came back null.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bg_img;
      MyRelativeLayout bgImg = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // here.
      return new FragEbookSchWorksLayoutBinding((ConstraintLayout) rootView, backImg, bgImg, dataRv,
          emptyLayout, emptyLayoutGroup);
    }
    // Only the first missing view in lookup order is reported. For example, if `data_rv` is
    // missing, the later empty-state views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
