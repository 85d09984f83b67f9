/*
 * Wraps an inflated item_rvd_book_other row whose root is a ConstraintLayout holding an image and
 * a text view. inflate builds the tree and calls bind, which requires imv_other_type and then
 * tv_other_name. The first one missing is named in a NullPointerException; with both present, the
 * root is cast and wrapped.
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

public final class ItemRvdBookOtherBinding implements ViewBinding {
    /**
     * This is typed as ConstraintLayout because bind casts the root, so the layout's root element
     * must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvOtherType;

    @NonNull
    public final TextView tvOtherName;

    private ItemRvdBookOtherBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView imvOtherType, @NonNull TextView tvOtherName) {
        this.rootView = rootView;
        this.imvOtherType = imvOtherType;
        this.tvOtherName = tvOtherName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRvdBookOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching is done by addView on
     * it.
     */
    @NonNull
    public static ItemRvdBookOtherBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_rvd_book_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRvdBookOtherBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            // This is looked up first, so when both children are absent the error names
            // imv_other_type.
            id = R.id.imv_other_type;
            ImageView imvOtherType = ViewBindings.findChildViewById(rootView, id);
            if (imvOtherType == null) {
                break missingId;
            }

            id = R.id.tv_other_name;
            TextView tvOtherName = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherName == null) {
                break missingId;
            }

            // The cast runs after both lookups, so a root that is not a ConstraintLayout passes
            // the id checks and then throws ClassCastException.
            return new ItemRvdBookOtherBinding((ConstraintLayout) rootView, imvOtherType,
                    tvOtherName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
