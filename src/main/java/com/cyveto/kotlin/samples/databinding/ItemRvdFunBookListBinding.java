/*
 * Wraps an inflated item_rvd_fun_book_list row: a ConstraintLayout root with two ImageViews and
 * two TextViews. inflate builds the tree and calls bind, which requires imv_icon, imv_status,
 * tv_name and tv_num in that order and constructs the binding from them and the root. The first
 * one missing ends the search and is reported by name in a NullPointerException.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemRvdFunBookListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final ImageView imvStatus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    private ItemRvdFunBookListBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView imvIcon, @NonNull ImageView imvStatus,
                                      @NonNull TextView tvName, @NonNull TextView tvNum) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.imvStatus = imvStatus;
        this.tvName = tvName;
        this.tvNum = tvNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params
     * until it is placed in a container.
     */
    @NonNull
    public static ItemRvdFunBookListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvdFunBookListBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is required when attachToParent is true, since addView is called on it; the
        // inflater itself never attaches.
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_fun_book_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdFunBookListBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            // Lookups search only the views beneath rootView, not the root itself.
            id = com.kidcastle.kidapp.plus.R.id.imv_icon;
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_status;
            ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
            if (imvStatus == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // For example, a row missing only tv_num passes the first three checks, then breaks
            // here, and the message names tv_num.
            id = com.kidcastle.kidapp.plus.R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            // The cast to ConstraintLayout runs last, after all four children were found.
            return new ItemRvdFunBookListBinding((ConstraintLayout) rootView, imvIcon, imvStatus,
                    tvName, tvNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
