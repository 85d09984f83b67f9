/*
 * Maps list positions to child views and recycles views whose position has rotated out of the
 * visible arc.
 */
package com.cyveto.kotlin.samples.widgets.circlelistview;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class ViewHolder {

    Map<Integer, View> views = new HashMap<Integer, View>();
    CircleListView circleListView;

    public ViewHolder(CircleListView circleListView) {
        this.circleListView = circleListView;
    }

    public void add(int pos, View view) {
        // Visible means pos*22.5 + angel + 90 lies in [-90, 270]; with angel 0, pos 8 gives 270
        // and is kept, pos 9 gives 292.5 and is ignored.
        if ((pos * 22.5+ circleListView.angel+90 > 270) || (pos * 22.5+ circleListView.angel+90 < -90))
            return;
        // reuse a view whose position has left the visible range
        for (Integer i : views.keySet()) {
            if ((i * 22.5+ circleListView.angel+90 > 270) || (i * 22.5+ circleListView.angel+90 < -90)) {
                View reused = views.remove(i);
                views.put(pos, reused);
                if (reused.getParent() == null)
                    circleListView.addView(reused);
                // Returning at once stops the keySet iteration after the map changed; the passed
                // view is dropped for the reused one.
                return;
            }
        }
        views.put(pos, view);
        circleListView.addView(view);
    }

    public View getViewByPosition(int pos) {
        return views.get(pos);
    }


}
