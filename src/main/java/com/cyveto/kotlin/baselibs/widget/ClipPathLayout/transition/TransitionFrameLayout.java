/*
 * Keeps a map from child to PathInfo: drawChild clips each mapped child to its path, and
 * isTransformedTouchPointInView counts a point inside a clipped child only where its region is
 * visible. The adapter adds an entry when a reveal starts, refreshes it every frame and removes it
 * at the end, while size changes refresh every path. While the adapter runs, onInterceptTouchEvent
 * takes each gesture and onTouchEvent consumes it.
 */
package com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.ClipPathLayout;
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.PathInfo;
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * FrameLayout whose children can be clipped by a path, used to switch between its children with
 * an animated reveal: setAdapter once, then switchView(child).animate(). Touches are held back
 * while a transition runs.
 */
public class TransitionFrameLayout extends FrameLayout implements ClipPathLayout {

    public interface OnAnimationEndListener {
        void onAnimationEnd();
    }

    /**
     * One entry per child view; applying another PathInfo for the same child replaces the first.
     */
    private final Map<View, PathInfo> mPathInfoMap = new HashMap<>();
    private TransitionAdapter mAdapter;

    public TransitionFrameLayout(Context context) {
        super(context);
    }

    public TransitionFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransitionFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(TransitionAdapter adapter) {
        mAdapter = adapter;
        // The adapter needs this layout before animate can run.
        adapter.attach(this);
    }

    public TransitionAdapter switchView(View view) {
        return switchView(view, false);
    }

    /**
     * Prepares the transition that reveals view (or the child that holds it) over the other
     * children; run it with animate() on the returned adapter.
     *
     * @param keepOthers false hides the other children when the reveal has finished, true leaves
     *                   them as they are (e.g. when the screen closes right after)
     */
    public TransitionAdapter switchView(View view, boolean keepOthers) {
        if (mAdapter == null) {
            throw new IllegalStateException("setAdapter must be called before switchView");
        }
        // Only direct children are clipped, so a view nested deeper is replaced by the child that
        // holds it.
        mAdapter.prepare(directChildOf(view), keepOthers);
        return mAdapter;
    }

    private View directChildOf(View view) {
        View child = view;
        ViewParent parent = child.getParent();
        // For a button inside a LinearLayout child the walk stops at the LinearLayout; a direct
        // child is returned as given.
        while (parent instanceof View && parent != this) {
            child = (View) parent;
            parent = child.getParent();
        }
        return child;
    }

    @Override
    public void applyPathInfo(PathInfo pf) {
        mPathInfoMap.put(pf.getView(), pf);
        // The path is computed now so that the next draw is already clipped.
        pf.refresh();
        invalidate();
    }

    @Override
    public void cancelPathInfo(View childView) {
        mPathInfoMap.remove(childView);
        invalidate();
    }

    @Override
    public boolean isTransformedTouchPointInView(float x, float y, View child, PointF outLocalPoint) {
        // Moves from this layout's coordinates into the child's: x 150 with scrollX 0 and child
        // left 100 gives localX 50.
        float localX = x + getScrollX() - child.getLeft();
        float localY = y + getScrollY() - child.getTop();
        if (outLocalPoint != null) {
            outLocalPoint.set(localX, localY);
        }
        // The right and bottom edges lie outside, matching the child's width and height.
        if (localX < 0 || localY < 0 || localX >= child.getWidth() || localY >= child.getHeight()) {
            return false;
        }
        PathInfo info = mPathInfoMap.get(child);
        // A child without a PathInfo is hit anywhere inside its bounds.
        return info == null || info.isInRegion(localX, localY);
    }

    @Override
    public void notifyAllPathChanged() {
        for (PathInfo info : mPathInfoMap.values()) {
            info.refresh();
        }
        invalidate();
    }

    @Override
    public void notifyPathChanged(View view) {
        PathInfo info = mPathInfoMap.get(view);
        if (info != null) {
            info.refresh();
        }
        invalidate();
    }

    @Override
    public void beforeDrawChild(Canvas canvas, View child, long drawingTime) {
        // Saved every time, clipped or not, so that the restore in afterDrawChild always balances
        // it.
        canvas.save();
        PathInfo info = mPathInfoMap.get(child);
        if (info != null) {
            // The path is in the child's coordinates.
            canvas.translate(child.getLeft(), child.getTop());
            Utils.clipPath(canvas, info.getPath(), info.getClipType());
            // Translated back because super.drawChild offsets the child by its own left and top;
            // the clip stays set on the canvas.
            canvas.translate(-child.getLeft(), -child.getTop());
        }
    }

    @Override
    public void afterDrawChild(Canvas canvas, View child, long drawingTime) {
        canvas.restore();
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        beforeDrawChild(canvas, child, drawingTime);
        boolean result = super.drawChild(canvas, child, drawingTime);
        afterDrawChild(canvas, child, drawingTime);
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        notifyAllPathChanged();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting while a reveal runs sends the rest of the gesture to onTouchEvent instead
        // of the children.
        return (mAdapter != null && mAdapter.isRunning()) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mAdapter != null && mAdapter.isRunning()) {
            // Consumed so that the gesture stays here and does nothing until the reveal ends.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
