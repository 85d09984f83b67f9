package com.cyveto.kotlin.baselibs.widget.ClipPathLayout;

import android.graphics.Canvas;
import android.graphics.PointF;
import android.view.View;

public interface ClipPathLayout {

    void applyPathInfo(PathInfo pf);

    void cancelPathInfo(View childView);

    /**
     * Transform the motion event into child's location.
     *
     * @return true if the motion event is in the child's clip region, false all in other cases.
     */
    boolean isTransformedTouchPointInView(float x, float y, View child, PointF outLocalPoint);

    /**
     * Same signature as View.requestLayout, so a View subclass already satisfies this method.
     */
    void requestLayout();

    void notifyAllPathChanged();

    void notifyPathChanged(View view);

    void beforeDrawChild(Canvas canvas, View child, long drawingTime);

    void afterDrawChild(Canvas canvas, View child, long drawingTime);
}
