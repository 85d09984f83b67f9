/*
 * Binds the item_amp_pre_home layout, a RelativeLayout root with a cover image and a title text,
 * to typed fields. inflate creates the tree and hands its root to bind, which checks both children
 * and throws if either is absent.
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

 public final class ItemAmpPreHomeBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     @NonNull
     public final ImageView ivCover;

     @NonNull
     public final TextView tvTitle;

     private ItemAmpPreHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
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
     public static ItemAmpPreHomeBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpPreHomeBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Inflation never attaches, so the result is the layout root. Attaching by hand
         // afterwards requires a non-null parent when attachToParent is true.
         View root = inflater.inflate(R.layout.item_amp_pre_home, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpPreHomeBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             // iv_cover is checked before tv_title, so when both are absent the exception names
             // iv_cover.
             id = com.kidcastle.kidapp.plus.R.id.iv_cover;
             ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
             if (ivCover == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_title;
             TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
             if (tvTitle == null) {
                 break missingId;
             }

             // The root is passed only as rootView and exposed through getRoot. The cast throws
             // ClassCastException if the root is not a RelativeLayout.
             return new ItemAmpPreHomeBinding((RelativeLayout) rootView, ivCover, tvTitle);
         }
         // id holds the lookup that returned null, and it is turned into its resource name for the
         // message.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
