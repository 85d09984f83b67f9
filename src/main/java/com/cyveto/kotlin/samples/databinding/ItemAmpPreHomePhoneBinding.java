/*
 * Binds the item_amp_pre_home_phone layout to the same two fields as ItemAmpPreHomeBinding, a
 * cover image and a title text under a RelativeLayout root. inflate builds the tree and calls
 * bind, which resolves both children in order and throws NullPointerException naming the first
 * missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

 public final class ItemAmpPreHomePhoneBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     @NonNull
     public final ImageView ivCover;

     @NonNull
     public final TextView tvTitle;

     /**
      * Private; bind is the only caller, and only after both lookups have returned views.
      */
     private ItemAmpPreHomePhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
             @NonNull TextView tvTitle) {
         this.rootView = rootView;
         this.ivCover = ivCover;
         this.tvTitle = tvTitle;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpPreHomePhoneBinding inflate(@NonNull LayoutInflater inflater) {
         // Delegates with a null parent and no attachment, leaving the root for the caller to add.
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpPreHomePhoneBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Passing false keeps the returned View the layout root; the optional attach below needs
         // parent to be non-null.
         View root = inflater.inflate(R.layout.item_amp_pre_home_phone, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpPreHomePhoneBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             id = com.kidcastle.kidapp.plus.R.id.iv_cover;
             ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
             if (ivCover == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_title;
             // Reached only after iv_cover was found; a missing tv_title breaks with id still set
             // to tv_title.
             TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
             if (tvTitle == null) {
                 break missingId;
             }

             return new ItemAmpPreHomePhoneBinding((RelativeLayout) rootView, ivCover, tvTitle);
         }
         // getResourceName gives the full name of that id for the message.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
