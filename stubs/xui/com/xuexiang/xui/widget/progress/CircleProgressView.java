// Stand-in for the XUI library (com.xuexiang.xui), which Maven Central does not serve: a ring that
// shows a progress of 0-100 and can animate from its start to its end progress over a duration,
// telling a listener when it starts, moves and finishes.
package com.xuexiang.xui.widget.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.xuexiang.xui.R;

/**
 * Reads colours, stroke width, duration and the start and end progress from layout attributes once
 * in the constructor, then draws a full track circle with a gradient arc on top that starts at the
 * top and sweeps clockwise by progress times 3.6 degrees, so a progress of 25 gives a 90-degree
 * arc. The arc is drawn in the largest square that fits inside the padding, centred in the view.
 * startProgressAnimation cancels any earlier animator before starting a linear one that feeds each
 * tick through setProgress. The cancel flag keeps a stopped run, including one stopped by
 * detaching the view, from reporting a finish.
 */
public class CircleProgressView extends View {

    /** Told when an animation started by startProgressAnimation starts, moves and ends. */
    public interface CircleProgressUpdateListener {
        void onCircleProgressStart(View view);

        void onCircleProgressUpdate(View view, float progress);

        void onCircleProgressFinished(View view);
    }

    private float progress;
    private int startProgress;
    private int endProgress = 100;
    private int duration = 1200;
    private int startColor = 0xFF7ECBFF;
    private int endColor = 0xFF2196F3;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ValueAnimator animator;
    private CircleProgressUpdateListener listener;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float width = 6 * getResources().getDisplayMetrics().density;
        int trackColor = 0xFFE0E0E0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView, defStyleAttr, 0);
            startColor = a.getColor(R.styleable.CircleProgressView_cpv_start_color, startColor);
            endColor = a.getColor(R.styleable.CircleProgressView_cpv_end_color, endColor);
            trackColor = a.getColor(R.styleable.CircleProgressView_cpv_track_color, trackColor);
            width = a.getDimension(R.styleable.CircleProgressView_cpv_progress_width, width);
            duration = a.getInteger(R.styleable.CircleProgressView_cpv_progress_duration, duration);
            startProgress = a.getInteger(R.styleable.CircleProgressView_cpv_start_progress, startProgress);
            endProgress = a.getInteger(R.styleable.CircleProgressView_cpv_end_progress, endProgress);
            a.recycle();
        }
        progress = startProgress;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(width);
        trackPaint.setColor(trackColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(width);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getProgress() {
        return progress;
    }

    /** Shows the given progress (0-100) at once. */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** How long, in milliseconds, startProgressAnimation takes. */
    public void setProgressDuration(int duration) {
        this.duration = duration;
    }

    public void setProgressViewUpdateListener(CircleProgressUpdateListener listener) {
        this.listener = listener;
    }

    /** Runs the ring from the start to the end progress over the duration. */
    public void startProgressAnimation() {
        stopProgressAnimation();
        animator = ValueAnimator.ofFloat(startProgress, endProgress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            setProgress((Float) a.getAnimatedValue());
            if (listener != null) {
                listener.onCircleProgressUpdate(this, progress);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onCircleProgressStart(CircleProgressView.this);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && listener != null) {
                    listener.onCircleProgressFinished(CircleProgressView.this);
                }
            }
        });
        animator.start();
    }

    /** Stops a running animation where it is; the listener hears no finish. */
    public void stopProgressAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgressAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressPaint.setShader(new SweepGradient(w / 2f, h / 2f, startColor, endColor));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = trackPaint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left + inset, top + inset, left + size - inset, top + size - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360f * progress / 100f, false, progressPaint);
    }
}
