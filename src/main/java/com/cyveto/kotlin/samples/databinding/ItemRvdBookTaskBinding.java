/*
 * Wraps an inflated item_rvd_book_task row: a ConstraintLayout root with two ImageViews and a
 * TextView. inflate builds the tree and calls bind, which checks imv_icon, imv_status and tv_name
 * in that order. bind constructs the binding only when all three are present; the id of the first
 * one missing goes into a NullPointerException.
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

public final class ItemRvdBookTaskBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvIcon;

    @NonNull
    public final ImageView imvStatus;

    @NonNull
    public final TextView tvName;

    private ItemRvdBookTaskBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView imvIcon, @NonNull ImageView imvStatus,
                                   @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imvIcon = imvIcon;
        this.imvStatus = imvStatus;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvdBookTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is passed attachToRoot false every time. addView below is the only attaching
     * step, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemRvdBookTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdBookTaskBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = com.kidcastle.kidapp.plus.R.id.imv_icon;
            // A view found under this id that is not an ImageView throws ClassCastException at
            // this assignment rather than the missing-view error.
            ImageView imvIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvIcon == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_status;
            ImageView imvStatus = ViewBindings.findChildViewById(rootView, id);
            if (imvStatus == null) {
                break missingId;
            }

            // This is checked last among the children. If it alone is missing, imv_icon and
            // imv_status were already found and the message names tv_name.
            id = com.kidcastle.kidapp.plus.R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a root that is not a ConstraintLayout
            // fails only once all three ids resolve.
            return new ItemRvdBookTaskBinding((ConstraintLayout) rootView, imvIcon, imvStatus,
                    tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
