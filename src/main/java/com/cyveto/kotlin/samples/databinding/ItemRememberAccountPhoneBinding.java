/*
 * Wraps an inflated item_remember_account_phone row so callers reach its views through typed final
 * fields. Both inflate overloads build the tree and hand the root to bind. bind finds each
 * required child by id in a fixed order and passes them to the private constructor. The first
 * missing child ends the search and becomes a NullPointerException naming its id.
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

public final class ItemRememberAccountPhoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDeleteAccount;

    /**
     * This is not a looked-up child: bind passes the root itself, so llItem and getRoot() are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvAccount;

    @NonNull
    public final View viewLine;

    private ItemRememberAccountPhoneBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivDeleteAccount, @NonNull LinearLayout llItem,
                                            @NonNull TextView tvAccount, @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivDeleteAccount = ivDeleteAccount;
        this.llItem = llItem;
        this.tvAccount = tvAccount;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRememberAccountPhoneBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches; parent only supplies layout params. The addView call below does
     * the attaching, so parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ItemRememberAccountPhoneBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        @NonNull
        View root = inflater.inflate(R.layout.item_remember_account_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRememberAccountPhoneBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId:
        {
            id = com.kidcastle.kidapp.plus.R.id.iv_delete_account;
            ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (ivDeleteAccount == null) {
                break missingId;
            }

            // The cast comes after the first lookup. A root that is not a LinearLayout throws
            // ClassCastException only if iv_delete_account was found; otherwise the missing-view
            // error comes first.
            LinearLayout ll = (LinearLayout) rootView;

            id = com.kidcastle.kidapp.plus.R.id.tv_account;
            TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvAccount == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new ItemRememberAccountPhoneBinding((LinearLayout) rootView, ivDeleteAccount, ll,
                    tvAccount, viewLine);
        }
        // With tv_account and view_line both absent, id still holds tv_account, so the message
        // names that one, in the form package:id/tv_account.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
