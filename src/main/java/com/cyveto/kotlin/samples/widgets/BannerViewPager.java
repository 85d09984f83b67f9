/*
 * Wraps a ViewPager2 filling the whole layout and passes paging, adapter and page listeners
 * through to it. Margin and reveal width both feed applyReveal, which pads the pager's inner list
 * so neighbours stay visible. Page listeners are recorded so that a set lifecycle's destruction
 * unregisters them all.
 */
package com.cyveto.kotlin.samples.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the items of its BaseBannerAdapter with a ViewPager2. With a reveal width the
 * neighbouring pages show at both sides of the current one, apart by the page margin.
 */
public class BannerViewPager<T> extends RelativeLayout {

    private final ViewPager2 viewPager;
    private BaseBannerAdapter<? super T, ? extends RecyclerView.ViewHolder> adapter;
    /**
     * Only listeners added through registerOnPageChangeCallback are here; the ON_DESTROY handler
     * unregisters exactly these.
     */
    private final List<ViewPager2.OnPageChangeCallback> callbacks = new ArrayList<>();
    private Lifecycle lifecycleRegistry;
    private int pageMargin = 0;
    private int revealWidth = 0;

    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                // the screen is gone: drop the page listeners that point into it
                for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                    viewPager.unregisterOnPageChangeCallback(callback);
                }
                callbacks.clear();
                // The observer also detaches itself, so a destroyed lifecycle keeps no reference
                // to this view.
                source.getLifecycle().removeObserver(this);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        // Views without an id don't have their state saved; a generated id gives the inner pager
        // one.
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Lets the inner pager draw beyond its bounds instead of being clipped to them.
        setClipChildren(false);
    }

    public Lifecycle getLifecycleRegistry() {
        return lifecycleRegistry;
    }

    /**
     * The lifecycle of the screen; when it is destroyed the pager lets go of its listeners.
     */
    public void setLifecycleRegistry(Lifecycle lifecycle) {
        // The observer leaves the old lifecycle first, so only the newest lifecycle's destruction
        // clears the listeners.
        if (lifecycleRegistry != null) {
            lifecycleRegistry.removeObserver(lifecycleObserver);
        }
        lifecycleRegistry = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    /**
     * Space in pixels between two pages.
     */
    public void setPageMargin(int margin) {
        pageMargin = margin;
        // Each call replaces the page transformer with a new margin transformer, so one set
        // elsewhere is lost.
        viewPager.setPageTransformer(new MarginPageTransformer(margin));
        applyReveal();
    }

    /**
     * Width in pixels of the neighbouring pages shown at each side of the current one.
     */
    public void setRevealWidth(int width) {
        revealWidth = width;
        applyReveal();
    }

    private void applyReveal() {
        // ViewPager2 keeps its pages in a RecyclerView, its first child; the padding goes on that.
        View child = viewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) child;
            // Each side gets reveal width plus margin: reveal 40 and margin 10 pad 50 pixels each
            // side; with no reveal the margin adds no padding.
            int side = revealWidth > 0 ? revealWidth + pageMargin : 0;
            recyclerView.setPadding(side, 0, side, 0);
            // Pages may then draw into the padding, which is what shows the neighbours.
            recyclerView.setClipToPadding(false);
        }
    }

    public int getOffscreenPageLimit() {
        return viewPager.getOffscreenPageLimit();
    }

    /**
     * Pages kept ready at each side; less than 1 leaves it to the pager.
     */
    public void setOffscreenPageLimit(int limit) {
        // ViewPager2 accepts only 1 or more or its default constant and throws on anything else,
        // so 0 or negatives fall back to the default.
        viewPager.setOffscreenPageLimit(limit >= 1 ? limit : ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
    }

    public void setAdapter(BaseBannerAdapter<? super T, ? extends RecyclerView.ViewHolder> adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
    }

    /**
     * Shows the items, one page each, from the first page.
     */
    public void create(List<T> list) {
        if (adapter == null) {
            throw new IllegalStateException("setAdapter must come before create");
        }
        adapter.setData(list);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        // Jumps to page 0 without scrolling, even if another page was showing.
        viewPager.setCurrentItem(0, false);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        callbacks.add(callback);
        viewPager.registerOnPageChangeCallback(callback);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager.setCurrentItem(item, smoothScroll);
    }

    public void setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
    }
}
