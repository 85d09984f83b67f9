/*
 * Works with TransitionFrameLayout, which calls attach from setAdapter and prepare from
 * switchView, so animate needs both first. animate registers a PathInfo for the target; each
 * animator frame sets the generator's fraction and has the layout refresh that child's path. The
 * end listener removes the clip, hides the other children unless kept, and then notifies the
 * listener.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.PathInfo;
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.generator.RandomTransitionPathGenerator;

/**
 * Runs the reveal of a TransitionFrameLayout: the chosen child is shown on top, clipped by the
 * generator's path while the fraction goes from 0 to 1, then unclipped.
 */
public class TransitionAdapter {

    /**
     * Length of one reveal in milliseconds.
     */
    private static final long DURATION = 600L;

    private final RandomTransitionPathGenerator mGenerator;
    private TransitionFrameLayout mLayout;
    private View mTarget;
    private boolean mKeepOthers;
    private ValueAnimator mAnimator;
    private TransitionFrameLayout.OnAnimationEndListener mOnAnimationEndListener;

    public TransitionAdapter(RandomTransitionPathGenerator generator) {
        mGenerator = generator;
    }

    void attach(TransitionFrameLayout layout) {
        mLayout = layout;
    }

    void prepare(View target, boolean keepOthers) {
        mTarget = target;
        mKeepOthers = keepOthers;
    }

    public void setOnAnimationEndListener(TransitionFrameLayout.OnAnimationEndListener listener) {
        mOnAnimationEndListener = listener;
    }

    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    public void animate() {
        if (mLayout == null || mTarget == null) {
            throw new IllegalStateException("switchView must be called before animate");
        }
        if (mAnimator != null) {
            // Cancelling runs the old reveal's end listener at once, which may hide every other
            // child, the new target included; that is why the target is made visible only
            // afterwards.
            mAnimator.cancel();
        }
        final TransitionFrameLayout layout = mLayout;
        final View target = mTarget;
        // Copied so that this run's end listener keeps its own target and flag if prepare is
        // called again before it ends.
        final boolean keepOthers = mKeepOthers;

        mGenerator.reset();
        target.setVisibility(View.VISIBLE);
        // On top, it is drawn last and gets touches first.
        target.bringToFront();
        layout.applyPathInfo(new PathInfo(mGenerator, target, PathInfo.CLIP_TYPE_IN));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            mGenerator.setFraction((float) animation.getAnimatedValue());
            layout.notifyPathChanged(target);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                layout.cancelPathInfo(target);
                if (!keepOthers) {
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        View child = layout.getChildAt(i);
                        if (child != target) {
                            child.setVisibility(View.GONE);
                        }
                    }
                }
                // Cleared before the listener runs, so isRunning is already false and the listener
                // can start the next switch.
                mAnimator = null;
                if (mOnAnimationEndListener != null) {
                    mOnAnimationEndListener.onAnimationEnd();
                }
            }
        });
        mAnimator = animator;
        animator.start();
    }
}
