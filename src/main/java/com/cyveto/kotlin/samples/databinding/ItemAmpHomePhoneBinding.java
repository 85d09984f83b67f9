/*
 * Binds the item_amp_home_phone layout to typed fields: a cover image, top and bottom
 * MyRelativeLayout regions, and number and title texts. The RelativeLayout root is exposed both
 * through getRoot and as rlItem. Views flow one way: inflate builds the tree, then bind looks up
 * each child and either returns a complete binding or throws, naming the first absent id. It has
 * the same six fields as ItemAmpHomeBinding but reads them from a separate layout.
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

 public final class ItemAmpHomePhoneBinding implements ViewBinding {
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
      * Private, so the only way to get an instance is through bind or inflate, which have checked
      * each view.
      */
     private ItemAmpHomePhoneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCover,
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
     public static ItemAmpHomePhoneBinding inflate(@NonNull LayoutInflater inflater) {
         // Inflates with no parent and leaves the root detached; the caller adds getRoot() to a
         // container itself.
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpHomePhoneBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Always inflated detached, so the return value is the layout root. When attachToParent
         // is true the root is added to parent below, so parent then must not be null.
         View root = inflater.inflate(R.layout.item_amp_home_phone, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpHomePhoneBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             id = com.kidcastle.kidapp.plus.R.id.iv_cover;
             ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
             if (ivCover == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.rl_bottom;
             MyRelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
             if (rlBottom == null) {
                 break missingId;
             }

             // rlItem is rootView cast, not a lookup, so no id is recorded for it. A root that is
             // not a RelativeLayout makes the cast throw ClassCastException instead of the
             // missing-view exception.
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

             return new ItemAmpHomePhoneBinding((RelativeLayout) rootView, ivCover, rlBottom,
                     rlItem, rlTop, tvNum, tvTitle);
         }
         // Only reached when a lookup returned null. id still holds that lookup's value, which
         // getResourceName turns into a package:type/name string for the message.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
