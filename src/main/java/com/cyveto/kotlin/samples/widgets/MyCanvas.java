/*
 * A view that draws a background bitmap and five leaf bitmaps falling down fixed columns, redrawn
 * continuously through a self-reposting Handler message. The list stores each leaf's y position.
 * init advances it 100 steps before the first draw, and each onDraw draws the leaves and then
 * advances them one more step. Attach and detach start and stop the message loop.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.cyveto.kotlin.samples.R;

import java.util.Random;

public class MyCanvas  extends View {
    private int allNum = 5; //飘叶总数
    /**
     * Each entry is the y coordinate of one leaf, in pixels from the top.
     */
    private int[] list = new int[allNum];
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                postInvalidate();
                // Re-posts with no delay, so the view is invalidated continuously until it is
                // detached from its window.
                handler.sendEmptyMessageDelayed(1, 0);// 这一句必须要写，否则只会执行一次onDraw()方法。
            }
        }
    };

    Paint paint;
    Paint tpaint;

    public MyCanvas(Context context) {
        super(context);
        init();
    }
    public MyCanvas(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MyCanvas(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    void init() {
        Random r = new Random();
        for (int i = 0; i < allNum; i++) {
            list[i] = 1;
        }

        // Runs the same per-frame update 100 times before the first draw. Starting from 1, every
        // leaf ends at 1001, because the reset threshold is never below 758 + 0 and no leaf passes
        // it before the last rounds.
        for (int k = 0; k < 100; k++) {
            for (int i = 0; i < list.length; i++) {
                if (list[i] > Math.random() * 10000 + 758) {
                    list[i] = 0;
                } else {
                    list[i] += 10;
                }
            }
        }
        handler.sendEmptyMessageDelayed(1, 0);// 这一句必须要写，否则只会执行一次onDraw()方法。
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removes the message queued by init first, so attaching does not start a second loop.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint = new Paint();
        tpaint = new Paint();
        tpaint.setColor(Color.WHITE);
        paint.setStrokeWidth(0);

        Random r = new Random();
        // Both bitmaps are decoded from resources again on every frame.
        Bitmap smallBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.pte_com_bg_blue);
        Bitmap smallBmp1 = BitmapFactory.decodeResource(getResources(), R.mipmap.pte_com_ui_iconcvd);
        canvas.drawBitmap(smallBmp, 0, 0, paint);
        for (int i = 0; i < list.length; i++) {
            // Leaves sit in fixed columns at x = 100, 350, 600, 850 and 1100.
            canvas.drawBitmap(smallBmp1, i * 250 + 100, (float) list[i], tpaint);
            // A leaf falls 10 px per frame. Once its y passes 758, each frame it resets to the top
            // with probability (y - 758) / 10000; for example, at y = 1758 the chance is 10% per
            // frame.
            if (list[i] > Math.random() * 10000 + 758) {
                list[i] = 0;
            } else {
                list[i] += 10;
            }
        }

    }
}
