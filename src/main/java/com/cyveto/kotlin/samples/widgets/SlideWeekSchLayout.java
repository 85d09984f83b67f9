/*
 * Works the same way as the week slider, using custom_view_week_layout_sch for phone items instead
 * of the plain week layout. setData inflates one item per string. The first item's measured width
 * becomes the scroll step. The Scroller moves the content by multiples of that step. After each
 * scroll stops, checkIndex derives the item index and tells the listener whether it is the first
 * or the last item. The pad item layout is shared with the plain week slider.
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

public class SlideWeekSchLayout extends LinearLayout {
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

    public SlideWeekSchLayout(Context context) {
        this(context, null);
    }

    public SlideWeekSchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideWeekSchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mScroller = new Scroller(context);
    }

    /**
     * A null or empty list keeps the old items. Otherwise weekView is cleared and refilled, so its
     * size used for bounds and isEnd matches the current items.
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
                // The phone layout is the only difference from the plain week slider; the pad
                // branch above inflates the same layout.
                view = LayoutInflater.from(context).inflate(R.layout.custom_view_week_layout_sch, null, true);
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
            // All scroll distances use this single width, so items of unequal width would drift
            // out of alignment.
            width = weekView.get(0).getMeasuredWidth();
        }
        // Runs once: initTag stays true afterwards, so a later setDefaultIndex has no effect.
        if (defaultIndex > 0 && !initTag) {
            initTag = true;
            mScroller.startScroll(0, 0, defaultIndex * width, 0);
            invalidate();
        }
    }

    public void slideToPosition(int index) {
        // For example, width 120, scrollX 360 and index 1 scroll by -240 back to x 120.
        mScroller.startScroll(getScrollX(), 0, index * width - getScrollX(), 0);
        invalidate();
    }

    public void slideLeft() {
        if (index > 0) {
            mScroller.startScroll(getScrollX(), 0, -width, 0);
            invalidate();
        }
    }

    public void slideRight() {
        // Compares against the last index: with 7 items, index 6 blocks further right slides.
        if (index < weekView.size() - 1) {
            mScroller.startScroll(getScrollX(), 0, width, 0);
            invalidate();
        }
    }

    public void setDefaultIndex(int defaultIndex) {
        // Needs setData first, since an empty weekView rejects every value; 0 is never stored.
        if (defaultIndex > 0 && defaultIndex < weekView.size()) {
            this.defaultIndex = defaultIndex;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Returns true while the scroll is running. scrollTo applies the position and
        // postInvalidate requests the next frame, which keeps the animation going.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidate();
        } else {
            checkIndex();
        }
    }

    public void setSlideWeekListener(SlideWeekListener slideWeekListener) {
        this.slideWeekListener = slideWeekListener;
        // Delivers the current index immediately once width is known from a layout.
        checkIndex();
    }

    private void checkIndex() {
        if (width == 0) {
            return;
        }
        // Integer division rounds down, so x 359 with width 120 gives index 2.
        index = mScroller.getCurrX() / width;
        if (slideWeekListener == null) {
            return;
        }
        boolean isStart = index == 0;
        boolean isEnd = index == weekView.size() - 1;
        slideWeekListener.currentSlideWeekIndex(index, isStart, isEnd);
    }
}
