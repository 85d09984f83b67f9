/*
 * Shows class names as dropdown rows and marks one chosen row with a check image. A tap on a row's
 * title goes to the registered OnItemClickListener, then moves the marker to that row. The host
 * can set the marker directly with setSelectNum or replace the data with setList. selectNum is the
 * single piece of shared state and is read on every bind.
 */
package com.cyveto.kotlin.samples.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.app.App;
import com.cyveto.kotlin.samples.bean.BlhMediaClassListBean;

import java.util.List;

public class BlhTextBookDropdown2Adapter extends RecyclerView.Adapter<BlhTextBookDropdown2Adapter.ViewHolder> {

    private final String TAG = BlhTextBookDropdown2Adapter.class.getSimpleName();
    private List<BlhMediaClassListBean.ListBean> textbookList;
    private OnItemClickListener onItemClickListener;
    private final Context context;
    /**
     * Position of the marked row; -1 matches no position, so no row shows a check until one is
     * chosen.
     */
    private int selectNum = -1;

    public BlhTextBookDropdown2Adapter(Context context, List<BlhMediaClassListBean.ListBean> textbookList) {
        this.context = context;
        this.textbookList = textbookList;
    }

    @NonNull
    @Override
    public BlhTextBookDropdown2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // App.Companion.isPad() picks the tablet or phone row layout when each view is inflated.
        View view = LayoutInflater.from(parent.getContext()).inflate(App.Companion.isPad() ? R.layout.item_blh_textbook_dropdown : R.layout.item_blh_textbook_dropdown_phone, parent, false);
        return new BlhTextBookDropdown2Adapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BlhTextBookDropdown2Adapter.ViewHolder holder, int position) {
        if (!textbookList.isEmpty()){
            BlhMediaClassListBean.ListBean bean = textbookList.get(position);
            holder.tvTitle.setText(bean.getClass_name());
            // Each bind sets the check to either VISIBLE or GONE, so a recycled view never keeps a
            // check from the row it showed before.
            if (selectNum == position){
                holder.imvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.imvSelect.setVisibility(View.GONE);
            }
            holder.tvTitle.setOnClickListener(view -> {
                // With no listener the tap is ignored completely, and the marker does not move
                // either.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                    // A full refresh is needed because the previously marked row, wherever it is,
                    // must also hide its check; tapping the row that is already marked skips the
                    // refresh.
                    if (selectNum != position){
                        selectNum = position;
                        notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return textbookList == null ? 0 : textbookList.size();
    }

    /**
     * Moves the marker without notifying the listener; passing -1 clears it.
     */
    public void setSelectNum(int num){
        selectNum = num;
        notifyDataSetChanged();
    }
    /**
     * Replaces the list reference and redraws every row; selectNum is kept, so it then marks the
     * same position in the new list.
     */
    public void setList(List<BlhMediaClassListBean.ListBean> list) {
        textbookList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BlhMediaClassListBean.ListBean subject, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView imvSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title);
            imvSelect = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_select);
        }
    }

}
