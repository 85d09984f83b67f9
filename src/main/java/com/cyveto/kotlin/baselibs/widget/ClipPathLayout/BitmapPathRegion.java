/*
 * Answers hit tests for a clip path by painting the clipped area green into a bitmap once and
 * reading pixels later. The constructor draws at full size and then shrinks by inSampleSize to
 * save memory; isInRegion divides the touch point by the same factor and checks for that green.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;

public class BitmapPathRegion implements PathRegion {

    private final int mInSampleSize;
    private Bitmap mBitmap;

    public BitmapPathRegion(Path path, int type, int width, int height) {
        // Defaults to sampling every 16th pixel.
        this(path, type, width, height, 16);
    }

    /**
     * 将裁剪区域绘制为绿色并按 inSampleSize 缩小，用于按像素判断触摸点是否在区域内
     */
    public BitmapPathRegion(Path path, int type, int width, int height, int inSampleSize) {
        mInSampleSize = inSampleSize;
        // With a zero or negative size mBitmap stays null and every hit test returns false.
        if (width > 0 && height > 0) {
            // A new bitmap starts black, so only drawn pixels can match; pure green survives
            // RGB_565 unchanged.
            Bitmap regionBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            final Canvas canvas = new Canvas(regionBitmap);
            Utils.clipPath(canvas, path, type);
            // drawColor honours the canvas clip, so only what Utils.clipPath left drawable turns
            // green.
            canvas.drawColor(0xff00ff00);
            Matrix matrix = new Matrix();
            // With 16, a 1080x1920 region shrinks to about 68x120 pixels.
            float scale = 1f / (inSampleSize * 1.0f);
            matrix.setScale(scale, scale);
            mBitmap = Bitmap.createBitmap(regionBitmap, 0, 0, regionBitmap.getWidth(), regionBitmap.getHeight(), matrix, false);
        }
    }

    @Override
    public boolean isInRegion(float x, float y) {
        if (x < 0 || y < 0) {
            return false;
        }
        if (mBitmap == null) {
            return false;
        }
        int inSampleSize = mInSampleSize;
        // x 100, y 500 map to pixel (6, 31); the negative check above matters because the cast
        // truncates toward zero, turning -5/16 into 0.
        int pixelX = (int) (x / inSampleSize);
        int pixelY = (int) (y / inSampleSize);
        if (pixelX < mBitmap.getWidth() && pixelY < mBitmap.getHeight()) {
            int pixel = mBitmap.getPixel(pixelX, pixelY);
            return pixel == 0xff00ff00;
        }
        return false;
    }

}
