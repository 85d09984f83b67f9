// Stand-in for NewbieGuide (com.app.hubert.guide): the layer of one guide page. It dims the window,
// cuts the highlighted views out of the dimming and holds the page's layout.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private static final int DIM = 0xB3000000;

    private final GuidePage page;
    private final Controller controller;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        // The layer is drawn off-screen so that the cleared holes show the window underneath.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (page.isEverywhereCancelable()) {
                controller.next();
            }
        });
    }

    /** Inflates the page's layout into this layer and wires its move-on views; returns it. */
    View inflatePage() {
        if (page.getLayoutRes() == 0) {
            return null;
        }
        View content = LayoutInflater.from(getContext()).inflate(page.getLayoutRes(), this, false);
        addView(content);
        for (int id : page.getClickToDismissIds()) {
            View v = content.findViewById(id);
            if (v != null) {
                v.setOnClickListener(x -> controller.next());
            }
        }
        return content;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(DIM);
        for (HighLight h : page.getHighLights()) {
            RectF rect = h.getRectF(this);
            if (!rect.isEmpty()) {
                canvas.drawRoundRect(rect, h.getRound(), h.getRound(), clearPaint);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A tap inside a highlight that has its own click action goes to that action.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && highlightAt(ev.getX(), ev.getY()) != null) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        HighLight h = highlightAt(ev.getX(), ev.getY());
        if (h != null) {
            if (ev.getAction() == MotionEvent.ACTION_UP) {
                h.getOnClickListener().onClick(this);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    private HighLight highlightAt(float x, float y) {
        for (HighLight h : page.getHighLights()) {
            if (h.getOnClickListener() != null && h.getRectF(this).contains(x, y)) {
                return h;
            }
        }
        return null;
    }
}
