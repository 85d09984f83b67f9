package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator;

import android.graphics.Path;
import android.view.View;

/**
 * Makes the clip path of a child, in the child's own coordinates.
 */
public interface PathGenerator {

    /**
     * @param original a path that may be filled and returned (it comes reset)
     * @param view     the clipped child
     * @param width    the child's width
     * @param height   the child's height
     */
    Path generatePath(Path original, View view, int width, int height);
}
