/*
 * Backs a fixed list of ten download rows that work in two modes. In browse mode a tap opens
 * BlhDownloadPartActivity. In edit mode a tap adds or removes the row's position in a selection
 * list. The host calls setEditStatus to switch modes and setSelectedAll to toggle selecting every
 * row. Both rebind the whole range, so each row's check icon picks up the shared isEdit flag and
 * selectedList. Selection is stored as row positions, so it only ever holds numbers from 0 to 9.
 */
package com.cyveto.kotlin.samples.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.ui.Auvidcvd.Bailehui.BlhDownloadPartActivity;
import com.cyveto.kotlin.samples.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BlhDownloadAdapter extends RecyclerView.Adapter<BlhDownloadAdapter.ViewHolder> {
    private final String TAG = "DownloadVideoAdapter";
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;
    /**
     * Row count returned by getItemCount and the upper bound used by select-all and both range
     * refreshes; these uses must stay equal or some rows would not be refreshed or selectable.
     */
    private final int listSize = 10;
    private boolean isEdit = false;
    /**
     * Positions of the ticked rows; each position is stored at most once because every add is
     * guarded by contains.
     */
    private List<Integer> selectedList = new ArrayList<>();

    private final Context context;

    public BlhDownloadAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BlhDownloadAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // getItemViewType always returns TYPE_LIST, so in practice only the else branch below
        // inflates a row.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_download_video, parent, false);
            return new BlhDownloadAdapter.ViewHolder(view);
        } else {
            //默认true，也可以false
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_video, parent, false);
            return new BlhDownloadAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlhDownloadAdapter.ViewHolder holder, int position) {
        // Visibility depends only on edit mode, while the image below depends only on selection,
        // so a row keeps its tick state even while the icon is hidden.
        if (isEdit){
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        if (selectedList.contains(position)){
            holder.ivSelected.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.blh_pad_ui_duigou, null));
        } else {
            holder.ivSelected.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.blh_pad_ui_weixuanduigou, null));
        }
        // The lambda captures the position of this bind; notifyItemChanged rebinds just that row
        // so its icon swaps between the ticked and unticked images.
        holder.itemView.setOnClickListener(view -> {
            if (isEdit){
                if (selectedList.contains(position)){
                    // The cast makes List.remove drop the matching value rather than the element
                    // at that index; with position 7 and a list of [7], remove(7) as an int would
                    // throw IndexOutOfBoundsException.
                    selectedList.remove((Integer) position);
                } else {
                    selectedList.add(position);
                }
                notifyItemChanged(position);
            } else {
                ActivityUtils.startActivity(new Intent(context, BlhDownloadPartActivity.class));
            }
        });
    }

    public void setEditStatus(boolean isEdit){
        this.isEdit = isEdit;
        // Leaving edit mode drops every selection, so entering it again starts with nothing
        // ticked.
        if (!isEdit){
            selectedList.clear();
        }
        notifyItemRangeChanged(0,listSize);
    }

    public void setSelectedAll(){
        // Works as a toggle: with {2, 5} ticked the size is 2, not 10, so the loop adds the eight
        // missing positions; a second call sees size 10 and clears them all.
        if (selectedList.size() != listSize){
            for (int i = 0; i < listSize; i++) {
                if (!selectedList.contains(i)){
                    selectedList.add(i);
                }
            }
        } else {
            selectedList.clear();
        }
        notifyItemRangeChanged(0,listSize);
    }

    public void deleteSelectedList(){
        // Shows a toast with the ticked positions, for example 删除[2, 5]; selectedList and the rows
        // are left unchanged.
        ToastUtil.show("删除"+ selectedList.toString());
    }


    @Override
    public int getItemCount() {
        return listSize;
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_LIST;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivSelected;

        public ViewHolder(View itemView) {
            super(itemView);
            ivSelected = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_selected);
        }
    }

}
