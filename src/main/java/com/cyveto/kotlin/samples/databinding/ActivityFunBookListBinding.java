/*
 * Binds the book-list layout, whose root is a ConstraintLayout, into eleven typed view references:
 * a book-info container, three images, a RecyclerView, a TitleBar and five text views. inflate
 * builds the tree from the layout resource and hands it to bind. bind finds each child by id,
 * stopping at the first one absent, and only then builds the object through the private
 * constructor. Nothing changes after construction, so the references stay valid for the life of
 * the inflated tree.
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
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityFunBookListBinding implements ViewBinding {
  /**
   * Root of the tree; it is distinct from clBookInfo, which is another ConstraintLayout found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBookInfo;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvBookBg;

  /**
   * Typed as QMUIRadiusImageView rather than ImageView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final QMUIRadiusImageView imvBookPic;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorEn;

  @NonNull
  public final TextView tvAuthorTitle;

  @NonNull
  public final TextView tvIllustrator;

  @NonNull
  public final TextView tvIllustratorTitle;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null.
   */
  private ActivityFunBookListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBookInfo, @NonNull ImageView imvBg, @NonNull ImageView imvBookBg,
      @NonNull QMUIRadiusImageView imvBookPic, @NonNull RecyclerView rvNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvAuthor, @NonNull TextView tvAuthorEn,
      @NonNull TextView tvAuthorTitle, @NonNull TextView tvIllustrator,
      @NonNull TextView tvIllustratorTitle) {
    this.rootView = rootView;
    this.clBookInfo = clBookInfo;
    this.imvBg = imvBg;
    this.imvBookBg = imvBookBg;
    this.imvBookPic = imvBookPic;
    this.rvNum = rvNum;
    this.titleBar = titleBar;
    this.tvAuthor = tvAuthor;
    this.tvAuthorEn = tvAuthorEn;
    this.tvAuthorTitle = tvAuthorTitle;
    this.tvIllustrator = tvIllustrator;
    this.tvIllustratorTitle = tvIllustratorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent-based layout params and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only shapes the root's layout params. attachToRoot is false so that the
    // returned view is the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_fun_book_list, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunBookListBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the code after this block with id still set to the failing view's
    // id. Views already found are dropped, and the ids after it are never searched.
    missingId: {
      id = R.id.cl_book_info;
      ConstraintLayout clBookInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBookInfo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = R.id.imv_book_bg;
      ImageView imvBookBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBookBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_book_pic;
      QMUIRadiusImageView imvBookPic = ViewBindings.findChildViewById(rootView, id);
      if (imvBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_author_en;
      TextView tvAuthorEn = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorEn == null) {
        break missingId;
      }

      id = R.id.tv_author_title;
      TextView tvAuthorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_illustrator;
      TextView tvIllustrator = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustrator == null) {
        break missingId;
      }

      id = R.id.tv_illustrator_title;
      TextView tvIllustratorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIllustratorTitle == null) {
        break missingId;
      }

      // All eleven children exist at this point; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityFunBookListBinding((ConstraintLayout) rootView, clBookInfo, imvBg,
          imvBookBg, imvBookPic, rvNum, titleBar, tvAuthor, tvAuthorEn, tvAuthorTitle, tvIllustrator,
          tvIllustratorTitle);
    }
    // Builds the message from the resource name of the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
