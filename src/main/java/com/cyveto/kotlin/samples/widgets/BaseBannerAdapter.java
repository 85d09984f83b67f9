/*
 * Inflation and binding are final here: each page inflates the subclass's layout for its view
 * type, wraps it in the subclass's holder, then gets its item and the page count.
 */
package com.cyveto.kotlin.samples.widgets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter of a BannerViewPager: one page per item of the list that BannerViewPager.create
 * hands over. A subclass names the page layout, makes its view holder and binds one item.
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> mList = new ArrayList<>();

    /**
     * Copies the items, so later changes to the caller's list don't show until setData runs again;
     * a null list leaves no pages. Only code in this package can call it.
     */
    void setData(List<? extends T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The number of pages.
     */
    public int getListSize() {
        return mList.size();
    }

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false: the RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return createViewHolder(parent, itemView, viewType);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        // pageSize is the current list size, e.g. position 2 of 5 items.
        onBind(holder, mList.get(position), position, mList.size());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public abstract int getLayoutId(int viewType);

    public abstract VH createViewHolder(@NonNull ViewGroup parent, View itemView, int viewType);

    /**
     * Binds data, the item of the page at position, out of pageSize pages.
     */
    public abstract void onBind(VH holder, T data, int position, int pageSize);
}
