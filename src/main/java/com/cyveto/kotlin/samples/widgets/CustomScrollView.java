/*
 * Keeps the vertical scroll bar hidden until the view is first touched, and leaves it enabled
 * after that.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
        init();
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 触摸前隐藏滚动条，触摸后显示
        setVerticalScrollBarEnabled(false);
        setOnTouchListener((view, event) -> {
            setVerticalScrollBarEnabled(true);
            view.performClick();
            // Returning false passes the touch on, so ScrollView's own handling still scrolls the
            // content; each later touch only re-enables a bar that is already enabled.
            return false;
        });
    }
}
