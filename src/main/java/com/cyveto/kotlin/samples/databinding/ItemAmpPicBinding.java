/*
 * Binds the item_amp_pic layout, whose RelativeLayout root holds six TksPicChoiceItem views, to
 * the fields tpc1 through tpc6. inflate builds the tree and passes its root to bind. bind resolves
 * tpc_1 to tpc_6 in that order and throws on the first one not found, so a binding exists only
 * when all six are present.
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
import com.cyveto.kotlin.samples.widgets.TksPicChoiceItem;

 public final class ItemAmpPicBinding implements ViewBinding {
     @NonNull
     private final RelativeLayout rootView;

     /**
      * The numbered fields follow the tpc_1 to tpc_6 ids, so tpcN comes from the view with id
      * tpc_N.
      */
     @NonNull
     public final TksPicChoiceItem tpc1;

     @NonNull
     public final TksPicChoiceItem tpc2;

     @NonNull
     public final TksPicChoiceItem tpc3;

     @NonNull
     public final TksPicChoiceItem tpc4;

     @NonNull
     public final TksPicChoiceItem tpc5;

     @NonNull
     public final TksPicChoiceItem tpc6;

     /**
      * Private, and bind calls it only after every one of the six lookups has succeeded.
      */
     private ItemAmpPicBinding(@NonNull RelativeLayout rootView, @NonNull TksPicChoiceItem tpc1,
             @NonNull TksPicChoiceItem tpc2, @NonNull TksPicChoiceItem tpc3,
             @NonNull TksPicChoiceItem tpc4, @NonNull TksPicChoiceItem tpc5,
             @NonNull TksPicChoiceItem tpc6) {
         this.rootView = rootView;
         this.tpc1 = tpc1;
         this.tpc2 = tpc2;
         this.tpc3 = tpc3;
         this.tpc4 = tpc4;
         this.tpc5 = tpc5;
         this.tpc6 = tpc6;
     }

     @Override
     @NonNull
     public RelativeLayout getRoot() {
         return rootView;
     }

     @NonNull
     public static ItemAmpPicBinding inflate(@NonNull LayoutInflater inflater) {
         return inflate(inflater, null, false);
     }

     @NonNull
     public static ItemAmpPicBinding inflate(@NonNull LayoutInflater inflater,
             @Nullable ViewGroup parent, boolean attachToParent) {
         // parent, when given, is used only for layout params here. Attachment is done separately
         // below so that this call returns the layout root, and parent must be non-null if
         // attachToParent is true.
         View root = inflater.inflate(R.layout.item_amp_pic, parent, false);
         if (attachToParent) {
             parent.addView(root);
         }
         return bind(root);
     }

     @NonNull
     public static ItemAmpPicBinding bind(@NonNull View rootView) {
         // Breaking out of missingId reports the id of the first view not found.
         int id;
         missingId: {
             // The six lookups run in numeric order: if tpc_3 and tpc_5 are both missing, the
             // break at tpc_3 fires and tpc_5 is never checked.
             id = R.id.tpc_1;
             TksPicChoiceItem tpc1 = ViewBindings.findChildViewById(rootView, id);
             if (tpc1 == null) {
                 break missingId;
             }

             id = R.id.tpc_2;
             TksPicChoiceItem tpc2 = ViewBindings.findChildViewById(rootView, id);
             if (tpc2 == null) {
                 break missingId;
             }

             id = R.id.tpc_3;
             TksPicChoiceItem tpc3 = ViewBindings.findChildViewById(rootView, id);
             if (tpc3 == null) {
                 break missingId;
             }

             id = R.id.tpc_4;
             TksPicChoiceItem tpc4 = ViewBindings.findChildViewById(rootView, id);
             if (tpc4 == null) {
                 break missingId;
             }

             id = R.id.tpc_5;
             TksPicChoiceItem tpc5 = ViewBindings.findChildViewById(rootView, id);
             if (tpc5 == null) {
                 break missingId;
             }

             id = R.id.tpc_6;
             TksPicChoiceItem tpc6 = ViewBindings.findChildViewById(rootView, id);
             if (tpc6 == null) {
                 break missingId;
             }

             // The root is not exposed as a field of its own. The cast here lets getRoot return it
             // as a RelativeLayout, and throws ClassCastException if it is not one.
             return new ItemAmpPicBinding((RelativeLayout) rootView, tpc1, tpc2, tpc3, tpc4, tpc5,
                     tpc6);
         }
         // The message carries the full resource name of the failed id, for example the tpc_3
         // entry in the trace above.
         String missingId = rootView.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
 }
