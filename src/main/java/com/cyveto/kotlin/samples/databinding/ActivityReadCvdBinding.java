/*
 * Holds typed references to a RelativeLayout root and twenty views inside it, so callers can reach
 * them without repeated ID lookups. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind finds every child by ID and calls the private
 * constructor only after all twenty are found, so no instance exists with a view missing. getRoot
 * returns the root for use as content or for adding to a parent. Every field is final and set once
 * in the constructor, so the binding holds no state beyond these view references.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyLinearLayout;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityReadCvdBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts whatever view it is given to
   * RelativeLayout, so a layout whose root is of another type fails there with a
   * ClassCastException rather than later.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clRecordTip;

  @NonNull
  public final ImageView imvDialogFind;

  @NonNull
  public final ImageView imvRecordClose;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llBookBg;

  @NonNull
  public final MyLinearLayout llRecord;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MyRelativeLayout rlBook;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final MyRelativeLayout rlLeft;

  @NonNull
  public final MyRelativeLayout rlMyWork;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final ScrollView svBook;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBooksNum;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvRatio;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final View viewLight;

  private ActivityReadCvdBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clRecordTip, @NonNull ImageView imvDialogFind,
      @NonNull ImageView imvRecordClose, @NonNull ImageView ivBg, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llBookBg, @NonNull MyLinearLayout llRecord,
      @NonNull ProgressBar progress, @NonNull MyRelativeLayout rlBook,
      @NonNull RelativeLayout rlEmpty, @NonNull MyRelativeLayout rlLeft,
      @NonNull MyRelativeLayout rlMyWork, @NonNull RecyclerView rvBook, @NonNull ScrollView svBook,
      @NonNull TitleBar titleBar, @NonNull TextView tvBooksNum, @NonNull TextView tvDuration,
      @NonNull TextView tvRatio, @NonNull TextView tvTimes, @NonNull View viewLight) {
    this.rootView = rootView;
    this.clRecordTip = clRecordTip;
    this.imvDialogFind = imvDialogFind;
    this.imvRecordClose = imvRecordClose;
    this.ivBg = ivBg;
    this.ivEmpty = ivEmpty;
    this.llBookBg = llBookBg;
    this.llRecord = llRecord;
    this.progress = progress;
    this.rlBook = rlBook;
    this.rlEmpty = rlEmpty;
    this.rlLeft = rlLeft;
    this.rlMyWork = rlMyWork;
    this.rvBook = rvBook;
    this.svBook = svBook;
    this.titleBar = titleBar;
    this.tvBooksNum = tvBooksNum;
    this.tvDuration = tvDuration;
    this.tvRatio = tvRatio;
    this.tvTimes = tvTimes;
    this.viewLight = viewLight;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container type to build the root's layout parameters
   * from, so layout attributes on the root element take effect only once the root is attached
   * somewhere.
   */
  @NonNull
  public static ActivityReadCvdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadCvdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching is requested, so the inflater returns the layout's own
    // root and not the parent. Passing the parent still lets the root's layout parameters be built
    // for that parent's type.
    View root = inflater.inflate(R.layout.activity_read_cvd, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these IDs, not only one produced by inflate here.
   * findChildViewById searches the children of rootView for each ID.
   */
  @NonNull
  public static ActivityReadCvdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every failed lookup leaves the block with id still holding the ID that failed. The code
    // after the block therefore runs only on failure, and success returns from inside it.
    missingId: {
      // id is set before each lookup so that, if that lookup fails, the error path reports this ID
      // and not an earlier one.
      id = com.kidcastle.kidapp.plus.R.id.cl_record_tip;
      ConstraintLayout clRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (clRecordTip == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_dialog_find;
      ImageView imvDialogFind = ViewBindings.findChildViewById(rootView, id);
      if (imvDialogFind == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_record_close;
      ImageView imvRecordClose = ViewBindings.findChildViewById(rootView, id);
      if (imvRecordClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_book_bg;
      LinearLayout llBookBg = ViewBindings.findChildViewById(rootView, id);
      if (llBookBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_record;
      MyLinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      MyRelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_left;
      MyRelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, id);
      if (rlLeft == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
      MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
      if (rlMyWork == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.sv_book;
      ScrollView svBook = ViewBindings.findChildViewById(rootView, id);
      if (svBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_books_num;
      TextView tvBooksNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBooksNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_ratio;
      TextView tvRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvRatio == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_times;
      TextView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_light;
      View viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      // Reached only once all twenty lookups succeed. The cast is what requires the root of the
      // bound tree to be a RelativeLayout.
      return new ActivityReadCvdBinding((RelativeLayout) rootView, clRecordTip, imvDialogFind,
          imvRecordClose, ivBg, ivEmpty, llBookBg, llRecord, progress, rlBook, rlEmpty, rlLeft,
          rlMyWork, rvBook, svBook, titleBar, tvBooksNum, tvDuration, tvRatio, tvTimes, viewLight);
    }
    // getResourceName turns the integer ID into a readable name of the form package:id/name. For
    // example, a missing record-tip view yields a message ending in id/cl_record_tip.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null so that the @NonNull return of bind always holds for
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
