// Stand-in for RealtimeBlurView (com.github.mmin18), which Maven Central does not serve: a view
// that shows a blurred picture of what lies behind it in the window, under an overlay colour.
// Before each frame it draws the window's content (without itself) into a small bitmap, blurs it
// with a box blur, and draws that stretched over its own area.
package com.github.mmin18.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.github.mmin18.realtimeblurview.R;

/**
 * Blurs with a box blur in Java, on the main thread before each frame, where the library blurs
 * with RenderScript's intrinsic blur. It has none of the library's setters for blur radius,
 * downsample factor and overlay colour, so the values read from XML stay fixed.
 */
public class RealtimeBlurView extends View {

    private float blurRadius;
    private float downsampleFactor;
    private int overlayColor;
    private Bitmap snapshot;
    private boolean capturing;
    private int lastHash;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect src = new Rect();
    private final Rect dst = new Rect();
    private final int[] location = new int[2];
    private final int[] rootLocation = new int[2];

    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        if (getVisibility() == VISIBLE && getWidth() > 0 && getHeight() > 0) {
            capture();
        }
        return true;
    };

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        blurRadius = 10 * density;
        downsampleFactor = 4f;
        overlayColor = 0xAAFFFFFF;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
            blurRadius = a.getDimension(R.styleable.RealtimeBlurView_realtimeBlurRadius, blurRadius);
            downsampleFactor = Math.max(1f, a.getFloat(R.styleable.RealtimeBlurView_realtimeDownsampleFactor, downsampleFactor));
            overlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, overlayColor);
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(preDraw);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(preDraw);
        if (snapshot != null) {
            snapshot.recycle();
            snapshot = null;
        }
        super.onDetachedFromWindow();
    }

    /** Draws the root view's content under this view into the (small) snapshot and blurs it. */
    private void capture() {
        View root = getRootView();
        if (root == null || root == this) {
            return;
        }
        int w = Math.max(1, (int) (getWidth() / downsampleFactor));
        int h = Math.max(1, (int) (getHeight() / downsampleFactor));
        if (snapshot == null || snapshot.getWidth() != w || snapshot.getHeight() != h) {
            if (snapshot != null) {
                snapshot.recycle();
            }
            snapshot = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        getLocationInWindow(location);
        root.getLocationInWindow(rootLocation);
        Canvas canvas = new Canvas(snapshot);
        canvas.drawColor(0, android.graphics.PorterDuff.Mode.CLEAR);
        canvas.scale(w / (float) getWidth(), h / (float) getHeight());
        canvas.translate(-(location[0] - rootLocation[0]), -(location[1] - rootLocation[1]));
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        // A blur radius of 0 still blurs here with radius 1, and large radii have no cap. The
        // library skips blurring at radius 0, and caps the downsampled radius at 25 by raising the
        // downsample factor.
        int radius = Math.max(1, Math.round(blurRadius / downsampleFactor));
        int hash = boxBlur(snapshot, radius);
        // Redraw only when what lies behind has changed, so a still screen is not redrawn forever.
        if (hash != lastHash) {
            lastHash = hash;
            invalidate();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is drawn into the snapshot this view leaves itself out.
        if (capturing) {
            return;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (snapshot != null) {
            src.set(0, 0, snapshot.getWidth(), snapshot.getHeight());
            dst.set(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(snapshot, src, dst, paint);
        }
        canvas.drawColor(overlayColor);
    }

    /**
     * Two passes (horizontal then vertical) of a running-sum box blur over the bitmap; returns a
     * hash of the result.
     */
    private static int boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        pass(px, tmp, w, h, radius, true);
        pass(tmp, px, w, h, radius, false);
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
        return java.util.Arrays.hashCode(px);
    }

    private static void pass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            long a = 0, rr = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                int c = in[index(line, clamp(i, len), w, horizontal)];
                a += c >>> 24; rr += (c >> 16) & 0xFF; g += (c >> 8) & 0xFF; b += c & 0xFF;
                count++;
            }
            for (int i = 0; i < len; i++) {
                out[index(line, i, w, horizontal)] = (int) ((a / count) << 24 | (rr / count) << 16 | (g / count) << 8 | (b / count));
                int cOut = in[index(line, clamp(i - r, len), w, horizontal)];
                int cIn = in[index(line, clamp(i + r + 1, len), w, horizontal)];
                a += (cIn >>> 24) - (cOut >>> 24);
                rr += ((cIn >> 16) & 0xFF) - ((cOut >> 16) & 0xFF);
                g += ((cIn >> 8) & 0xFF) - ((cOut >> 8) & 0xFF);
                b += (cIn & 0xFF) - (cOut & 0xFF);
            }
        }
    }

    private static int index(int line, int i, int w, boolean horizontal) {
        return horizontal ? line * w + i : i * w + line;
    }

    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
