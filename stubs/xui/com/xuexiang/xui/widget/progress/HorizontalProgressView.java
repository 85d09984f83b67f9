// Stand-in for the XUI library (com.xuexiang.xui), which Maven Central does not serve: a flat
// progress bar with rounded ends that shows a progress of 0-100 over a track.
package com.xuexiang.xui.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.xuexiang.xui.R;

/**
 * Reads colours, corner radius and starting progress from layout attributes, then draws the full
 * track and over it a bar whose width is that percentage of the padded width, so 40 on a 200-pixel
 * span gives 80 pixels. A negative radius means half the bar height, giving round ends, and
 * onSizeChanged stretches the gradient across the view's width.
 */
public class HorizontalProgressView extends View {

    private float progress;
    private float endProgress = 100;
    private float cornerRadius = -1f;
    private int startColor = 0xFF7ECBFF;
    private int endColor = 0xFF2196F3;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int trackColor = 0xFFE0E0E0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView, defStyleAttr, 0);
            startColor = a.getColor(R.styleable.HorizontalProgressView_hpv_start_color, startColor);
            endColor = a.getColor(R.styleable.HorizontalProgressView_hpv_end_color, endColor);
            trackColor = a.getColor(R.styleable.HorizontalProgressView_hpv_track_color, trackColor);
            cornerRadius = a.getDimension(R.styleable.HorizontalProgressView_hpv_corner_radius, cornerRadius);
            progress = a.getInteger(R.styleable.HorizontalProgressView_hpv_start_progress, 0);
            endProgress = a.getInteger(R.styleable.HorizontalProgressView_hpv_end_progress, 100);
            a.recycle();
        }
        trackPaint.setColor(trackColor);
    }

    public float getProgress() {
        return progress;
    }

    /** Shows the given progress (0-100). */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    /** The progress that a full run of the bar ends at. */
    public void setEndProgress(float endProgress) {
        this.endProgress = endProgress;
    }

    public void setEndProgress(int endProgress) {
        setEndProgress((float) endProgress);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        progressPaint.setShader(new LinearGradient(0, 0, w, 0, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float r = cornerRadius >= 0 ? cornerRadius : (bottom - top) / 2f;
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, r, r, trackPaint);
        rect.right = left + (right - left) * progress / 100f;
        if (rect.right > left) {
            canvas.drawRoundRect(rect, r, r, progressPaint);
        }
    }
}
