/*
 * Binds the item_amp_choice_text layout, whose RelativeLayout root holds an image and a text view,
 * to typed fields. inflate builds the view tree and hands its root to bind. bind can also be
 * called on a tree inflated elsewhere, and it throws as soon as a required child is absent.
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

 public final class ItemAmpChoiceTextBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     @NonNull
     public final ImageView ivIp;

     @NonNull
     public final RelativeLayout rlItem;

     @NonNull
     public final TextView tvItem;

     private ItemAmpChoiceTextBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIp,
             @NonNull RelativeLayout rlItem, @NonNull TextView tvItem) {
         this.rootView = rootView;
         this.ivIp = ivIp;
         this.rlItem = rlItem;
         this.tvItem = tvItem;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpChoiceTextBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpChoiceTextBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // The inflater never attaches here, so it returns the layout root rather than the parent,
         // while still using parent to build layout params. Attachment happens by hand below, so
         // parent must be non-null whenever attachToParent is true.
         View root = inflater.inflate(R.layout.item_amp_choice_text, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpChoiceTextBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             id = com.kidcastle.kidapp.plus.R.id.iv_ip;
             ImageView ivIp = ViewBindings.findChildViewById(rootView, id);
             if (ivIp == null) {
                 break missingId;
             }

             // rlItem is the root itself, so it needs no lookup and cannot be missing. The cast
             // throws ClassCastException if the root is not a RelativeLayout.
             RelativeLayout rlItem = (RelativeLayout) rootView;

             id = com.kidcastle.kidapp.plus.R.id.tv_item;
             TextView tvItem = ViewBindings.findChildViewById(rootView, id);
             if (tvItem == null) {
                 break missingId;
             }

             return new ItemAmpChoiceTextBinding((RelativeLayout) rootView, ivIp, rlItem, tvItem);
         }
         // Reached only by a break, with id left at the lookup that failed: if tv_item is absent,
         // the message names tv_item.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
