/*
 * A text span that draws its characters with the line's paint, then draws a white filled bar just
 * under the line's bottom edge, as wide as the measured text.
 */
package com.cyveto.kotlin.samples.widgets;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class CustomUnderlineSpan extends ReplacementSpan {

    private static final float UNDERLINE_OFFSET = 4f; // 底线的偏移量
    private static final float UNDERLINE_THICKNESS = 1f; // 底线的粗细

    private final Paint paint;

    public CustomUnderlineSpan() {
        paint = new Paint();
        paint.setColor(Color.WHITE); // 设置底线颜色
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        // With FILL_AND_STROKE, the 1-pixel stroke adds about half a pixel around the filled bar.
        paint.setStrokeWidth(UNDERLINE_THICKNESS); // 设置线条粗细
        paint.setAntiAlias(true); // 设置抗锯齿
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // 绘制文字
        canvas.drawText(text, start, end, x, y, paint);

        // The bar runs from bottom to bottom plus 4 px, starts at x and is as wide as the
        // unrounded text width.
        RectF rectF = new RectF(x, bottom + 0, x + measureText(paint, text, start, end), bottom + UNDERLINE_OFFSET);

        // 绘制底线
        canvas.drawRect(rectF, this.paint);
    }

    /**
     * Returns the width rounded to the nearest pixel, e.g. 37.6 becomes 38; fm is left unchanged.
     */
    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // 返回文字的宽度
        return Math.round(paint.measureText(text, start, end));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        // 测量文字的宽度（不包括左右间距）
        return paint.measureText(text, start, end);
    }


}
