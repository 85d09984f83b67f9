/*
 * Binds the views of the dialog_equity_activity_phone layout to typed final fields, so callers can
 * reach them without doing their own lookups. Callers start at one of the inflate overloads or, if
 * the view is already inflated, at bind. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id in a fixed order and throws, naming the id, at the first
 * one that is absent. Otherwise it passes every view to the private constructor, which only stores
 * them, and the root view is kept twice, as rootView and as rlPage.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Every field is final and is set once by the private constructor, so an instance can only come
 * from the static factories and holds the views found when bind ran.
 */
public final class DialogEquityActivityPhoneBinding implements ViewBinding {
  /**
   * The layout root, cast to RelativeLayout in bind; getRoot returns it, and rlPage holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etActivityCode;

  @NonNull
  public final QMUIRadiusImageView imvAvatar;

  @NonNull
  public final ImageView imvClose;

  @NonNull
  public final ImageView imvGender;

  @NonNull
  public final ImageView imvScan;

  @NonNull
  public final ImageView ivQvd;

  @NonNull
  public final ImageView ivSelectedIcon;

  /**
   * Typed as the MyRelativeLayout imported from the project's widgets package, like every
   * MyRelativeLayout field written here without a package.
   */
  @NonNull
  public final MyRelativeLayout llDialogFault;

  @NonNull
  public final MyRelativeLayout llDialogSuccess;

  @NonNull
  public final LinearLayout llFaultClose;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSuccessClose;

  @NonNull
  public final MyRelativeLayout rlActivity;

  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final MyRelativeLayout rlChooseClass;

  /**
   * The four rlCircle fields use the MyRelativeLayout from com.github.fastshape, a different class
   * with the same simple name as the imported one, so its package is written out in full here, in
   * the constructor and in bind.
   */
  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlCircle1;

  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlCircle3;

  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlCircle5;

  @NonNull
  public final com.github.fastshape.MyRelativeLayout rlCircle7;

  @NonNull
  public final MyRelativeLayout rlClass;

  @NonNull
  public final RelativeLayout rlConfirm;

  @NonNull
  public final ConstraintLayout rlDialog1;

  @NonNull
  public final RelativeLayout rlDialogConfirm;

  @NonNull
  public final MyRelativeLayout rlList;

