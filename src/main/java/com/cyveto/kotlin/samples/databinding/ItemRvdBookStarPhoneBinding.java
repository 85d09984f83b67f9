/*
 * Wraps an inflated item_rvd_book_star_phone layout: a RelativeLayout root and one required
 * ImageView, iv_star. Both inflate overloads end in bind, which searches the root's children for
 * iv_star. bind wraps it with the root when found and otherwise throws a NullPointerException
 * naming the id. Apart from the layout it inflates, it works like ItemRvdBookStarBinding.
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

public final class ItemRvdBookStarPhoneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStar;

    private ItemRvdBookStarPhoneBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView ivStar) {
        this.rootView = rootView;
        this.ivStar = ivStar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching, so the root carries no layout params from a
     * container yet.
     */
    @NonNull
    public static ItemRvdBookStarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRvdBookStarPhoneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book_star_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the root of this layout: children are searched beneath it, and it
     * is cast to RelativeLayout.
     */
    @NonNull
    public static ItemRvdBookStarPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = com.kidcastle.kidapp.plus.R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            return new ItemRvdBookStarPhoneBinding((RelativeLayout) rootView, ivStar);
        }
        // This is reached only when iv_star is absent; getResourceName turns its id into a name
        // such as package:id/iv_star.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
