/*
 * Wraps an inflated item_rvd_book_completion row as four typed child views plus the root.
 * Inflation always goes through bind, which looks up iv_connect, iv_pic, rl_complete and tv_type
 * in that order. bind constructs the binding only once all four exist. The root is never searched;
 * it is cast to LinearLayout at the end.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;

public final class ItemRvdBookCompletionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivConnect;

    @NonNull
    public final ImageView ivPic;

    /**
     * This is a custom MyRelativeLayout. The id lookup in bind must find exactly this type, or the
     * assignment there throws ClassCastException.
     */
    @NonNull
    public final MyRelativeLayout rlComplete;

    @NonNull
    public final TextView tvType;

    private ItemRvdBookCompletionBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivConnect, @NonNull ImageView ivPic,
                                         @NonNull MyRelativeLayout rlComplete,
                                         @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivConnect = ivConnect;
        this.ivPic = ivPic;
        this.rlComplete = rlComplete;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvdBookCompletionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvdBookCompletionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The inflater always gets false here, so attachment happens only through the addView
        // call, which requires a parent when attachToParent is true.
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book_completion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdBookCompletionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = com.kidcastle.kidapp.plus.R.id.iv_connect;
            ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
            if (ivConnect == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.iv_pic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_complete;
            MyRelativeLayout rlComplete = ViewBindings.findChildViewById(rootView, id);
            if (rlComplete == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The root cast is the last check: a root that is not a LinearLayout throws
            // ClassCastException only after all four children were found.
            return new ItemRvdBookCompletionBinding((LinearLayout) rootView, ivConnect, ivPic,
                    rlComplete, tvType);
        }
        // If iv_pic and tv_type are both missing, the break happens at iv_pic, so only iv_pic's
        // full resource name reaches the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
