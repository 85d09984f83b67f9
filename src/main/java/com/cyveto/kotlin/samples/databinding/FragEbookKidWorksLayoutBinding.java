/*
 * Binds the views of frag_ebook_kid_works_layout: a back image, a background view, a data list, an
 * empty-state layout, a tab layout and two ConstraintLayout Groups. inflate builds the tree and
 * hands the root to bind. bind resolves seven ids one after another and throws a
 * NullPointerException naming the first id it cannot find. The instance it returns keeps the root
 * for getRoot and each found view in a public final field.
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
import com.cyveto.kotlin.samples.widgets.EbookKidTabLayout;

/**
 * Binds frag_ebook_kid_works_layout. bg_img and empty_layout come from
 * com.cyveto.kotlin.samples.R while the other ids come from com.kidcastle.kidapp.plus.R, so both
 * resource sets must contain matching ids.
 */
public final class FragEbookKidWorksLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as a plain View, so bg_img may be any view type in the layout; callers get no
   * ImageView methods on it.
   */
  @NonNull
  public final View bgImg;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout emptyLayout;

  /**
   * A ConstraintLayout Group, which lets a single call change the visibility of the views it
   * references.
   */
  @NonNull
  public final Group emptyLayoutGroup;

  @NonNull
  public final EbookKidTabLayout tabLayout;

  /**
   * The Group tied to the tab area, looked up through the tabLayout_group id, which is mixed case
   * unlike the other ids.
   */
  @NonNull
  public final Group tabLayoutGroup;

  /**
   * Private; bind is the only caller, so every field is guaranteed to hold a view that was found.
   */
  private FragEbookKidWorksLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull View bgImg, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroup,
      @NonNull EbookKidTabLayout tabLayout, @NonNull Group tabLayoutGroup) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.dataRv = dataRv;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroup = emptyLayoutGroup;
    this.tabLayout = tabLayout;
    this.tabLayoutGroup = tabLayoutGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookKidWorksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookKidWorksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. attachToParent adds the root below and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_ebook_kid_works_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookKidWorksLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. Each one stores its id before searching, so the id left over at
    // the break is the one that failed.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // This id is resolved through the com.cyveto.kotlin.samples.R import, unlike back_img above.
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

      id = com.kidcastle.kidapp.plus.R.id.tab_layout;
      // The lookup returns whatever view has tab_layout; if that view is not an EbookKidTabLayout,
      // the assignment throws ClassCastException.
      EbookKidTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tabLayout_group;
      Group tabLayoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutGroup == null) {
        break missingId;
      }

      // The root itself is never looked up, only cast, so the layout's root element must be a
      // ConstraintLayout.
      return new FragEbookKidWorksLayoutBinding((ConstraintLayout) rootView, backImg, bgImg, dataRv,
          emptyLayout, emptyLayoutGroup, tabLayout, tabLayoutGroup);
    }
    // Example: with data_rv absent, the first two lookups succeed and id ends at data_rv, so the
    // message names data_rv by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
