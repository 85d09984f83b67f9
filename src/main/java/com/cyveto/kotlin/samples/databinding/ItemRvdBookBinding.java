/*
 * Wraps an inflated item_rvd_book row, exposing the root and four required child views as typed
 * final fields. inflate builds the tree and calls bind, which checks iv_book_pic, rl_is_lock,
 * tv_book_name and tv_times_name in that order. bind builds the binding only when all four are
 * found; otherwise the id of the first missing one is reported in a NullPointerException.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemRvdBookBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final QMUIRadiusImageView ivBookPic;

    /**
     * This is the same object as rootView: bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final RelativeLayout rlIsLock;

    @NonNull
    public final TextView tvBookName;

    @NonNull
    public final TextView tvTimesName;

    private ItemRvdBookBinding(@NonNull LinearLayout rootView,
                               @NonNull QMUIRadiusImageView ivBookPic, @NonNull LinearLayout llItem,
                               @NonNull RelativeLayout rlIsLock, @NonNull TextView tvBookName,
                               @NonNull TextView tvTimesName) {
        this.rootView = rootView;
        this.ivBookPic = ivBookPic;
        this.llItem = llItem;
        this.rlIsLock = rlIsLock;
        this.tvBookName = tvBookName;
        this.tvTimesName = tvTimesName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until it is
     * added to one.
     */
    @NonNull
    public static ItemRvdBookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to the inflater only for layout params. Attaching is left to addView below,
     * which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static ItemRvdBookBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdBookBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
            // findChildViewById returns the view cast to the declared type. A view with this id
            // that is not a QMUIRadiusImageView therefore fails with ClassCastException rather
            // than being reported as missing.
            QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
            if (ivBookPic == null) {
                break missingId;
            }

            LinearLayout ll = (LinearLayout) rootView;

            id = R.id.rl_is_lock;
            RelativeLayout rlIsLock = ViewBindings.findChildViewById(rootView, id);
            if (rlIsLock == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_book_name;
            TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
            if (tvBookName == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_times_name;
            TextView tvTimesName = ViewBindings.findChildViewById(rootView, id);
            if (tvTimesName == null) {
                break missingId;
            }

            return new ItemRvdBookBinding((LinearLayout) rootView, ivBookPic, ll, rlIsLock,
                    tvBookName, tvTimesName);
        }
        // For example, if rl_is_lock is absent, id was last set to it, so getResourceName yields a
        // name such as package:id/rl_is_lock. The later two ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
