/*
 * Binds the eight views of the view_choose_time_phone layout to final fields: four
 * MyRelativeLayout rows and four TextView labels. It uses the same ids, types and lookup order as
 * ViewChooseTimeBinding and differs only in the layout it inflates. The inflate overloads create
 * the tree and hand its root to bind. bind resolves every child by id and either returns a fully
 * populated binding or throws a NullPointerException naming the first id it could not find.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.fastshape.MyRelativeLayout;
import com.cyveto.kotlin.samples.R;

public final class ViewChooseTimePhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MyRelativeLayout rlTime1;

    @NonNull
    public final MyRelativeLayout rlTime2;

    @NonNull
    public final MyRelativeLayout rlTime3;

    @NonNull
    public final MyRelativeLayout rlTime4;

    /**
     * The labels sit in separate fields from the rows; the binding holds no link between tvTime1
     * and rlTime1 beyond their ids.
     */
    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    private ViewChooseTimePhoneBinding(@NonNull ConstraintLayout rootView, @NonNull MyRelativeLayout rlTime1,
                                       @NonNull MyRelativeLayout rlTime2, @NonNull MyRelativeLayout rlTime3,
                                       @NonNull MyRelativeLayout rlTime4, @NonNull TextView tvTime1,
                                       @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull TextView tvTime4) {
        this.rootView = rootView;
        this.rlTime1 = rlTime1;
        this.rlTime2 = rlTime2;
        this.rlTime3 = rlTime3;
        this.rlTime4 = rlTime4;
        this.tvTime1 = tvTime1;
        this.tvTime2 = tvTime2;
        this.tvTime3 = tvTime3;
        this.tvTime4 = tvTime4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChooseTimePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root carries no container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChooseTimePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflating with attach false and calling addView afterwards lets bind receive the layout
        // root itself instead of the parent; a null parent with attachToParent true throws on
        // addView.
        View root = inflater.inflate(R.layout.view_choose_time_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChooseTimePhoneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step assigns id before the lookup, so whichever step breaks out leaves id
            // naming exactly the view that was missing.
            id = com.kidcastle.kidapp.plus.R.id.rl_time_1;
            MyRelativeLayout rlTime1 = ViewBindings.findChildViewById(rootView, id);
            if (rlTime1 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_time_2;
            MyRelativeLayout rlTime2 = ViewBindings.findChildViewById(rootView, id);
            if (rlTime2 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_time_3;
            MyRelativeLayout rlTime3 = ViewBindings.findChildViewById(rootView, id);
            if (rlTime3 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_time_4;
            MyRelativeLayout rlTime4 = ViewBindings.findChildViewById(rootView, id);
            if (rlTime4 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_time_1;
            TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime1 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_time_2;
            TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime2 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_time_3;
            TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime3 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_time_4;
            // Last lookup: reaching the return below means all eight views were found.
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            return new ViewChooseTimePhoneBinding((ConstraintLayout) rootView, rlTime1, rlTime2, rlTime3, rlTime4,
                    tvTime1, tvTime2, tvTime3, tvTime4);
        }
        // Example: if rl_time_2 is missing, the block is left at the second step with id equal to
        // rl_time_2, and the message names that resource; later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
