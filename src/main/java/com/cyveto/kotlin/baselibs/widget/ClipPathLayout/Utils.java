/*
 * Clipping helper for the clip layouts' drawing, which intersects the canvas clip with the path or
 * subtracts the path from it.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Region;
import android.os.Build;

public class Utils {

    /**
     * Clips the canvas to the path (PathInfo.CLIP_TYPE_IN) or to everything outside it
     * (PathInfo.CLIP_TYPE_OUT).
     */
    public static void clipPath(Canvas canvas, Path path, int type) {
        if (type == PathInfo.CLIP_TYPE_OUT) {
            // clipOutPath, added in API 26, takes the place of the deprecated DIFFERENCE op.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(path);
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE);
            }
        } else {
            canvas.clipPath(path);
        }
    }
}
