/*
 * Binds the item_amp_pic_long layout to typed fields: an AmpAnimationRectView with its own text, a
 * picture inside rlPic, two LottieAnimationView views, a MyRelativeLayout content area with text,
 * and an AmpPointVideo player. inflate builds the tree and passes its root to bind. bind resolves
 * all nine children in a fixed order and throws on the first that is absent, so callers never
 * receive a binding with a null view. No field aliases the root; rlPic is a separate child found
 * by id, and the root is reached only through getRoot.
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

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.video.AmpPointVideo;
import com.cyveto.kotlin.samples.widgets.AmpAnimationRectView;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

 public final class ItemAmpPicLongBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     /**
      * Each public field is final and assigned once in the constructor, so a binding keeps
      * pointing at the views it was built with.
      */
     @NonNull
     public final AmpAnimationRectView aniContent;

     @NonNull
     public final ImageView ivPic;

     @NonNull
     public final LottieAnimationView lottieCover;

     @NonNull
     public final LottieAnimationView lottieRight;

     @NonNull
     public final MyRelativeLayout rlContent;

     @NonNull
     public final RelativeLayout rlPic;

     @NonNull
     public final TextView tvAniContent;

     @NonNull
     public final TextView tvContent;

     @NonNull
     public final AmpPointVideo videoPlay;

     /**
      * Takes the root plus nine views, in the same order bind finds them. It is private, so no
      * instance can skip the checks in bind.
      */
     private ItemAmpPicLongBinding(@NonNull RelativeLayout rootView,
             @NonNull AmpAnimationRectView aniContent, @NonNull ImageView ivPic,
             @NonNull LottieAnimationView lottieCover, @NonNull LottieAnimationView lottieRight,
             @NonNull MyRelativeLayout rlContent, @NonNull RelativeLayout rlPic,
             @NonNull TextView tvAniContent, @NonNull TextView tvContent,
             @NonNull AmpPointVideo videoPlay) {
         this.rootView = rootView;
         this.aniContent = aniContent;
         this.ivPic = ivPic;
         this.lottieCover = lottieCover;
         this.lottieRight = lottieRight;
         this.rlContent = rlContent;
         this.rlPic = rlPic;
         this.tvAniContent = tvAniContent;
         this.tvContent = tvContent;
         this.videoPlay = videoPlay;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpPicLongBinding inflate(@NonNull LayoutInflater inflater) {
         // With no parent, the inflater has no ViewGroup to build layout params from, and the root
         // is left detached for the caller to add.
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpPicLongBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // Never attaches during inflation, so the returned View is the layout root, not parent.
         // parent is required whenever attachToParent is true, because addView is called on it
         // below.
         View root = inflater.inflate(R.layout.item_amp_pic_long, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpPicLongBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             // Lookups run top to bottom in field order, and the first to return null decides the
             // id in the exception. For example, if lottie_cover is absent, the message names
             // lottie_cover even when video_play is absent too.
             id = com.kidcastle.kidapp.plus.R.id.ani_content;
             AmpAnimationRectView aniContent = ViewBindings.findChildViewById(rootView, id);
             if (aniContent == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.iv_pic;
             ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
             if (ivPic == null) {
                 break missingId;
             }

             id = R.id.lottie_cover;
             LottieAnimationView lottieCover = ViewBindings.findChildViewById(rootView, id);
             if (lottieCover == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.lottie_right;
             LottieAnimationView lottieRight = ViewBindings.findChildViewById(rootView, id);
             if (lottieRight == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.rl_content;
             MyRelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
             if (rlContent == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.rl_pic;
             // rlPic is a child found by id, not the root, so a view with this id must exist below
             // the root.
             RelativeLayout rlPic = ViewBindings.findChildViewById(rootView, id);
             if (rlPic == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_ani_content;
             TextView tvAniContent = ViewBindings.findChildViewById(rootView, id);
             if (tvAniContent == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.tv_content;
             TextView tvContent = ViewBindings.findChildViewById(rootView, id);
             if (tvContent == null) {
                 break missingId;
             }

             id = com.kidcastle.kidapp.plus.R.id.video_play;
             AmpPointVideo videoPlay = ViewBindings.findChildViewById(rootView, id);
             if (videoPlay == null) {
                 break missingId;
             }

             // Reached only when all nine lookups returned non-null. The root cast throws
             // ClassCastException if the layout root is not a RelativeLayout.
             return new ItemAmpPicLongBinding((RelativeLayout) rootView, aniContent, ivPic,
                     lottieCover, lottieRight, rlContent, rlPic, tvAniContent, tvContent,
                     videoPlay);
         }
         // id here is the value set just before the failed lookup; getResourceName turns it into a
         // readable name for the exception message.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
