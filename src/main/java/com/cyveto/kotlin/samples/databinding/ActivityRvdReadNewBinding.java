/*
 * Binds the children of the activity_rvd_read_new layout to typed public final fields, so a screen
 * can reach each view without its own lookups. The one-argument inflate delegates to the
 * three-argument form with no parent. That form inflates the layout, optionally adds the layout's
 * root to the parent, and hands that root to bind. bind searches the root for each required id in
 * a fixed order. It then either calls the private constructor with every view it found or throws a
 * NullPointerException naming the first id it could not find, so a binding exists only when all of
 * its views were present.
 */
package com.cyveto.kotlin.samples.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.widgets.MyRelativeLayout.MyRelativeLayout;
import com.cyveto.kotlin.samples.widgets.TitleBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.xuexiang.xui.widget.progress.CircleProgressView;

/**
 * Holds one reference per required view plus the root; all are assigned once by the private
 * constructor, and bind is the only path that reaches that constructor.
 */
public final class ActivityRvdReadNewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
     * RelativeLayout, so a layout whose top element is another class fails at that cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imvLeft;

    @NonNull
    public final ImageView imvListenPic;

    @NonNull
    public final ImageView imvPlay;

    @NonNull
    public final ImageView imvProgress;

    @NonNull
    public final ImageView imvRecord;

    @NonNull
    public final ImageView imvRestart;

    @NonNull
    public final ImageView imvRight;

    @NonNull
    public final ImageView imvSelect;

    /**
     * Typed as QMUIRadiusImageView rather than ImageView; the lookup in bind assigns to this type,
     * so the view carrying this id must be that class or a subclass, or bind throws a
     * ClassCastException.
     */
    @NonNull
    public final QMUIRadiusImageView imvSound;

    @NonNull
    public final ImageView imvStars;

    @NonNull
    public final ImageView imvWaitPic;

    @NonNull
    public final QMUIRadiusImageView ivBookPic;

    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llPageNum;

    @NonNull
    public final MyRelativeLayout llResult;

    @NonNull
    public final LottieAnimationView lottieFinish;

    @NonNull
    public final LottieAnimationView lottiePlay;

    @NonNull
    public final LottieAnimationView lottieRestart;

    @NonNull
    public final LottieAnimationView lottieScore;

    /**
     * Bound as a plain View, so only the base View API is available through this field, and bind
     * accepts any view class under this id.
     */
    @NonNull
    public final View lottieScoreBgView;

    @NonNull
    public final CircleProgressView progressPic;

    @NonNull
    public final ProgressBar rightProgress;

    @NonNull
    public final MyRelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlBook;

    @NonNull
    public final MyRelativeLayout rlMyWork;

    @NonNull
    public final RelativeLayout rlNetDisconnectPic;

    @NonNull
    public final RelativeLayout rlStars;

    @NonNull
    public final RecyclerView rvStars;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvPagesNum;

    @NonNull
    public final TextView tvSummary;

    @NonNull
    public final TextView tvTimeNum;

    @NonNull
    public final TextView tvWordNum;

    @NonNull
    public final View viewRvdMultiClick;

    @NonNull
    public final ViewPager2 viewpager;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every parameter;
     * the constructor stores them and performs no checks of its own.
     */
    private ActivityRvdReadNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvLeft,
            @NonNull ImageView imvListenPic, @NonNull ImageView imvPlay, @NonNull ImageView imvProgress,
            @NonNull ImageView imvRecord, @NonNull ImageView imvRestart, @NonNull ImageView imvRight,
            @NonNull ImageView imvSelect, @NonNull QMUIRadiusImageView imvSound, @NonNull ImageView imvStars,
            @NonNull ImageView imvWaitPic, @NonNull QMUIRadiusImageView ivBookPic,
            @NonNull ConstraintLayout llContent, @NonNull LinearLayout llPageNum, @NonNull MyRelativeLayout llResult,
            @NonNull LottieAnimationView lottieFinish, @NonNull LottieAnimationView lottiePlay,
            @NonNull LottieAnimationView lottieRestart, @NonNull LottieAnimationView lottieScore,
            @NonNull View lottieScoreBgView, @NonNull CircleProgressView progressPic,
            @NonNull ProgressBar rightProgress, @NonNull MyRelativeLayout rlBg, @NonNull RelativeLayout rlBook,
            @NonNull MyRelativeLayout rlMyWork, @NonNull RelativeLayout rlNetDisconnectPic,
            @NonNull RelativeLayout rlStars, @NonNull RecyclerView rvStars, @NonNull TitleBar titleBar,
            @NonNull TextView tvPagesNum, @NonNull TextView tvSummary, @NonNull TextView tvTimeNum,
            @NonNull TextView tvWordNum, @NonNull View viewRvdMultiClick, @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.imvLeft = imvLeft;
        this.imvListenPic = imvListenPic;
        this.imvPlay = imvPlay;
        this.imvProgress = imvProgress;
        this.imvRecord = imvRecord;
        this.imvRestart = imvRestart;
        this.imvRight = imvRight;
        this.imvSelect = imvSelect;
        this.imvSound = imvSound;
        this.imvStars = imvStars;
        this.imvWaitPic = imvWaitPic;
        this.ivBookPic = ivBookPic;
        this.llContent = llContent;
        this.llPageNum = llPageNum;
        this.llResult = llResult;
        this.lottieFinish = lottieFinish;
        this.lottiePlay = lottiePlay;
        this.lottieRestart = lottieRestart;
        this.lottieScore = lottieScore;
        this.lottieScoreBgView = lottieScoreBgView;
        this.progressPic = progressPic;
        this.rightProgress = rightProgress;
        this.rlBg = rlBg;
        this.rlBook = rlBook;
        this.rlMyWork = rlMyWork;
        this.rlNetDisconnectPic = rlNetDisconnectPic;
        this.rlStars = rlStars;
        this.rvStars = rvStars;
        this.titleBar = titleBar;
        this.tvPagesNum = tvPagesNum;
        this.tvSummary = tvSummary;
        this.tvTimeNum = tvTimeNum;
        this.tvWordNum = tvWordNum;
        this.viewRvdMultiClick = viewRvdMultiClick;
        this.viewpager = viewpager;
    }

    /**
     * Returns the same view that was given to bind, narrowed from the View return type of
     * ViewBinding.getRoot to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRvdReadNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; without a parent, LayoutInflater generates no
        // layout params from the root element's layout_ attributes, so whoever places the view
        // supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRvdReadNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, since bind must start its search from that root; a given parent still
        // supplies layout params matching its type.
        View root = inflater.inflate(R.layout.activity_rvd_read_new, parent, false);
        // Attaching is done by hand after inflation; passing true with a null parent makes addView
        // throw a NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRvdReadNewBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing breaks out and is reported by name.
        int id;
        // Each break leaves this block with id still holding the value assigned just before the
        // failed lookup. With several views absent, only the earliest in this order is named: if
        // both imv_play and title_bar are missing, the message names imv_play.
        missingId: {
            // id is assigned in its own statement before each lookup so that, when a break
            // happens, it names the view most recently searched.
            id = com.kidcastle.kidapp.plus.R.id.imv_left;
            // findChildViewById searches the root's descendants and returns null when none carries
            // this id. The result is cast to the declared type on assignment, so a view of the
            // wrong class throws ClassCastException instead of breaking out.
            ImageView imvLeft = ViewBindings.findChildViewById(rootView, id);
            if (imvLeft == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_listen_pic;
            ImageView imvListenPic = ViewBindings.findChildViewById(rootView, id);
            if (imvListenPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_play;
            ImageView imvPlay = ViewBindings.findChildViewById(rootView, id);
            if (imvPlay == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_progress;
            ImageView imvProgress = ViewBindings.findChildViewById(rootView, id);
            if (imvProgress == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_record;
            ImageView imvRecord = ViewBindings.findChildViewById(rootView, id);
            if (imvRecord == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_restart;
            ImageView imvRestart = ViewBindings.findChildViewById(rootView, id);
            if (imvRestart == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_right;
            ImageView imvRight = ViewBindings.findChildViewById(rootView, id);
            if (imvRight == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_select;
            ImageView imvSelect = ViewBindings.findChildViewById(rootView, id);
            if (imvSelect == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_sound;
            QMUIRadiusImageView imvSound = ViewBindings.findChildViewById(rootView, id);
            if (imvSound == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_stars;
            ImageView imvStars = ViewBindings.findChildViewById(rootView, id);
            if (imvStars == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.imv_wait_pic;
            ImageView imvWaitPic = ViewBindings.findChildViewById(rootView, id);
            if (imvWaitPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.iv_book_pic;
            QMUIRadiusImageView ivBookPic = ViewBindings.findChildViewById(rootView, id);
            if (ivBookPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // This identifier comes from com.cyveto.kotlin.samples.R, while the others here use
            // com.kidcastle.kidapp.plus.R. It resolves only if both classes give ll_page_num the
            // same value as the layout's view.
            id = R.id.ll_page_num;
            LinearLayout llPageNum = ViewBindings.findChildViewById(rootView, id);
            if (llPageNum == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.ll_result;
            // The view found under ll_result, as under rl_bg and rl_my_work, must be a
            // MyRelativeLayout or a subclass of it, or this assignment throws.
            MyRelativeLayout llResult = ViewBindings.findChildViewById(rootView, id);
            if (llResult == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.lottie_finish;
            LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
            if (lottieFinish == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.lottie_play;
            LottieAnimationView lottiePlay = ViewBindings.findChildViewById(rootView, id);
            if (lottiePlay == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.lottie_restart;
            LottieAnimationView lottieRestart = ViewBindings.findChildViewById(rootView, id);
            if (lottieRestart == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.lottie_score;
            LottieAnimationView lottieScore = ViewBindings.findChildViewById(rootView, id);
            if (lottieScore == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.lottie_score_bg_view;
            // Declared as View, so whatever class the layout uses for this id is accepted; only
            // its absence stops the binding.
            View lottieScoreBgView = ViewBindings.findChildViewById(rootView, id);
            if (lottieScoreBgView == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.progress_pic;
            CircleProgressView progressPic = ViewBindings.findChildViewById(rootView, id);
            if (progressPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.right_progress;
            ProgressBar rightProgress = ViewBindings.findChildViewById(rootView, id);
            if (rightProgress == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_bg;
            MyRelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
            if (rlBg == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_book;
            RelativeLayout rlBook = ViewBindings.findChildViewById(rootView, id);
            if (rlBook == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_my_work;
            MyRelativeLayout rlMyWork = ViewBindings.findChildViewById(rootView, id);
            if (rlMyWork == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_net_disconnect_pic;
            RelativeLayout rlNetDisconnectPic = ViewBindings.findChildViewById(rootView, id);
            if (rlNetDisconnectPic == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rl_stars;
            RelativeLayout rlStars = ViewBindings.findChildViewById(rootView, id);
            if (rlStars == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.rv_stars;
            RecyclerView rvStars = ViewBindings.findChildViewById(rootView, id);
            if (rvStars == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_pages_num;
            TextView tvPagesNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPagesNum == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_summary;
            TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvSummary == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_time_num;
            TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeNum == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.tv_word_num;
            TextView tvWordNum = ViewBindings.findChildViewById(rootView, id);
            if (tvWordNum == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.view_rvd_multi_click;
            // Another plain View lookup: any view class passes, and a missing view ends the block
            // like every other lookup.
            View viewRvdMultiClick = ViewBindings.findChildViewById(rootView, id);
            if (viewRvdMultiClick == null) {
                break missingId;
            }

            id = com.kidcastle.kidapp.plus.R.id.viewpager;
            // Last lookup; reaching the return below means every earlier check found its view.
            ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root itself is cast only here, after all lookups succeeded, so a root that is
            // not a RelativeLayout fails with ClassCastException rather than with the missing-view
            // message.
            return new ActivityRvdReadNewBinding((RelativeLayout) rootView, imvLeft, imvListenPic, imvPlay, imvProgress,
                    imvRecord, imvRestart, imvRight, imvSelect, imvSound, imvStars, imvWaitPic, ivBookPic, llContent,
                    llPageNum, llResult, lottieFinish, lottiePlay, lottieRestart, lottieScore, lottieScoreBgView,
                    progressPic, rightProgress, rlBg, rlBook, rlMyWork, rlNetDisconnectPic, rlStars, rvStars, titleBar, tvPagesNum, tvSummary, tvTimeNum, tvWordNum, viewRvdMultiClick, viewpager);
        }
        // Reached only through a break. getResourceName renders the numeric id in
        // package:type/entry form, so a missing imv_left yields a name ending in id/imv_left. An
        // id unknown to the root's resources makes this call throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull result of bind holds and callers get
        // either a complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
