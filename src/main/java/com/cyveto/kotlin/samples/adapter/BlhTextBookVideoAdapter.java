/*
 * Lists classes for the video picker and marks one chosen row with a check image. A title tap
 * first reports the bean and position to OnItemClickListener, then moves the marker there.
 * setSelectNum places the marker from outside, and setList swaps the data. Both redraw every row
 * so each check reflects selectNum.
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

public class BlhTextBookVideoAdapter extends RecyclerView.Adapter<BlhTextBookVideoAdapter.ViewHolder> {

    private final String TAG = BlhTextBookVideoAdapter.class.getSimpleName();
    private List<BlhMediaClassListBean.ListBean> textbookList;
    private OnItemClickListener onItemClickListener;
    private final Context context;
    /**
     * Marked row position; starts at -1, which equals no position, so nothing is checked at first.
     */
    private int selectNum = -1;

    public BlhTextBookVideoAdapter(Context context, List<BlhMediaClassListBean.ListBean> textbookList) {
        this.context = context;
        this.textbookList = textbookList;
    }

    @NonNull
    @Override
    public BlhTextBookVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // On a tablet the video-specific dropdown layout is used; phones share the phone dropdown
        // layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(App.Companion.isPad() ? R.layout.item_blh_textbook_dropdown_video : R.layout.item_blh_textbook_dropdown_phone, parent, false);
        return new BlhTextBookVideoAdapter.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BlhTextBookVideoAdapter.ViewHolder holder, int position) {
        if (!textbookList.isEmpty()){
            BlhMediaClassListBean.ListBean bean = textbookList.get(position);
            holder.tvTitle.setText(bean.getClass_name());
            // Setting both states on every bind keeps a recycled row from showing a check it no
            // longer owns.
            if (selectNum == position){
                holder.imvSelect.setVisibility(View.VISIBLE);
            } else {
                holder.imvSelect.setVisibility(View.GONE);
            }
            holder.tvTitle.setOnClickListener(view -> {
                // The listener runs before the marker moves, and without a listener neither
                // happens.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                    // Tapping the already marked row does not trigger a redraw; any other row
                    // forces a full refresh so the old marked row clears its check.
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
     * Marks a row without calling the listener; -1 removes the marker from all rows.
     */
    public void setSelectNum(int num){
        selectNum = num;
        notifyDataSetChanged();
    }
    /**
     * selectNum is not reset here, so after the swap it still points at the same index in the new
     * list.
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
