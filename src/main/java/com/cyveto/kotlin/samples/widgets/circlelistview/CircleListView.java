package com.cyveto.kotlin.samples.widgets.circlelistview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

/**
 * A list laid out on a circle: item i sits at i * 22.5 degrees plus the turn angle (angel), 0
 * degrees being the top. Dragging round the centre turns the list; the adapter fills the visible
 * items through the ViewHolder.
 */
public class CircleListView extends ViewGroup {

    /** Degrees the list is turned by; item pos sits at pos * 22.5 + angel. */
    double angel = 0;
    Adapter adapter;
    final ViewHolder viewHolder = new ViewHolder(this);
    private double lastTouchAngle;

    public CircleListView(Context context) {
        super(context);
    }

    public CircleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.setCallBack(new CallBack(this));
        adapter.notifyDataChanged();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        for (Map.Entry<Integer, View> entry : viewHolder.views.entrySet()) {
            View child = entry.getValue();
            if (child.getParent() != this) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            double radius = Math.min(cx, cy) - Math.max(w, h) / 2.0;
            double rad = Math.toRadians(entry.getKey() * 22.5 + angel);
            int x = (int) Math.round(cx + radius * Math.sin(rad));
            int y = (int) Math.round(cy - radius * Math.cos(rad));
            child.layout(x - w / 2, y - h / 2, x - w / 2 + w, y - h / 2 + h);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null) {
            return super.onTouchEvent(event);
        }
        double touchAngle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2.0, getHeight() / 2.0 - event.getY()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                double delta = touchAngle - lastTouchAngle;
                // crossing the bottom of the circle jumps by a full turn; take the short way
                if (delta > 180) delta -= 360;
                if (delta < -180) delta += 360;
                lastTouchAngle = touchAngle;
                angel = Math.min(0, angel + delta);
                adapter.notifyDataChanged();
                requestLayout();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
