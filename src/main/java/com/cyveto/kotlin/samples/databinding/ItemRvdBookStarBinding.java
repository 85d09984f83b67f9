/*
 * Wraps an inflated item_rvd_book_star layout: a RelativeLayout root with a single required
 * ImageView, iv_star. inflate builds the tree and passes its root to bind. bind returns a binding
 * only when iv_star is found among the root's children, and otherwise throws a
 * NullPointerException carrying its resource name.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ItemRvdBookStarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStar;

    private ItemRvdBookStarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStar) {
        this.rootView = rootView;
        this.ivStar = ivStar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvdBookStarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the root itself. When attachToParent is true, addView does so,
     * and parent must not be null.
     */
    @NonNull
    public static ItemRvdBookStarBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book_star, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdBookStarBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            // This is the only required view, so it is the only id the error message can ever
            // name.
            id = com.kidcastle.kidapp.plus.R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after iv_star
            // was found.
            return new ItemRvdBookStarBinding((RelativeLayout) rootView, ivStar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
