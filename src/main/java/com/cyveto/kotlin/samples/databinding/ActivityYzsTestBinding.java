/*
 * Holds typed references to the seventeen views of a layout rooted in a ConstraintLayout,
 * including buttons, an edit field, image views, a list, text views and two plain views. inflate
 * builds the layout, adds it to a parent only if asked, and calls bind. bind finds each child by
 * id in a fixed order. It stops at the first missing one, which it reports by resource name in a
 * NullPointerException. The root itself is exposed twice, as getRoot() and as clMain.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.TitleBar;

public final class ActivityYzsTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCut;

  /**
   * Always the same object as the root returned by getRoot(), since bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final EditText etText;

  /**
   * Typed as MyImageView, so a layout element of a different class at imv_bg fails when bind
   * assigns it.
   */
  @NonNull
  public final MyImageView imvBg;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvReset;

  @NonNull
  public final ImageView imvStart;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdjust;

  @NonNull
  public final TextView tvDiff;

  @NonNull
  public final TextView tvResult;

  /**
   * Held as a plain View, so only the base View API is available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Also a plain View, found by the view_main id rather than being the root.
   */
  @NonNull
  public final View viewMain;

  private ActivityYzsTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnCut, @NonNull ConstraintLayout clMain, @NonNull EditText etText,
      @NonNull MyImageView imvBg, @NonNull ImageView imvPlay, @NonNull ImageView imvReset,
      @NonNull ImageView imvStart, @NonNull TextView listTitle, @NonNull LinearLayout llNum,
      @NonNull RecyclerView rvData, @NonNull TitleBar titleBar, @NonNull TextView tvAdjust,
      @NonNull TextView tvDiff, @NonNull TextView tvResult, @NonNull View viewLine,
      @NonNull View viewMain) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnCut = btnCut;
    this.clMain = clMain;
    this.etText = etText;
    this.imvBg = imvBg;
    this.imvPlay = imvPlay;
    this.imvReset = imvReset;
    this.imvStart = imvStart;
    this.listTitle = listTitle;
    this.llNum = llNum;
    this.rvData = rvData;
    this.titleBar = titleBar;
    this.tvAdjust = tvAdjust;
    this.tvDiff = tvDiff;
    this.tvResult = tvResult;
    this.viewLine = viewLine;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYzsTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYzsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so that the returned view is the ConstraintLayout root. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_yzs_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYzsTestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // There are sixteen id lookups, starting with btn_add and ending with view_main. The id
    // variable is reassigned before each lookup, so when a break happens it holds the id of the
    // view that was not found. For example, if et_text is absent, btn_add and btn_cut are found,
    // clMain is cast, and the error names et_text.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.btn_cut;
      Button btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      // clMain takes the root itself, and no lookup is made for it. The cast happens between
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here. This
      // happens after btn_add and btn_cut are found, and the remaining views are never searched
      // for.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      MyImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_play;
      ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
      if (imvPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_reset;
      ImageView imvReset = ViewBindings.findChildViewById(rootView, id);
      if (imvReset == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_start;
      ImageView imvStart = ViewBindings.findChildViewById(rootView, id);
      if (imvStart == null) {
        break missingId;
      }

      // list_title, title_bar and view_line have no special handling; each is checked for null in
      // turn like every other child.
      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_adjust;
      TextView tvAdjust = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjust == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_diff;
      TextView tvDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiff == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.view_main;
      View viewMain = ViewBindings.findChildViewById(rootView, id);
      if (viewMain == null) {
        break missingId;
      }

      // By this point the root has already passed the ConstraintLayout cast above, so this cast
      // cannot fail. The same root object is passed both as rootView and as clMain.
      return new ActivityYzsTestBinding((ConstraintLayout) rootView, btnAdd, btnCut, clMain, etText,
          imvBg, imvPlay, imvReset, imvStart, listTitle, llNum, rvData, titleBar, tvAdjust, tvDiff,
          tvResult, viewLine, viewMain);
    }
    // Only reached through a break, so id always holds the last id that was looked up, which is
    // the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
