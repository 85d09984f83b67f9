// Stand-in for Android-SpinKit (com.github.ybq.android.spinkit), which Maven Central does not
// serve: five bars that stretch and shrink one after another, like a wave.
package com.github.ybq.android.spinkit.style;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * Extends Drawable directly, unlike the library, where Wave is a SpriteContainer and so a Sprite,
 * so a check for Sprite fails on this one.
 */
public class Wave extends Drawable implements Animatable {

    private static final int BARS = 5;
    private static final long PERIOD_MS = 1200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private ValueAnimator animator;
    /** 0..1 through one period of the wave. */
    private float phase;

    public Wave() {
        paint.setColor(0xFFFFFFFF);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float size = Math.min(b.width(), b.height());
        float left = b.centerX() - size / 2f;
        float top = b.centerY() - size / 2f;
        float slot = size / BARS;
        float barWidth = slot * 0.6f;
        for (int i = 0; i < BARS; i++) {
            // Each bar runs 10% of a period behind the previous one; it is tallest at the middle
            // of its first 40% and rests at 40% height for the rest.
            float t = (phase - i * 0.1f + 1f) % 1f;
            float scale = t < 0.4f ? 0.4f + 0.6f * (float) Math.sin(Math.PI * t / 0.4f) : 0.4f;
            float h = size * scale;
            float x = left + i * slot + (slot - barWidth) / 2f;
            float y = top + (size - h) / 2f;
            bar.set(x, y, x + barWidth, y + h);
            canvas.drawRect(bar, paint);
        }
    }

    @Override
    public void start() {
        if (isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            phase = (Float) a.getAnimatedValue();
            invalidateSelf();
        });
        animator.start();
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return 96;
    }

    @Override
    public int getIntrinsicHeight() {
        return 96;
    }
}
