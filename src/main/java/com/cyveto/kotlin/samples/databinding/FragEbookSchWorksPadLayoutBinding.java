/*
 * Binds the `frag_ebook_sch_works_pad_layout` layout. It has the same five children as the works
 * binding plus a help image, six in all. `inflate` creates the tree and passes its root to `bind`.
 * `bind` resolves each child in order and builds the binding only after every lookup has
 * succeeded. Otherwise it throws a NullPointerException naming the first id with no view.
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
 * Final public references to the bound views; the binding keeps no state beyond them.
 */
public final class FragEbookSchWorksPadLayoutBinding implements ViewBinding {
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
   * A ConstraintLayout `Group` that sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group emptyLayoutGroup;

  @NonNull
  public final ImageView helpImg;

  /**
   * Private; `bind` is the only caller and passes only non-null views.
   */
  private FragEbookSchWorksPadLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull MyRelativeLayout bgImg, @NonNull RecyclerView dataRv,
      @NonNull LinearLayout emptyLayout, @NonNull Group emptyLayoutGroup,
      @NonNull ImageView helpImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.dataRv = dataRv;
    this.emptyLayout = emptyLayout;
    this.emptyLayoutGroup = emptyLayoutGroup;
    this.helpImg = helpImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragEbookSchWorksPadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragEbookSchWorksPadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually below, so the inflater is told false. `parent` only shapes
    // layout params.
    View root = inflater.inflate(R.layout.frag_ebook_sch_works_pad_layout, parent, false);
    if (attachToParent) {
      // With `attachToParent` true, a null `parent` makes this throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragEbookSchWorksPadLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Each failed check leaves the block with `id` set to the missing view's id, which the code
    // after the block reports.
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

      // Checked last. A layout that lacks `help_img` but has the other five children still fails
      // to bind.
      id = com.kidcastle.kidapp.plus.R.id.help_img;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragEbookSchWorksPadLayoutBinding((ConstraintLayout) rootView, backImg, bgImg,
          dataRv, emptyLayout, emptyLayoutGroup, helpImg);
    }
    // Looks up the readable name of the failed id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
