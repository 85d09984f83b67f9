/*
 * Reveal path generator: an animator sets the fraction and the layout reads the circle back on
 * each refresh; the defaults give the full circle from the middle.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator;

import android.graphics.Path;
import android.view.View;

/**
 * Circle reveal: a circle around the centre point whose radius grows with the fraction, from
 * nothing (0) to covering the whole child (1).
 */
public class AnimTransition implements PathGenerator {

    private float mFraction = 1f;

    /**
     * Centre as fractions of the child's width and height; 0.5, 0.5 is the middle.
     */
    private float mCenterX = 0.5f;
    private float mCenterY = 0.5f;

    public void setFraction(float fraction) {
        mFraction = fraction;
    }

    public void setCenter(float centerX, float centerY) {
        mCenterX = centerX;
        mCenterY = centerY;
    }

    @Override
    public Path generatePath(Path original, View view, int width, int height) {
        Path path = original != null ? original : new Path();
        // For 200 by 100 at the middle, cx is 100 and cy 50, dx 100 and dy 50, so maxRadius is
        // about 111.8 and fraction 0.5 draws a radius of 55.9.
        float cx = width * mCenterX;
        float cy = height * mCenterY;
        // Distance to the farthest corner, so that fraction 1 leaves no corner uncovered.
        float dx = Math.max(cx, width - cx);
        float dy = Math.max(cy, height - cy);
        float maxRadius = (float) Math.hypot(dx, dy);
        path.addCircle(cx, cy, maxRadius * mFraction, Path.Direction.CW);
        return path;
    }
}
