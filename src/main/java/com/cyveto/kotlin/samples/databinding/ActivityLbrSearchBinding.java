/*
 * Binds the activity_lbr_search layout's views to typed final fields so callers skip their own
 * lookups. Either inflate overload inflates the layout and passes its root to bind, which resolves
 * fifteen child views by id in a fixed order and then calls the private constructor. bind can also
 * take a root inflated elsewhere. The result holds only references and does not change after
 * construction.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityLbrSearchBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Its RelativeLayout type comes from the cast in bind,
   * where any other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTagBg;

  @NonNull
  public final LinearLayout llBookBg;

  @NonNull
  public final QMUIRoundLinearLayout llInput;

  @NonNull
  public final LinearLayout llSearchEmpty;

  @NonNull
  public final QMUIRoundLinearLayout llTag;

  @NonNull
  public final LinearLayout llTagList;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final MyRelativeLayout rlBg;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTag;

  /**
   * Reached only from bind after every lookup succeeded, so each field is non-null and set once.
   */
  private ActivityLbrSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivEmpty, @NonNull ImageView ivSearch, @NonNull ImageView ivTagBg,
      @NonNull LinearLayout llBookBg, @NonNull QMUIRoundLinearLayout llInput,
      @NonNull LinearLayout llSearchEmpty, @NonNull QMUIRoundLinearLayout llTag,
      @NonNull LinearLayout llTagList, @NonNull SmartRefreshLayout refresh,
      @NonNull MyRelativeLayout rlBg, @NonNull RecyclerView rvBook, @NonNull RecyclerView rvTag,
      @NonNull TitleBar titleBar, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivEmpty = ivEmpty;
    this.ivSearch = ivSearch;
    this.ivTagBg = ivTagBg;
    this.llBookBg = llBookBg;
    this.llInput = llInput;
    this.llSearchEmpty = llSearchEmpty;
    this.llTag = llTag;
    this.llTagList = llTagList;
    this.refresh = refresh;
    this.rlBg = rlBg;
    this.rvBook = rvBook;
    this.rvTag = rvTag;
    this.titleBar = titleBar;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLbrSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no parent layout params and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLbrSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach false so it can supply layout params for the
    // root without adding it. Adding is done below, so the returned root is always the layout root
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_lbr_search, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only when every view below is found. The first null lookup ends the search, so only
   * that id is reported even if later ones are absent too.
   */
  @NonNull
  public static ActivityLbrSearchBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in "id" for the error message below.
    int id;
    // Each break leaves this labeled block with id holding the failed lookup's id. The return at
    // the end is the only other exit, so the code after the block runs only on failure.
    missingId: {
      id = R.id.et_search;
      // findChildViewById searches the root's descendants and yields null when no view carries the
      // id.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_tag_bg;
      ImageView ivTagBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTagBg == null) {
        break missingId;
      }

      id = R.id.ll_book_bg;
      LinearLayout llBookBg = ViewBindings.findChildViewById(rootView, id);
      if (llBookBg == null) {
        break missingId;
      }

      id = R.id.ll_input;
      QMUIRoundLinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_search_empty;
      LinearLayout llSearchEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llSearchEmpty == null) {
        break missingId;
      }

      id = R.id.ll_tag;
      QMUIRoundLinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.ll_tag_list;
      LinearLayout llTagList = ViewBindings.findChildViewById(rootView, id);
      if (llTagList == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rv_book;
      RecyclerView rvBook = ViewBindings.findChildViewById(rootView, id);
      if (rvBook == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ActivityLbrSearchBinding((RelativeLayout) rootView, etSearch, ivEmpty, ivSearch,
          ivTagBg, llBookBg, llInput, llSearchEmpty, llTag, llTagList, refresh, rlBg, rvBook, rvTag,
          titleBar, tvTag);
    }
    // Example: if iv_search is absent, et_search and iv_empty are found, the break leaves id as
    // R.id.iv_search, and getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
