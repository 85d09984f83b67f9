/*
 * Binds the children of the activity_rvd_read_pad layout, whose root is a ConstraintLayout, to
 * typed public final fields. The inflate overloads inflate without attaching, optionally add the
 * root to a parent, then pass it to bind. bind looks up each required id in a fixed order and
 * builds the binding only when every view is found; otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.RvdNetDisConnectView;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;

public final class ActivityRvdReadPadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imvFinish;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final ImageView ivPlayModel;

    @NonNull
    public final ImageView ivReplay;

    @NonNull
    public final HorizontalProgressView progressListen;

    @NonNull
    public final ConstraintLayout rlContent;

    @NonNull
    public final RvdNetDisConnectView rvdReadDisconnect;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCurr;

    /**
     * Bound as a plain View under the id view, so any view class is accepted there.
     */
    @NonNull
    public final View view;

    @NonNull
    public final ViewPager2 vpBook;

    /**
     * Private and reached only from bind, which supplies every view non-null; the constructor only
     * stores them.
     */
    private ActivityRvdReadPadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvFinish,
            @NonNull ImageView ivPlay, @NonNull ImageView ivPlayModel, @NonNull ImageView ivReplay,
            @NonNull HorizontalProgressView progressListen, @NonNull ConstraintLayout rlContent,
            @NonNull RvdNetDisConnectView rvdReadDisconnect, @NonNull TitleBar titleBar, @NonNull TextView tvCurr,
            @NonNull View view, @NonNull ViewPager2 vpBook) {
        this.rootView = rootView;
        this.imvFinish = imvFinish;
        this.ivPlay = ivPlay;
        this.ivPlayModel = ivPlayModel;
        this.ivReplay = ivReplay;
        this.progressListen = progressListen;
        this.rlContent = rlContent;
        this.rvdReadDisconnect = rvdReadDisconnect;
        this.titleBar = titleBar;
        this.tvCurr = tvCurr;
        this.view = view;
        this.vpBook = vpBook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRvdReadPadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRvdReadPadBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root, which bind
        // searches; attaching follows and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_rvd_read_pad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRvdReadPadBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing breaks out and is reported by name.
        int id;
        // A break carries the last assigned id out to the error path below; with several views
        // missing, only the earliest in this order is named.
        missingId: {
            id = com.kidcastle.kidapp.plus.R.id.imv_finish;
            ImageView imvFinish = ViewBindings.findChildViewById(rootView, id);
            if (imvFinish == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.iv_play;
            ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            // Taken from com.cyveto.kotlin.samples.R, unlike most lookups here. The value must
            // equal the id the layout actually assigns.
            id = R.id.iv_play_model;
            ImageView ivPlayModel = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayModel == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.iv_replay;
            ImageView ivReplay = ViewBindings.findChildViewById(rootView, id);
            if (ivReplay == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.progress_listen;
            // The view under progress_listen must be a HorizontalProgressView or a subclass, or
            // this assignment throws ClassCastException rather than breaking out.
            HorizontalProgressView progressListen = ViewBindings.findChildViewById(rootView, id);
            if (progressListen == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_content;
            ConstraintLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            // Read from the imported R, as is view further down; both values must equal the ids
            // the inflated layout carries for these lookups to succeed.
            id = R.id.rvd_read_disconnect;
            RvdNetDisConnectView rvdReadDisconnect = ViewBindings.findChildViewById(rootView, id);
            if (rvdReadDisconnect == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_curr;
            TextView tvCurr = ViewBindings.findChildViewById(rootView, id);
            if (tvCurr == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.vp_book;
            ViewPager2 vpBook = ViewBindings.findChildViewById(rootView, id);
            if (vpBook == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every lookup, so a root of another
            // class throws ClassCastException here rather than the missing-view error.
            return new ActivityRvdReadPadBinding((ConstraintLayout) rootView, imvFinish, ivPlay, ivPlayModel, ivReplay,
                    progressListen, rlContent, rvdReadDisconnect, titleBar, tvCurr, view, vpBook);
        }
        // getResourceName renders the id as package:type/entry, so a missing vp_book yields a name
        // ending in id/vp_book; it throws Resources.NotFoundException if the id is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
