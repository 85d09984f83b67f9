/*
 * Binds the fourteen views of the view_class_task_type layout to typed final fields: seven
 * LinearLayout containers and seven TextView labels, numbered 1 to 7. The two inflate overloads
 * build the tree from the layout and pass its root to bind. bind resolves all fourteen children in
 * a fixed order, first the containers and then the labels. It builds the binding only if every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the first id that was not
 * found, so a returned binding never holds a null field.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyveto.kotlin.samples.R;

public final class ViewClassTaskTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each container field matches the id ll_task_type_N for the same N, and each label field
     * matches tv_task_type_N.
     */
    @NonNull
    public final LinearLayout llTaskType1;

    @NonNull
    public final LinearLayout llTaskType2;

    @NonNull
    public final LinearLayout llTaskType3;

    @NonNull
    public final LinearLayout llTaskType4;

    @NonNull
    public final LinearLayout llTaskType5;

    @NonNull
    public final LinearLayout llTaskType6;

    @NonNull
    public final LinearLayout llTaskType7;

    @NonNull
    public final TextView tvTaskType1;

    @NonNull
    public final TextView tvTaskType2;

    @NonNull
    public final TextView tvTaskType3;

    @NonNull
    public final TextView tvTaskType4;

    @NonNull
    public final TextView tvTaskType5;

    @NonNull
    public final TextView tvTaskType6;

    @NonNull
    public final TextView tvTaskType7;

    /**
     * Fifteen parameters in one fixed order: root, containers 1 to 7, then labels 1 to 7. bind
     * passes them by position, and because each group shares one type, an argument moved within a
     * group would compile but bind the wrong view.
     */
    private ViewClassTaskTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTaskType1,
                                     @NonNull LinearLayout llTaskType2, @NonNull LinearLayout llTaskType3,
                                     @NonNull LinearLayout llTaskType4, @NonNull LinearLayout llTaskType5,
                                     @NonNull LinearLayout llTaskType6, @NonNull LinearLayout llTaskType7,
                                     @NonNull TextView tvTaskType1, @NonNull TextView tvTaskType2,
                                     @NonNull TextView tvTaskType3, @NonNull TextView tvTaskType4,
                                     @NonNull TextView tvTaskType5, @NonNull TextView tvTaskType6,
                                     @NonNull TextView tvTaskType7) {
        this.rootView = rootView;
        this.llTaskType1 = llTaskType1;
        this.llTaskType2 = llTaskType2;
        this.llTaskType3 = llTaskType3;
        this.llTaskType4 = llTaskType4;
        this.llTaskType5 = llTaskType5;
        this.llTaskType6 = llTaskType6;
        this.llTaskType7 = llTaskType7;
        this.tvTaskType1 = tvTaskType1;
        this.tvTaskType2 = tvTaskType2;
        this.tvTaskType3 = tvTaskType3;
        this.tvTaskType4 = tvTaskType4;
        this.tvTaskType5 = tvTaskType5;
        this.tvTaskType6 = tvTaskType6;
        this.tvTaskType7 = tvTaskType7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root cast in bind, not a fresh lookup, so it is the same view that was
        // inflated or passed to bind.
        return rootView;
    }

    @NonNull
    public static ViewClassTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the root is inflated without container layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClassTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only so the inflater can compute the root's layout params;
        // attaching happens by hand below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.view_class_task_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the layout root rather than the parent, since the inflate call above used
        // attach false.
        return bind(root);
    }

    @NonNull
    public static ViewClassTaskTypeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The seven containers are checked before any label, so a missing container is
            // reported even if labels are missing too.
            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_1;
            LinearLayout llTaskType1 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType1 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_2;
            LinearLayout llTaskType2 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType2 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_3;
            LinearLayout llTaskType3 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType3 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_4;
            LinearLayout llTaskType4 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType4 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_5;
            LinearLayout llTaskType5 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType5 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_6;
            LinearLayout llTaskType6 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType6 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_task_type_7;
            LinearLayout llTaskType7 = ViewBindings.findChildViewById(rootView, id);
            if (llTaskType7 == null) {
                break missingId;
            }

            // Label lookups start only after all seven containers have been found.
            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_1;
            TextView tvTaskType1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType1 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_2;
            TextView tvTaskType2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType2 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_3;
            TextView tvTaskType3 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType3 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_4;
            TextView tvTaskType4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType4 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_5;
            TextView tvTaskType5 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType5 == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_6;
            TextView tvTaskType6 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType6 == null) {
                break missingId;
            }

            // Last of the fourteen checks; passing it means every field of the binding will be
            // non-null.
            id = com.kidcastle.kidapp.plus.R.id.tv_task_type_7;
            TextView tvTaskType7 = ViewBindings.findChildViewById(rootView, id);
            if (tvTaskType7 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here, after all lookups have passed.
            return new ViewClassTaskTypeBinding((LinearLayout) rootView, llTaskType1, llTaskType2, llTaskType3,
                    llTaskType4, llTaskType5, llTaskType6, llTaskType7, tvTaskType1, tvTaskType2, tvTaskType3,
                    tvTaskType4, tvTaskType5, tvTaskType6, tvTaskType7);
        }
        // Example: if ll_task_type_1 to ll_task_type_7 and tv_task_type_1 to tv_task_type_4 are
        // found but tv_task_type_5 is not, id holds tv_task_type_5 and its full resource name goes
        // into the message; tv_task_type_6 and tv_task_type_7 are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
