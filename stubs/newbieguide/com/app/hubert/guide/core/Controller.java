// Stand-in for NewbieGuide (com.app.hubert.guide): shows a guide's pages one after another over the
// activity's window and removes the guide after the last one. Whether a labelled guide was shown
// is kept in the app's SharedPreferences.
package com.app.hubert.guide.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private GuideLayout current;
    private int index = -1;
    private boolean showing;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.pages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (!TextUtils.isEmpty(builder.label) && !builder.alwaysShow && prefs.getBoolean(builder.label, false)) {
            return;
        }
        if (!TextUtils.isEmpty(builder.label)) {
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        showing = true;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    /** Shows the page at the given index in place of the current one. */
    public void showPage(int position) {
        if (!showing || position < 0 || position >= builder.pages.size()) {
            return;
        }
        ViewGroup decor = (ViewGroup) builder.activity.getWindow().getDecorView();
        GuidePage page = builder.pages.get(position);
        GuideLayout layout = new GuideLayout(builder.activity, page, this);
        if (current != null) {
            decor.removeView(current);
        }
        current = layout;
        index = position;
        decor.addView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View content = layout.inflatePage();
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(content, this);
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(position);
        }
    }

    /** Goes to the next page, or removes the guide after the last one. */
    void next() {
        if (index + 1 < builder.pages.size()) {
            showPage(index + 1);
        } else {
            remove();
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (!showing) {
            return;
        }
        showing = false;
        if (current != null) {
            ViewGroup parent = (ViewGroup) current.getParent();
            if (parent != null) {
                parent.removeView(current);
            }
            current = null;
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
