/*
 * A RelativeLayout that re-checks its children's on-screen visibility whenever one is added or the
 * layout scrolls. Every addView overload, and both helpers that add a view to another container,
 * pass the child to updateChildVisibility after adding it. The visible bounds start from the
 * horizontal scroll offset of a HorizontalScrollView ancestor when one was found, and otherwise
 * from this layout's own scroll offset. Touch dispatch records the ancestor's current horizontal
 * offset in mScrollX.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class MapRelativeLayout extends RelativeLayout {
    private HorizontalScrollView mHorizontalScrollView;
    private int mScrollX;
    private int mScrollY;

    public MapRelativeLayout(Context context) {
        super(context);
        init(context);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Walks up the whole parent chain. When several ancestors are HorizontalScrollViews, the last
     * one assigned, the outermost, wins.
     */
    private void init(Context context) {
        ViewParent parent = getParent();
        Log.i("TAG","parent是否为空："+(parent!=null));
        while (parent != null) {
            if (parent instanceof HorizontalScrollView) {
               mHorizontalScrollView = (HorizontalScrollView) parent;
            }
            parent = parent.getParent();
        }

    }
    @Override
    public void addView(View child) {
        super.addView(child);
        updateChildVisibility(child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        updateChildVisibility(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateChildVisibility(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateChildVisibility(child);
    }

    /**
     * The rectangle spans this layout's width and height from the current scroll offsets, and the
     * vertical offset is also kept in mScrollY. getGlobalVisibleRect writes the child's global
     * visible area into visibleRect and returns whether any of it is on screen.
     */
    private void updateChildVisibility(View child) {
        int left =mHorizontalScrollView!=null?mHorizontalScrollView.getScrollX():getScrollX();
        int top = mScrollY = getScrollY();
        int right = (left + getWidth());
        int bottom = (top + getHeight());
        Rect visibleRect = new Rect(left, top, right, bottom);
        Log.i("TAG","left:"+left+",top:"+top+",right:"+right+",bottom:"+bottom+",mHorizontalScrollView是否为空："+ (mHorizontalScrollView!=null) );

        // Children that are INVISIBLE or GONE fail the first check and are left as they are.
        if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(visibleRect)) {
            child.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 更新所有子视图的可见性
        for (int i = 0; i < getChildCount(); i++) {
            updateChildVisibility(getChildAt(i));
        }
    }

    /**
     * The child goes into the given layout, but it is checked against this layout's scroll offsets
     * and size.
     */
    public void addViewToLinearLayout(LinearLayout linearLayout, View child) {
        linearLayout.addView(child);
        updateChildVisibility(child);
    }

    public void addViewToRelativeLayout(RelativeLayout relativeLayout, View child) {
        relativeLayout.addView(child);
        updateChildVisibility(child);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(mHorizontalScrollView!=null){
            mScrollX = mHorizontalScrollView.getScrollX();
        }
        return super.dispatchTouchEvent(ev);
    }
}
