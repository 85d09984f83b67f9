/*
 * A full-size custom view that draws a colored background and a background bitmap, then moves one
 * rotating leaf bitmap diagonally from the top-left corner toward the bottom-right corner,
 * restarting every five seconds. Redraws run through a self-reposting Handler message, which
 * starts in init, is restarted on attach and is removed on detach. onSizeChanged must run before
 * onDraw, because it supplies both the view size and the destination rectangle for the background
 * bitmap. setMatrix turns the time left in the current cycle into a translation, and it adds 10
 * degrees of rotation on every frame.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.cyveto.kotlin.samples.R;

import java.util.Random;

public class LeafView extends View {

    private int allNum = 5; //飘叶总数
    /**
     * Holds one integer per leaf, so its length follows allNum when the field is initialized.
     */
    private int[] list = new int[allNum];
    /**
     * Message 1 invalidates and then re-posts itself with no delay, so redraws continue for as
     * long as the view stays attached; onDraw also requests another frame on its own.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                postInvalidate();
                handler.sendEmptyMessageDelayed(1, 0);
            }
        }
    };
    long cycleTime = 5000;//动画执行的时间，我们将它设为5000毫秒
    long startTime = 0;//做动画的开始时间
    private int angle = 10;

    private Paint bgPaint;
    private RectF bgRect;
    private Rect bgDestRect;

    private int height;
    private int width;
    private Resources mResources;
    private Bitmap bgBitmap;
    private Bitmap leafBitmap;
    private int mLeafHeight;
    private int mLeadHeight;

    public LeafView(Context context) {
        super(context);
        mResources = getResources();
        // The casts assume both mipmaps decode to BitmapDrawable; any other drawable type throws
        // ClassCastException while the view is being built.
        bgBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_bg_blue, null)).getBitmap();
        leafBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_ui_iconcvd, null)).getBitmap();
        mLeadHeight=leafBitmap.getWidth();
        bgPaint = new Paint();
        // bgPaint carries this color and fills the whole background; onDraw also passes it when
        // drawing the leaf bitmap.
        bgPaint.setColor(mResources.getColor(R.color.color_F16D58));
        init();
    }


    public LeafView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mResources = getResources();
        bgBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_bg_blue, null)).getBitmap();
        leafBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_ui_iconcvd, null)).getBitmap();
        mLeadHeight=leafBitmap.getWidth();
        bgPaint = new Paint();
        bgPaint.setColor(mResources.getColor(R.color.color_F16D58));
        init();
    }

    public LeafView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mResources = getResources();
        bgBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_bg_blue, null)).getBitmap();
        leafBitmap = ((BitmapDrawable) mResources.getDrawable(R.mipmap.pte_com_ui_iconcvd, null)).getBitmap();
        mLeadHeight=leafBitmap.getWidth();
        bgPaint = new Paint();
        bgPaint.setColor(mResources.getColor(R.color.color_F16D58));
        init();
    }

    /**
     * Sets every entry to 1 and then runs 100 update rounds. In each round a value grows by 10
     * unless it exceeds a random threshold in [758, 10758), in which case it drops back to 0.
     * Because of the 1000-pixel cap, no value can pass 1001 and no reset can happen in these
     * rounds.
     */
    void init() {
        Random r = new Random();
        for (int i = 0; i < allNum; i++) {
            list[i] = 1;
        }

        for (int k = 0; k < 100; k++) {
            for (int i = 0; i < list.length; i++) {
                if (list[i] > Math.random() * 10000 + 758) {
                    list[i] = 0;
                } else {
                    list[i] += 10;
                }
            }
        }
        handler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Clears any message still queued from init before posting a new one, so only one redraw
        // loop runs at a time.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending message breaks the self-reposting chain, so no redraws are
        // scheduled after detach.
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = w;
        height = h;
        // This is the only assignment of bgDestRect; the background bitmap is stretched to fill
        // it.
        bgDestRect = new Rect(0, 0, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is rebuilt from width and height on every frame; both stay 0 until the
        // first onSizeChanged.
        bgRect = new RectF(0, 0, width, height);
        //画背景
        canvas.drawRect(bgRect, bgPaint);
        //画背景图片
        canvas.drawBitmap(bgBitmap, null, bgDestRect, null);
        //设置变化矩阵
        Matrix matrix = new Matrix();
        setMatrix(matrix);
        //画叶子
        canvas.drawBitmap(leafBitmap, matrix, bgPaint);
        postInvalidate();
    }

    /**
     * Uses the same cycle arithmetic as setMatrix and returns only the horizontal offset, width
     * times the fraction of the cycle left, truncated to an int.
     */
    private float getMatriX() {
        float ss = startTime - System.currentTimeMillis();
        if (ss < 0) {
            startTime = System.currentTimeMillis() + cycleTime;
            ss = cycleTime;
        }
        float rotates = ss / cycleTime;
        return (int) (width * rotates);
    }

    /**
     * 设置Matrix
     *
     * @param matrix
     */
    private void setMatrix(Matrix matrix) {
        // ss is the time left in the current cycle. At the start, startTime is 0, so ss is
        // negative; a new cycle then begins with ss = 5000 and the leaf placed at (0, 0).
        float ss = startTime - System.currentTimeMillis();
        if (ss < 0) {
            startTime = System.currentTimeMillis() + cycleTime;
            ss = cycleTime;
        }

        // rotates falls from 1 to 0 over the cycle. Example: with width 1000, height 2000 and 2500
        // ms left, rotates = 0.5 and the leaf is translated to (500, 1000).
        float rotates = ss / cycleTime;
        int right = width;
        int bottom = height;
        // The angle grows by 10 degrees on every drawn frame and is never reset, so the spin speed
        // follows the frame rate, not the cycle.
        angle=angle+10;
        //动态效果
        matrix.postRotate(angle);
        matrix.postTranslate(right - (int) (width * rotates), bottom - (int) (height * rotates));

    }
}
