/*
 * Draws the dimmed overlay of a scan screen, with a clear circular window and a white ring in the
 * middle. onSizeChanged computes a centered square frame from the view width, and onDraw builds a
 * circle inscribed in that frame. onDraw then fills the whole view with translucent black, strokes
 * the circle and clears its inside. getFrameRect gives callers a copy of the square frame.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * 自定绘扫一扫中的蒙版
 */
public class MaskView extends View {

    private int maskColor = Color.argb(100, 0, 0, 0);
    private Rect frame = new Rect();
    private Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Path path = new Path();

    public MaskView(Context context) {
        super(context);
        init();
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A software layer gives the view its own offscreen bitmap, so the CLEAR paint erases the
        // mask to transparent and whatever lies behind the view shows through.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 取景框边框设置
        border.setColor(Color.WHITE);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(5);

        // 取景框内部颜色
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int cameraFrameWidth = (int) (w * 0.4f);
        // Both sides are taken from the width, so the frame is always square. Example: w = 1000, h
        // = 2000 gives a side of 400 and a frame of (300, 800, 700, 1200).
        int cameraFrameHeight = (int) (w * 0.4f);
        int leftOffset = (w - cameraFrameWidth) / 2;
        int topOffset = (h - cameraFrameHeight) / 2;
        frame.left = leftOffset;
        frame.top = topOffset;
        frame.right = leftOffset + cameraFrameWidth;
        frame.bottom = topOffset + cameraFrameHeight;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        fillRectRound(frame.left, frame.top, frame.right, frame.bottom, 30, 30);
        canvas.drawColor(maskColor);

        // The stroke is 5 px wide and centered on the circle, and the erase that follows clears
        // the inner half, so about 2.5 px of white ring remains outside the window.
        canvas.drawPath(path, border);
        canvas.drawPath(path, eraser);
    }

    private void fillRectRound(float left, float top, float right, float bottom, float rx, float ry) {
        path.reset();

        // The center and radius come only from left, top and the frame width. With the example
        // frame, the center is (500, 1000) and the radius is 200.
        path.addCircle((right - left)/2 + left, (right - left)/2 + top, (right - left)/2, Path.Direction.CCW);
        path.close();

    }

    /**
     * 获取框内的位置信息
     *
     * @return 框内的位置信息
     */
    public Rect getFrameRect() {
        // Returns a copy, so callers cannot move the frame that onDraw uses.
        return new Rect(frame);
    }
}
