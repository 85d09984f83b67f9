/*
 * Implemented by BitmapPathRegion, which PathInfo builds lazily for touch tests.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout;

/**
 * The part of a child that its clip path leaves visible, for touch tests in the child's own
 * coordinates.
 */
public interface PathRegion {

    boolean isInRegion(float x, float y);
}
