/*
 * Lays out one inflated item per string in a row and moves between items by scrolling the content
 * by whole item widths with a Scroller. setData builds the items. onLayout takes the item width
 * from the first item and runs the one-time scroll to a default item. computeScroll drives each
 * scroll frame by frame. When a scroll ends, checkIndex turns the scroll position into an item
 * index, which gates slideLeft and slideRight and is reported to the listener with start and end
 * flags.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.cyveto.kotlin.samples.R;

import java.util.ArrayList;
import java.util.List;

public class SlideWeekLayout extends LinearLayout {
    private Scroller mScroller;
    private Context context;
    private int defaultIndex = 0;
    private boolean initTag = false;
    private int index = 0;
    private int width = 0;
    private List<View> weekView = new ArrayList<>();
    private SlideWeekListener slideWeekListener;

    public interface SlideWeekListener {
        void currentSlideWeekIndex(int index, boolean isStart, boolean isEnd);
    }

    public SlideWeekLayout(Context context) {
        this(context, null);
    }

    public SlideWeekLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideWeekLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mScroller = new Scroller(context);
    }

    /**
     * A null or empty list leaves the current items in place. Calling this again replaces the old
     * items, so the size used by isEnd and the bounds counts only the new list.
     */
    public void setData(List<String> list, Boolean isPad) {
        if (list == null) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        removeAllViews();
        weekView.clear();
        for (String str : list) {
            View view;
            if (isPad) {
                view = LayoutInflater.from(context).inflate(R.layout.custom_view_week_pad_layout, null, true);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.custom_view_week_layout, null, true);
            }
            TextView itemName = view.findViewById(R.id.week_txt);
            itemName.setText("" + str);
            weekView.add(view);
            addView(view);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (weekView.size() > 0) {
            // Every offset below assumes each item is as wide as the first one.
            width = weekView.get(0).getMeasuredWidth();
        }
        // initTag limits this jump to the first layout that sees a default index, so later
        // relayouts do not reset the position.
        if (defaultIndex > 0 && !initTag) {
            initTag = true;
            mScroller.startScroll(0, 0, defaultIndex * width, 0);
            invalidate();
        }
    }

    /**
     * The distance is measured from the current scroll: with width 100 and scrollX 200, index 5
     * scrolls by 300 to x 500.
     */
    public void slideToPosition(int index) {
        mScroller.startScroll(getScrollX(), 0, index * width - getScrollX(), 0);
        invalidate();
    }

    public void slideLeft() {
        // index changes only when a scroll has finished, so a call made mid-scroll is judged by
        // the item where that scroll started.
        if (index > 0) {
            mScroller.startScroll(getScrollX(), 0, -width, 0);
            invalidate();
        }
    }

    public void slideRight() {
        if (index < weekView.size() - 1) {
            mScroller.startScroll(getScrollX(), 0, width, 0);
            invalidate();
        }
    }

    /**
     * Must follow setData, because it is checked against the current item count, and precede the
     * first layout. Values of 0 are ignored.
     */
    public void setDefaultIndex(int defaultIndex) {
        if (defaultIndex > 0 && defaultIndex < weekView.size()) {
            this.defaultIndex = defaultIndex;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each running frame applies the current x and asks for another draw. Once the scroller
        // stops, checkIndex runs on every later computeScroll, so the listener can receive the
        // same index repeatedly.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        } else {
            checkIndex();
        }
    }

    public void setSlideWeekListener(SlideWeekListener slideWeekListener) {
        this.slideWeekListener = slideWeekListener;
        // Reports the current position at once, but only after a layout has set width.
        checkIndex();
    }

    private void checkIndex() {
        if (width == 0) {
            return;
        }
        // Integer division: currX 250 with width 100 gives index 2.
        index = mScroller.getCurrX() / width;
        if (slideWeekListener == null) {
            return;
        }
        boolean isStart = index == 0;
        boolean isEnd = index == weekView.size() - 1;
        slideWeekListener.currentSlideWeekIndex(index, isStart, isEnd);
    }
}
