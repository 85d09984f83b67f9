package com.cyveto.kotlin.samples.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Animated scrolling of scroll views.
 */
public class ScrollUtil {

    /** Time for scrolling one screen width; longer scrolls take proportionally longer. */
    private static final long MS_PER_SCREEN = 1000L;

    /**
     * Shows the content at fromX at once, then scrolls horizontally to toX; the listener hears
     * when the scroll ends.
     */
    public static void horizontalScrollTo(View scrollView, int fromX, int toX, Animator.AnimatorListener listener) {
        scrollView.scrollTo(fromX, scrollView.getScrollY());
        ObjectAnimator animator = ObjectAnimator.ofInt(scrollView, "scrollX", fromX, toX);
        int width = Math.max(1, scrollView.getWidth());
        long duration = Math.max(300L, Math.abs(toX - fromX) * MS_PER_SCREEN / width);
        animator.setDuration(duration);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
