// Stand-in for the CYFlowLayout library (com.cy.cyflowlayoutlibrary), which Maven Central does not
// serve: the adapter that turns a list into the children of a FlowLayout. A subclass names each
// item's layout, fills its views and handles taps on it.
package com.cy.cyflowlayoutlibrary;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class FlowLayoutAdapter<T> {

    private final List<T> list;
    private final List<FlowLayout> layouts = new ArrayList<>();

    public FlowLayoutAdapter(List<T> list) {
        this.list = list;
    }

    /** The layout resource of the item at position. */
    public abstract int getItemLayoutID(int position, T bean);

    /** Fills the views of one item. */
    public abstract void bindDataToView(ViewHolder holder, int position, T bean);

    /** Called when the item at position is tapped. */
    public abstract void onItemClick(int position, T bean);

    /** Rebuilds the children of every FlowLayout showing this adapter from the list. */
    public void notifyDataSetChanged() {
        for (FlowLayout layout : new ArrayList<>(layouts)) {
            populate(layout);
        }
    }

    void attach(FlowLayout layout) {
        if (!layouts.contains(layout)) {
            layouts.add(layout);
        }
        populate(layout);
    }

    void detach(FlowLayout layout) {
        layouts.remove(layout);
    }

    private void populate(FlowLayout layout) {
        layout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(layout.getContext());
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final T bean = list.get(i);
            View item = inflater.inflate(getItemLayoutID(position, bean), layout, false);
            bindDataToView(new ViewHolder(item), position, bean);
            item.setOnClickListener(v -> onItemClick(position, bean));
            layout.addView(item);
        }
    }

    /** The views of one item, looked up once by id. */
    public static class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View v = views.get(id);
            if (v == null) {
                v = itemView.findViewById(id);
                views.put(id, v);
            }
            return (V) v;
        }

        public void setText(int id, CharSequence text) {
            TextView tv = getView(id);
            tv.setText(text);
        }
    }
}
