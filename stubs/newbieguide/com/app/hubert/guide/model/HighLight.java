// Stand-in for NewbieGuide (com.app.hubert.guide): one view that a guide page leaves uncovered,
// with the shape, corner radius and padding of the hole around it.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** Where the hole lies in the coordinates of the given layer; empty if the view is unset. */
    public RectF getRectF(View layer) {
        RectF rect = new RectF();
        if (view == null || !view.isAttachedToWindow()) {
            return rect;
        }
        int[] v = new int[2];
        int[] l = new int[2];
        view.getLocationInWindow(v);
        layer.getLocationInWindow(l);
        rect.set(v[0] - l[0] - padding, v[1] - l[1] - padding,
                v[0] - l[0] + view.getWidth() + padding, v[1] - l[1] + view.getHeight() + padding);
        return rect;
    }

    public int getRound() {
        return round;
    }

    public View.OnClickListener getOnClickListener() {
        return options == null ? null : options.onClickListener;
    }
}
