/*
 * Binds the dialog_hmp_notice_phone layout, a ConstraintLayout root and twelve required child
 * views, and exposes them as public final fields. Both inflate overloads lead into bind. bind
 * looks each child up by id in a fixed sequence and constructs the object only if none is null;
 * the first null lookup ends the sequence and leads to an exception naming that id. Because bind
 * accepts any View, it can also wrap a hierarchy inflated elsewhere, as long as that hierarchy
 * contains every id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class DialogHmpNoticePhoneBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout at construction; getRoot returns this same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvIcon;

  @NonNull
  public final ImageView imvTitle;

  @NonNull
  public final LinearLayout llDevice;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final RelativeLayout rlBtnUpdate;

  /**
   * Bound as found; this class sets nothing on the list view.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtnUpdate;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvTitle;

  private DialogHmpNoticePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imvClose, @NonNull ImageView imvIcon,
      @NonNull ImageView imvTitle, @NonNull LinearLayout llDevice, @NonNull LinearLayout llUpdate,
      @NonNull RelativeLayout rlBtnUpdate, @NonNull RecyclerView rvList,
      @NonNull TextView tvBtnUpdate, @NonNull TextView tvContent, @NonNull TextView tvHelp,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imvClose = imvClose;
    this.imvIcon = imvIcon;
    this.imvTitle = imvTitle;
    this.llDevice = llDevice;
    this.llUpdate = llUpdate;
    this.rlBtnUpdate = rlBtnUpdate;
    this.rvList = rvList;
    this.tvBtnUpdate = tvBtnUpdate;
    this.tvContent = tvContent;
    this.tvHelp = tvHelp;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHmpNoticePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHmpNoticePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means inflate hands back the layout root, not parent; with a non-null
    // parent the root still gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_hmp_notice_phone, parent, false);
    // If this is true and parent is null, addView is invoked on null, so attaching requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHmpNoticePhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order matters only for reporting: when several views are absent, just the first
    // one in this order is named, since the first null break leaves the block.
    missingId: {
      id = com.kidcastle.kidapp.plus.R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_icon;
      ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_title;
      ImageView imvTitle = ViewBindings.findChildViewById(rootView, id);
      if (imvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_device;
      LinearLayout llDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDevice == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_btn_update;
      RelativeLayout rlBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlBtnUpdate == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_btn_update;
      TextView tvBtnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpdate == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded here; the root cast throws ClassCastException when the layout
      // root is not a ConstraintLayout.
      return new DialogHmpNoticePhoneBinding((ConstraintLayout) rootView, clContent, imvClose,
          imvIcon, imvTitle, llDevice, llUpdate, rlBtnUpdate, rvList, tvBtnUpdate, tvContent,
          tvHelp, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup; for example, a layout
    // lacking imv_icon but having cl_content and imv_close produces a message ending in imv_icon's
    // resource name. A Resources.NotFoundException from getResourceName is not caught here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
