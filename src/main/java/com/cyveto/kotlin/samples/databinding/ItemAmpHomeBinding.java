/*
 * Binds the item_amp_home layout to typed fields: a cover image, two MyRelativeLayout regions, a
 * number text and a title text, with the RelativeLayout root also exposed as rlItem. inflate
 * creates the tree and passes its root to bind. bind resolves the five children one by one and
 * throws if any is absent, so a returned binding always holds every view.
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
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

 public final class ItemAmpHomeBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     @NonNull
     public final ImageView ivCover;

     @NonNull
     public final MyRelativeLayout rlBottom;

     @NonNull
     public final RelativeLayout rlItem;

     @NonNull
     public final MyRelativeLayout rlTop;

     @NonNull
     public final TextView tvNum;

     @NonNull
     public final TextView tvTitle;

     /**
      * Private, so instances come only from bind, after every argument has been found.
      */
     private ItemAmpHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
             @NonNull MyRelativeLayout rlBottom, @NonNull RelativeLayout rlItem,
             @NonNull MyRelativeLayout rlTop, @NonNull TextView tvNum,
             @NonNull TextView tvTitle) {
         this.rootView = rootView;
         this.ivCover = ivCover;
         this.rlBottom = rlBottom;
         this.rlItem = rlItem;
         this.rlTop = rlTop;
         this.tvNum = tvNum;
         this.tvTitle = tvTitle;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpHomeBinding inflate(@NonNull LayoutInflater inflater) {
         // Shorthand for inflating without a parent, so the root gets no layout params from a
         // parent and is not attached.
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpHomeBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // attachToParent is forced to false here so the call returns the layout root. Because
         // attaching is done by hand afterwards, parent may be null only when attachToParent is
         // false.
         View root = inflater.inflate(R.layout.item_amp_home, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpHomeBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             id = com.kidcastle.kidapp.plus.R.id.iv_cover;
             // findChildViewById returns null rather than throwing when no view below rootView has
             // this id, and the null checks rely on that.
             ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
             if (ivCover == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
             MyRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
             if (rlBottom == null) {
                 break missingId;
             }

             // The root doubles as rlItem, so both fields refer to the same object and no id is
             // checked for it.
             RelativeLayout rlItem = (RelativeLayout) rootView;

             id = R.id.rl_top;
             MyRelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
             if (rlTop == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_num;
             TextView tvNum = ViewBindings.findChildViewById(rootView, id);
             if (tvNum == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_title;
             TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
             if (tvTitle == null) {
                 break missingId;
             }

             return new ItemAmpHomeBinding((RelativeLayout) rootView, ivCover, rlBottom, rlItem,
                     rlTop, tvNum, tvTitle);
         }
         // Lookup order decides the message: if both rl_top and tv_title are absent, the break at
         // rl_top fires first and only rl_top is named.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
