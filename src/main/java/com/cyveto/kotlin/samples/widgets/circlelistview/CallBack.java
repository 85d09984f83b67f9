/*
 * Drives a CircleListView whose positions sit 22.5 degrees apart, clamping its angle, rebuilding
 * child views for a bounded range of positions and redrawing.
 */
package com.cyveto.kotlin.samples.widgets.circlelistview;

public class CallBack extends ListCallBack {

    CircleListView view;

    public CallBack(CircleListView view) {
        this.view = view;
    }

    @Override
    protected void refreshList() {
        view.removeAllViews();
        for (int i = 0; i < view.adapter.getCount(); ++i) {
            if (i == 0) {
                // Keeps the angle from passing the last item; with 5 items the floor is -90.
                if (view.angel < -22.5 * (view.adapter.getCount() - 1)) {
                    view.angel = -22.5 * (view.adapter.getCount() - 1);
                }
            }
            if (view.adapter.getCount() == 1) {
                setPosition(0);
            }
        }
        for (int i = Math.max(0, (int) Math.ceil(-180 - view.angel / 22.5));
             i < Math.min(view.adapter.getCount(), (int) Math.floor((540 - view.angel) / 22.5)); ++i) {
            view.adapter.getView(view.viewHolder, i);
        }
        view.invalidate();
    }

    @Override
    protected void setPosition(int pos) {
        // Example: pos 4 sets angel to -90.
        view.angel = -pos * 22.5;
    }

}
