/*
 * Builds one tall background bitmap by tiling four images side by side in a repeating a, b, c, d
 * order across a given width. Each input is first stretched by zoomImg2 to one item's width and
 * the full screen height. The tiles are then drawn at successive x offsets so the strip covers the
 * whole width.
 */
package com.cyveto.kotlin.samples.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Log;

import com.blankj.utilcode.util.ScreenUtils;
import com.cyveto.kotlin.samples.R;

public class BitmapHelper {
    public static Bitmap createRepeater(int recyclerViewWidth, Bitmap a,
                                        Bitmap b, Bitmap c, Bitmap d, Context context) {
        int itemWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_124);
        // One extra tile covers the remainder. For example, width 1000 with itemWidth 124 gives
        // 1000/124 = 8, so 9 tiles, and the last one is clipped at the bitmap edge.
        int count = recyclerViewWidth / itemWidth + 1; //所需重复的次数
        Log.i("Bitmap", count + "");
        //创建背景图片
        Bitmap bitmap = Bitmap.createBitmap(recyclerViewWidth, ScreenUtils.getScreenHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);//创建画布对象
        //图片进行缩放
        a = zoomImg2(a, itemWidth, ScreenUtils.getScreenHeight());
        b = zoomImg2(b, itemWidth, ScreenUtils.getScreenHeight());
        c = zoomImg2(c, itemWidth, ScreenUtils.getScreenHeight());
        d = zoomImg2(d, itemWidth, ScreenUtils.getScreenHeight());
        for (int i = 0; i < count; i++) {
            // i % 4 cycles through the images: tiles 0 and 4 use a, 1 and 5 use b, 2 and 6 use c,
            // and 3 and 7 use d.
            switch (i % 4) {
                case 0:
                    canvas.drawBitmap(a, itemWidth * i, 0, null);
                    break;
                case 1:
                    canvas.drawBitmap(b, itemWidth * i, 0, null);
                    break;
                case 2:
                    canvas.drawBitmap(c, itemWidth * i, 0, null);
                    break;
                default:
                    canvas.drawBitmap(d, itemWidth * i, 0, null);
            }
        }
        return bitmap;
    }

    private static Bitmap zoomImg2(Bitmap bm, int targetWidth,
                                   int targetHeight) {
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) targetWidth) / width;
        // Width and height scale independently, so the aspect ratio is not kept, and the RGB_565
        // result drops any alpha.
        float scaleHeight = ((float) targetHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight, 0, 0);
        // 得到新的图片
        Bitmap newbmp = Bitmap.createBitmap(targetWidth, targetHeight,
                Bitmap.Config.RGB_565);
        Canvas cas = new Canvas(newbmp);
        cas.drawBitmap(bm, matrix, new Paint());
        return newbmp;
    }
}
