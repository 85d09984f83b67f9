/*
 * Binds the item_amp_role layout, a RelativeLayout root holding a QMUIRadiusImageView, to typed
 * fields. inflate builds the tree and passes it to bind, which looks up the image and throws if it
 * is absent. The root is exposed both through getRoot and as rlItem.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

 public final class ItemAmpRoleBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     @NonNull
     public final QMUIRadiusImageView ivPic;

     @NonNull
     public final RelativeLayout rlItem;

     private ItemAmpRoleBinding(@NonNull RelativeLayout rootView,
             @NonNull QMUIRadiusImageView ivPic, @NonNull RelativeLayout rlItem) {
         this.rootView = rootView;
         this.ivPic = ivPic;
         this.rlItem = rlItem;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpRoleBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpRoleBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Inflated detached, so the call returns the layout root. Attachment happens by hand
         // below and needs a non-null parent when attachToParent is true.
         View root = inflater.inflate(R.layout.item_amp_role, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpRoleBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             id = com.kidcastle.kidapp.plus.R.id.iv_pic;
             QMUIRadiusImageView ivPic = ViewBindings.findChildViewById(rootView, id);
             if (ivPic == null) {
                 break missingId;
             }

             // rlItem is the root itself, so iv_pic is the only view that can be missing and the
             // only id the exception can name.
             RelativeLayout rlItem = (RelativeLayout) rootView;

             return new ItemAmpRoleBinding((RelativeLayout) rootView, ivPic, rlItem);
         }
         // Reached only by the break above, with id still set to iv_pic.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
