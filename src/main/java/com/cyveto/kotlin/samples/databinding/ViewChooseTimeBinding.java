/*
 * Binds the eight views of the view_choose_time layout: four MyRelativeLayout rows and four
 * TextView labels, numbered 1 to 4. The inflate overloads create the tree and pass its root to
 * bind. bind looks up every child in a fixed order before anything is built. Only when all eight
 * are found does it call the private constructor, so each public field is non-null for the life of
 * the binding. Otherwise it reports the first missing id through a NullPointerException.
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

public final class ViewChooseTimeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names follow the layout ids, so rlTime1 is the view with id rl_time_1, and so on
     * through 4.
     */
    @NonNull
    public final MyRelativeLayout rlTime1;

    @NonNull
    public final MyRelativeLayout rlTime2;

    @NonNull
    public final MyRelativeLayout rlTime3;

    @NonNull
    public final MyRelativeLayout rlTime4;

    @NonNull
    public final TextView tvTime1;

    @NonNull
    public final TextView tvTime2;

    @NonNull
    public final TextView tvTime3;

    @NonNull
    public final TextView tvTime4;

    /**
     * Parameter order is the four rows, then the four labels; bind passes them by position, and
     * since each group shares one type, a swapped pair would still compile.
     */
    private ViewChooseTimeBinding(@NonNull ConstraintLayout rootView, @NonNull MyRelativeLayout rlTime1,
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
    public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params from a container and no attaching; the caller places
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChooseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is given to the inflater only for layout params; the root is added by hand below,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.view_choose_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChooseTimeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // All four rows are looked up before any label, so only the first failure in this
            // order is ever reported.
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
            TextView tvTime4 = ViewBindings.findChildViewById(rootView, id);
            if (tvTime4 == null) {
                break missingId;
            }

            return new ViewChooseTimeBinding((ConstraintLayout) rootView, rlTime1, rlTime2, rlTime3, rlTime4, tvTime1,
                    tvTime2, tvTime3, tvTime4);
        }
        // Example: if rl_time_1 through rl_time_4 are found but tv_time_2 is not, id holds
        // tv_time_2 here and its full resource name goes into the message; tv_time_3 and tv_time_4
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
