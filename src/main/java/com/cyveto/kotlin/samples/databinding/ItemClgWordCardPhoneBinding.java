/*
 * Binds the item_clg_word_card_phone layout to typed fields for its background image, picture,
 * picture container and name label. Each inflate overload inflates the layout, optionally attaches
 * it to a parent, and hands the root to bind. bind resolves the children in a fixed order and
 * builds the binding only if all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemClgWordCardPhoneBinding implements ViewBinding
{
  /**
   * 根目录
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 关卡-图片背景色
   */
  @NonNull
  public final ImageView imvBg;

  /**
   * 关卡-图片
   */
  @NonNull
  public final ImageView imvPic;

  /**
   * Container of the picture, found by id in bind.
   */
  @NonNull
  public final LinearLayout llPic;

  /**
   * 根目录
   */
  @NonNull
  public final RelativeLayout rlItem;

  /**
   * 关卡-名称
   */
  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, after every view has been found.
   */
  private ItemClgWordCardPhoneBinding(
          @NonNull RelativeLayout rootView,
          @NonNull ImageView imvBg,
          @NonNull ImageView imvPic,
          @NonNull LinearLayout llPic,
          @NonNull RelativeLayout rlItem,
          @NonNull TextView tvName)
  {
    this.rootView = rootView;
    this.imvBg = imvBg;
    this.imvPic = imvPic;
    this.llPic = llPic;
    this.rlItem = rlItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot()
  {
    return rootView;
  }

  @NonNull
  public static ItemClgWordCardPhoneBinding inflate(@NonNull LayoutInflater inflater)
  {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClgWordCardPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // The parent is passed only for layout parameters, and attaching is done explicitly after
    // inflation. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_clg_word_card_phone, parent, false);
    if (attachToParent)
    {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClgWordCardPhoneBinding bind(@NonNull View rootView)
  {
    int id;
    // Each lookup stores its id in id before searching. A break then leaves id pointing at the
    // first view that was not found. For example, a missing ll_pic is reported even if tv_name is
    // also absent.
    missingId:
    {
      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null)
      {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_pic;
      ImageView imvPic = ViewBindings.findChildViewById(rootView, id);
      if (imvPic == null)
      {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null)
      {
        break missingId;
      }

      // rlItem is the root view cast to RelativeLayout, not a child lookup, so it is the same
      // object that getRoot() returns. A root of another type fails here with a
      // ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null)
      {
        break missingId;
      }

      return new ItemClgWordCardPhoneBinding((RelativeLayout) rootView, imvBg, imvPic, llPic, rlItem, tvName);
    }
    // The resource name gives the readable id in the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
