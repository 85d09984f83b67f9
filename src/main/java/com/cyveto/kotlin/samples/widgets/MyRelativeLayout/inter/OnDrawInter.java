/*
 * Declares drawing hooks: end of dispatchDraw, size changes with padding, painting one cell by
 * bounds, row and column, and touch handling.
 */
package com.cyveto.kotlin.samples.widgets.MyRelativeLayout.inter;

import android.graphics.Canvas;
import android.view.MotionEvent;

public interface OnDrawInter {

    void dispatchDrawEnd(int canvas_count,Canvas canvas);
    void onSizeChanged (int w, int h, int oldw, int oldh,int paddingLeft, int paddingTop, int paddingRight,int paddingBottom);
    void onRefreshPaint(Canvas canvas,int left,int top,int right,int bottom,int row,int col);
    boolean onTouchEvent(MotionEvent event);

}
