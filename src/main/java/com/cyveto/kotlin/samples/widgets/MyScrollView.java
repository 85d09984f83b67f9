/*
 * A ScrollView whose touch scrolling can be turned off with setScroll. When scroll is false,
 * onTouchEvent reports every event as consumed without passing it to ScrollView, so the view does
 * not scroll in response.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {
    /**
     * Starts as true, so the view behaves like a plain ScrollView until setScroll(false) is
     * called.
     */
    private boolean scroll = true;
    public MyScrollView(Context context) {
        super(context);
    }
    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public void setScroll(boolean scroll){
        this.scroll=scroll;
    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scroll) {
            return super.onTouchEvent(ev);
        }else {
            return true;
        }
    }
}
