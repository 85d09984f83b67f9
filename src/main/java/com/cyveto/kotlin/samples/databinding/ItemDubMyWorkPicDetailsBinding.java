/*
 * Binds the item_dub_my_work_pic_details layout to ten typed child fields plus the root, covering
 * a top image, a rounded picture, a vertical constraint container, a page-number row, a scroll
 * view and four text labels. Callers obtain an instance through inflate, which inflates,
 * optionally attaches to the parent and calls bind, or by calling bind on an existing root. bind
 * resolves the children in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemDubMyWorkPicDetailsBinding implements ViewBinding
{
  /**
   * 根目录
   */
  @NonNull
  private final QMUIRoundRelativeLayout rootView;

  /**
   * Image type from the fastshape library, found by id in bind like the other children.
   */
  @NonNull
  public final MyImageView imvTop;

  @NonNull
  public final QMUIRadiusImageView ivPic;

  @NonNull
  public final ConstraintLayout llVertical;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final QMUIRoundRelativeLayout rlContent;

  @NonNull
  public final QMUIRoundLinearLayout rlNum;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPageNum;

  @NonNull
  public final TextView tvPageSize;

  /**
   * Private, so the only instances are those built by bind after all nine lookups succeed.
   */
  private ItemDubMyWorkPicDetailsBinding(
          @NonNull QMUIRoundRelativeLayout rootView,
          @NonNull MyImageView imvTop,
          @NonNull QMUIRadiusImageView ivPic,
          @NonNull ConstraintLayout llVertical,
          @NonNull QMUIRoundRelativeLayout rlContent,
          @NonNull QMUIRoundLinearLayout rlNum,
          @NonNull ScrollView scrollView,
          @NonNull TextView tvBottom,
          @NonNull TextView tvContent,
          @NonNull TextView tvPageNum,
          @NonNull TextView tvPageSize)
  {
    this.rootView = rootView;
    this.imvTop = imvTop;
    this.ivPic = ivPic;
    this.llVertical = llVertical;
    this.rlContent = rlContent;
    this.rlNum = rlNum;
    this.scrollView = scrollView;
    this.tvBottom = tvBottom;
    this.tvContent = tvContent;
    this.tvPageNum = tvPageNum;
    this.tvPageSize = tvPageSize;
  }

  /**
   * Returns the root typed as QMUIRoundRelativeLayout, giving callers the library's rounded-layout
   * API without a cast.
   */
  @Override
  @NonNull
  public QMUIRoundRelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemDubMyWorkPicDetailsBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDubMyWorkPicDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent)
  {
    // Inflated with attach false so the parent supplies only layout parameters. Attaching follows
    // the flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dub_my_work_pic_details, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDubMyWorkPicDetailsBinding bind(@NonNull View rootView)
  {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found.
    int id;
    missingId:
    {
      // Lookup order is imv_top, iv_pic, ll_vertical, rl_num, scroll_view, tv_bottom, tv_content,
      // tv_page_num, then tv_page_size. For example, if tv_bottom is missing, the first five
      // lookups succeed, the break leaves id at tv_bottom, the five views found so far are
      // dropped, and the exception names tv_bottom.
      id = R.id.imv_top;
      MyImageView imvTop = ViewBindings.findChildViewById(rootView, id);
      if (imvTop == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_pic;
      QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_vertical;
      ConstraintLayout llVertical = ViewBindings.findChildViewById(rootView, id);
      if (llVertical == null)
      {
        break missingId;
      }

      // rlContent is the root cast directly, not a lookup. The lookup helper searches the root's
      // children and would not match the root's own id, and the cast fails if the root is not a
      // QMUIRoundRelativeLayout.
      QMUIRoundRelativeLayout rlContent = (QMUIRoundRelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_num;
      QMUIRoundLinearLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null)
      {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_page_size;
      TextView tvPageSize = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSize == null)
      {
        break missingId;
      }

      // The root is cast once more here and, together with rlContent, refers to the same view.
      return new ItemDubMyWorkPicDetailsBinding((QMUIRoundRelativeLayout) rootView, imvTop, ivPic, llVertical,
              rlContent, rlNum, scrollView, tvBottom, tvContent, tvPageNum, tvPageSize);
    }
    // The resource name makes the message readable instead of showing the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