  /**
   * Not a separate child: bind assigns the root view itself here, so rlPage and getRoot() return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlPage;

  @NonNull
  public final MyRelativeLayout rlUser;

  @NonNull
  public final RecyclerView rvClass;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseClass;

  @NonNull
  public final TextView tvClass;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFaultContent;

  @NonNull
  public final TextView tvHtml;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToEquityPage;

  private DialogEquityActivityPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etActivityCode, @NonNull QMUIRadiusImageView imvAvatar,
      @NonNull ImageView imvClose, @NonNull ImageView imvGender, @NonNull ImageView imvScan,
      @NonNull ImageView ivQvd, @NonNull ImageView ivSelectedIcon,
      @NonNull MyRelativeLayout llDialogFault, @NonNull MyRelativeLayout llDialogSuccess,
      @NonNull LinearLayout llFaultClose, @NonNull LinearLayout llList, @NonNull LinearLayout llName,
      @NonNull LinearLayout llSuccessClose, @NonNull MyRelativeLayout rlActivity,
      @NonNull RelativeLayout rlCancel, @NonNull MyRelativeLayout rlChooseClass,
      @NonNull com.github.fastshape.MyRelativeLayout rlCircle1,
      @NonNull com.github.fastshape.MyRelativeLayout rlCircle3,
      @NonNull com.github.fastshape.MyRelativeLayout rlCircle5,
      @NonNull com.github.fastshape.MyRelativeLayout rlCircle7, @NonNull MyRelativeLayout rlClass,
      @NonNull RelativeLayout rlConfirm, @NonNull ConstraintLayout rlDialog1,
      @NonNull RelativeLayout rlDialogConfirm, @NonNull MyRelativeLayout rlList,
      @NonNull RelativeLayout rlPage, @NonNull MyRelativeLayout rlUser,
      @NonNull RecyclerView rvClass, @NonNull TextView tvCancel, @NonNull TextView tvChooseClass,
      @NonNull TextView tvClass, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvFaultContent, @NonNull TextView tvHtml, @NonNull TextView tvName,
      @NonNull TextView tvSchool, @NonNull TextView tvTitle, @NonNull TextView tvToEquityPage) {
    this.rootView = rootView;
    this.etActivityCode = etActivityCode;
    this.imvAvatar = imvAvatar;
    this.imvClose = imvClose;
    this.imvGender = imvGender;
    this.imvScan = imvScan;
    this.ivQvd = ivQvd;
    this.ivSelectedIcon = ivSelectedIcon;
    this.llDialogFault = llDialogFault;
    this.llDialogSuccess = llDialogSuccess;
    this.llFaultClose = llFaultClose;
    this.llList = llList;
    this.llName = llName;
    this.llSuccessClose = llSuccessClose;
    this.rlActivity = rlActivity;
    this.rlCancel = rlCancel;
    this.rlChooseClass = rlChooseClass;
    this.rlCircle1 = rlCircle1;
    this.rlCircle3 = rlCircle3;
    this.rlCircle5 = rlCircle5;
    this.rlCircle7 = rlCircle7;
    this.rlClass = rlClass;
    this.rlConfirm = rlConfirm;
    this.rlDialog1 = rlDialog1;
    this.rlDialogConfirm = rlDialogConfirm;
    this.rlList = rlList;
    this.rlPage = rlPage;
    this.rlUser = rlUser;
    this.rvClass = rvClass;
    this.tvCancel = tvCancel;
    this.tvChooseClass = tvChooseClass;
    this.tvClass = tvClass;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvFaultContent = tvFaultContent;
    this.tvHtml = tvHtml;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvTitle = tvTitle;
    this.tvToEquityPage = tvToEquityPage;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's layout_
   * attributes are not applied; use the three-argument form when a parent is known.
   */
  @NonNull
  public static DialogEquityActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEquityActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for it; any attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_equity_activity_phone, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Lookups run in declaration order, and the first id with no matching descendant ends the
   * search. For example, if only iv_qvd were absent, the five lookups before it would succeed, the
   * sixth would break out, the message would name iv_qvd, and the views after it would never be
   * searched.
   */
  @NonNull
  public static DialogEquityActivityPhoneBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives the break and identifies
    // the missing view.
    int id;
    // Each null result breaks out of this block, skipping the constructor call and landing on the
    // error code after the block.
    missingId: {
      // Most ids come from the com.kidcastle.kidapp.plus R class, while ll_name and the rl_circle
      // ids come from com.cyveto.kotlin.samples.R; the lookups only succeed if these ids match
      // the ones in the inflated layout.
      id = com.kidcastle.kidapp.plus.R.id.et_activity_code;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null if no view has the id; the result is cast to the declared type
      // unchecked, so a view of another class with this id fails with ClassCastException.
      EditText etActivityCode = ViewBindings.findChildViewById(rootView, id);
      if (etActivityCode == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_avatar;
      QMUIRadiusImageView imvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imvAvatar == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_close;
      ImageView imvClose = ViewBindings.findChildViewById(rootView, id);
      if (imvClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_gender;
      ImageView imvGender = ViewBindings.findChildViewById(rootView, id);
      if (imvGender == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.imv_scan;
      ImageView imvScan = ViewBindings.findChildViewById(rootView, id);
      if (imvScan == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_qvd;
      ImageView ivQvd = ViewBindings.findChildViewById(rootView, id);
      if (ivQvd == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.iv_selected_icon;
      ImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_dialog_fault;
      MyRelativeLayout llDialogFault = ViewBindings.findChildViewById(rootView, id);
      if (llDialogFault == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_dialog_success;
      MyRelativeLayout llDialogSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llDialogSuccess == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_fault_close;
      LinearLayout llFaultClose = ViewBindings.findChildViewById(rootView, id);
      if (llFaultClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      // This id, unlike most here, is taken from the com.cyveto.kotlin.samples R class imported
      // at the top.
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.ll_success_close;
      LinearLayout llSuccessClose = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessClose == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_activity;
      MyRelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_choose_class;
      MyRelativeLayout rlChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseClass == null) {
        break missingId;
      }

      id = R.id.rl_circle_1;
      com.github.fastshape.MyRelativeLayout rlCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle1 == null) {
        break missingId;
      }

      id = R.id.rl_circle_3;
      com.github.fastshape.MyRelativeLayout rlCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle3 == null) {
        break missingId;
      }

      id = R.id.rl_circle_5;
      com.github.fastshape.MyRelativeLayout rlCircle5 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle5 == null) {
        break missingId;
      }

      id = R.id.rl_circle_7;
      com.github.fastshape.MyRelativeLayout rlCircle7 = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle7 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_class;
      MyRelativeLayout rlClass = ViewBindings.findChildViewById(rootView, id);
      if (rlClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_confirm;
      RelativeLayout rlConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dialog_1;
      ConstraintLayout rlDialog1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDialog1 == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_dialog_confirm;
      RelativeLayout rlDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rlDialogConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rl_list;
      MyRelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      // rl_page is the layout root, which findChildViewById would not match, so the root is cast
      // directly instead of looked up. This cast, and the one in the constructor call, throw
      // ClassCastException if the root is not a RelativeLayout. Because it sits mid-sequence, a
      // view missing earlier in the list is reported before any such cast failure.
      RelativeLayout rlPage = (RelativeLayout) rootView;

      id = com.kidcastle.kidapp.plus.R.id.rl_user;
      MyRelativeLayout rlUser = ViewBindings.findChildViewById(rootView, id);
      if (rlUser == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.rv_class;
      RecyclerView rvClass = ViewBindings.findChildViewById(rootView, id);
      if (rvClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_choose_class;
      TextView tvChooseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_class;
      TextView tvClass = ViewBindings.findChildViewById(rootView, id);
      if (tvClass == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_fault_content;
      TextView tvFaultContent = ViewBindings.findChildViewById(rootView, id);
      if (tvFaultContent == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_html;
      TextView tvHtml = ViewBindings.findChildViewById(rootView, id);
      if (tvHtml == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.kidcastle.kidapp.plus.R.id.tv_to_equity_page;
      TextView tvToEquityPage = ViewBindings.findChildViewById(rootView, id);
      if (tvToEquityPage == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded.
      return new DialogEquityActivityPhoneBinding((RelativeLayout) rootView, etActivityCode,
          imvAvatar, imvClose, imvGender, imvScan, ivQvd, ivSelectedIcon, llDialogFault,
          llDialogSuccess, llFaultClose, llList, llName, llSuccessClose, rlActivity, rlCancel,
          rlChooseClass, rlCircle1, rlCircle3, rlCircle5, rlCircle7, rlClass, rlConfirm, rlDialog1,
          rlDialogConfirm, rlList, rlPage, rlUser, rvClass, tvCancel, tvChooseClass, tvClass,
          tvConfirm, tvContent, tvFaultContent, tvHtml, tvName, tvSchool, tvTitle, tvToEquityPage);
    }
    // getResourceName returns the id's full name with package and type, so a failure on tv_title
    // gives a message ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate and bind are not forced
    // to catch it; no binding is created on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
