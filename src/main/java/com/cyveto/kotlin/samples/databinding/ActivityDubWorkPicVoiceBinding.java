/*
 * Wraps the inflated activity_dub_work_pic_voice layout and holds typed references to its eighteen
 * child views. These include image views, text views, a title bar, a RecyclerView, a ViewPager2
 * and several layout containers, some of them library or custom widget types. The inflate
 * overloads inflate the layout and route its root through bind. bind looks up every child by id in
 * a fixed order and stops at the first one that is absent, reporting it by resource name. A
 * returned instance therefore always has every field set. Callers read the public final fields
 * directly; none of them can be reassigned after construction.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.fastshape.MyImageView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ActivityDubWorkPicVoiceBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, as the ViewBinding contract requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imvBg;

  @NonNull
  public final ImageView imvType;

  @NonNull
  public final ImageView imvTypeBg;

  /**
   * Declared with a library widget type, so the view with id iv_avatar must be that class or a
   * subclass in the layout. Otherwise the typed lookup in bind fails when the result is assigned.
   */
  @NonNull
  public final QMUIRadiusImageView ivAvatar;

  @NonNull
  public final MyImageView ivBookPic;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final RelativeLayout rlBook;

  /**
   * Declared as the custom MyRelativeLayout rather than a plain RelativeLayout. The layout must
   * use that class for the rl_content view.
   */
  @NonNull
  public final MyRelativeLayout rlContent;

  @NonNull
  public final RecyclerView rvStars;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvCnname;

  @NonNull
  public final TextView tvEnname;

  @NonNull
  public final TextView tvTimesName;

  @NonNull
  public final ViewPager2 vpBook;

  /**
   * Private, so the only way to get an instance is through bind. bind calls this constructor only
   * after all eighteen lookups returned non-null views.
   */
  private ActivityDubWorkPicVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvBg, @NonNull ImageView imvType,
      @NonNull ImageView imvTypeBg, @NonNull QMUIRadiusImageView ivAvatar,
      @NonNull MyImageView ivBookPic, @NonNull ImageView ivLogo, @NonNull ImageView ivPlay,
      @NonNull ImageView ivStart, @NonNull RelativeLayout rlBook,
      @NonNull MyRelativeLayout rlContent, @NonNull RecyclerView rvStars,
      @NonNull TitleBar titleBar, @NonNull TextView tvBookName, @NonNull TextView tvCnname,
      @NonNull TextView tvEnname, @NonNull TextView tvTimesName, @NonNull ViewPager2 vpBook) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imvBg = imvBg;
    this.imvType = imvType;
    this.imvTypeBg = imvTypeBg;
    this.ivAvatar = ivAvatar;
    this.ivBookPic = ivBookPic;
    this.ivLogo = ivLogo;
    this.ivPlay = ivPlay;
    this.ivStart = ivStart;
    this.rlBook = rlBook;
    this.rlContent = rlContent;
    this.rvStars = rvStars;
    this.titleBar = titleBar;
    this.tvBookName = tvBookName;
    this.tvCnname = tvCnname;
    this.tvEnname = tvEnname;
    this.tvTimesName = tvTimesName;
    this.vpBook = vpBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDubWorkPicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDubWorkPicVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, which makes inflate return the layout root itself rather than
    // parent. parent, when given, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_dub_work_pic_voice, parent, false);
    if (attachToParent) {
      // Attaches only after inflation; attachToParent set to true with a null parent throws at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDubWorkPicVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id is the
    // id of the first missing view. Views later in the order are never searched, so a second
    // missing view goes unreported until the first is present.
    missingId: {
      // findChildViewById searches the children of rootView, so a match on rootView itself is not
      // expected for these ids.
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_bg;
      ImageView imvBg = ViewBindings.findChildViewById(rootView, id);
      if (imvBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type;
      ImageView imvType = ViewBindings.findChildViewById(rootView, id);
      if (imvType == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_type_bg;
      ImageView imvTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (imvTypeBg == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_avatar;
      QMUIRadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
      MyImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
      if (ivBookPic == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_book;
      RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
      if (rlBook == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_content;
      MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_stars;
      RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
      if (rvStars == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cnname;
      TextView tvCnname = ViewBindings.findChildViewById(rootView, id);
      if (tvCnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_enname;
      TextView tvEnname = ViewBindings.findChildViewById(rootView, id);
      if (tvEnname == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_times_name;
      TextView tvTimesName = ViewBindings.findChildViewById(rootView, id);
      if (tvTimesName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.vp_book;
      ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
      if (vpBook == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so bind accepts only a root of that type. Any other
      // root fails here with a ClassCastException.
      return new ActivityDubWorkPicVoiceBinding((ConstraintLayout) rootView, clContent, imvBg,
          imvType, imvTypeBg, ivAvatar, ivBookPic, ivLogo, ivPlay, ivStart, rlBook, rlContent,
          rvStars, titleBar, tvBookName, tvCnname, tvEnname, tvTimesName, vpBook);
    }
    // Example: if the first eight lookups succeed and iv_start is absent, id holds the iv_start
    // id. The message then ends with that view's resource name, and the nine lookups from rl_book
    // onward were skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, which keeps bind's @NonNull
    // promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
