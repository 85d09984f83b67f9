/*
 * Backs a fixed ten-row list of download parts with the same two modes as the download list. In
 * browse mode a tap shows a 点击播放 toast. In edit mode a tap adds or removes the row's position in
 * selectedList. setEditStatus and setSelectedAll change the shared isEdit flag and selection, then
 * rebind all ten rows so each check icon reflects them.
 */
package com.cyveto.kotlin.samples.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BlhDownloadPartAdapter extends RecyclerView.Adapter<BlhDownloadPartAdapter.ViewHolder> {

    private final String TAG = "DownloadPartAdapter";
    private static final int TYPE_EMPTY = 0;
    private static final int TYPE_LIST = 1;
    /**
     * Shared bound for getItemCount, select-all and the range refreshes; changing it in one place
     * only would leave rows out.
     */
    private final int listSize = 10;
    private boolean isEdit = false;
    /**
     * Ticked row positions, each kept once since adds check contains first.
     */
    private List<Integer> selectedList = new ArrayList<>();


    private final Context context;

    public BlhDownloadPartAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BlhDownloadPartAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // No position reports TYPE_EMPTY, so rows always come from item_download_part.
        if (viewType == TYPE_EMPTY) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.empty_download_video, parent, false);
            return new BlhDownloadPartAdapter.ViewHolder(view);
        } else {
            //默认true，也可以false
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_part, parent, false);
            return new BlhDownloadPartAdapter.ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlhDownloadPartAdapter.ViewHolder holder, int position) {
        // The icon is shown only while editing; its image is still chosen from selectedList, so
        // leaving and re-entering edit mode without clearing would keep the ticks.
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
        holder.itemView.setOnClickListener(view -> {
            if (isEdit){
                if (selectedList.contains(position)){
                    // Casting to Integer removes by value; with [4] and position 4, the int
                    // overload would look for index 4 and throw.
                    selectedList.remove((Integer) position);
                } else {
                    selectedList.add(position);
                }
                // Only the tapped row is rebound, which is enough because a tap changes only that
                // position's state.
                notifyItemChanged(position);
            } else {
                ToastUtil.show("点击播放");
            }
        });
    }

    public void setEditStatus(boolean isEdit){
        this.isEdit = isEdit;
        // Switching edit mode off also clears the selection, so no stale ticks remain for the next
        // edit session.
        if (!isEdit){
            selectedList.clear();
        }
        notifyItemRangeChanged(0,listSize);
    }

    public void setSelectedAll(){
        // Fills in missing positions unless all ten are already ticked, in which case it clears
        // them; for example three ticked becomes ten, and ten becomes none.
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
        // Shows a toast listing the ticked positions and does not change the list or the rows.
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
