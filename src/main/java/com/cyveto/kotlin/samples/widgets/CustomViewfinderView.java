/*
 * Replaces the scanner view's drawing, using the sizes and flags of the ViewfinderView it extends:
 * four rectangles mask the camera outside the framing rectangle, eight bars mark its corners, and
 * a thin line moves down by elapsed time. Once a result bitmap is set, it fills the frame instead
 * of corners and line.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.ViewfinderView;

/**
 * The QR-code scanner's viewfinder: the camera picture is dimmed outside the scan frame, the
 * frame has bright corner marks, and a line sweeps down through it while scanning.
 */
public class CustomViewfinderView extends ViewfinderView {

    private static final int CORNER_COLOR = Color.parseColor("#3CA0FF");
    private static final int LINE_COLOR = Color.parseColor("#803CA0FF");
    /** Time for the line to sweep the frame once. */
    private static final long SWEEP_MS = 2000L;

    private final float density;
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long sweepStart = 0L;

    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        cornerPaint.setColor(CORNER_COLOR);
        cornerPaint.setStyle(Paint.Style.FILL);
        linePaint.setColor(LINE_COLOR);
        linePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes updates the inherited framingRect and previewSize; while either is null
        // nothing at all is drawn, not even the mask.
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }
        Rect frame = framingRect;
        int width = getWidth();
        int height = getHeight();

        // dim everything outside the frame
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        // The +1 offsets leave the frame's right column and bottom row uncovered, so the clear
        // area runs from left to right and top to bottom inclusive.
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // a found code: its picture stays in the frame
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
            return;
        }

        drawCorners(canvas, frame);

        if (laserVisibility) {
            long now = System.currentTimeMillis();
            // Zero means not yet started: the first drawn line sets the time the sweep counts
            // from.
            if (sweepStart == 0L) {
                sweepStart = now;
            }
            // Elapsed time modulo the sweep: after 2500 ms, progress is 500 / 2000 = 0.25, so the
            // line sits a quarter of the way down; at 4000 ms it is back at the top.
            float progress = ((now - sweepStart) % SWEEP_MS) / (float) SWEEP_MS;
            float y = frame.top + progress * frame.height();
            float half = 1.5f * density;
            canvas.drawRect(frame.left + 4 * density, y - half, frame.right - 4 * density, y + half, linePaint);
            // Repaints only the frame area after the inherited delay, which keeps the line moving
            // without redrawing the mask.
            postInvalidateDelayed(ANIMATION_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    private void drawCorners(Canvas canvas, Rect frame) {
        // Each corner is two bars, 20 dp long and 4 dp thick, overlapping at the corner point; at
        // density 2 that is 40 by 8 pixels.
        float length = 20 * density;
        float thick = 4 * density;
        float l = frame.left;
        float t = frame.top;
        float r = frame.right;
        float b = frame.bottom;
        // top left
        canvas.drawRect(l, t, l + length, t + thick, cornerPaint);
        canvas.drawRect(l, t, l + thick, t + length, cornerPaint);
        // top right
        canvas.drawRect(r - length, t, r, t + thick, cornerPaint);
        canvas.drawRect(r - thick, t, r, t + length, cornerPaint);
        // bottom left
        canvas.drawRect(l, b - thick, l + length, b, cornerPaint);
        canvas.drawRect(l, b - length, l + thick, b, cornerPaint);
        // bottom right
        canvas.drawRect(r - length, b - thick, r, b, cornerPaint);
        canvas.drawRect(r - thick, b - length, r, b, cornerPaint);
    }
}
