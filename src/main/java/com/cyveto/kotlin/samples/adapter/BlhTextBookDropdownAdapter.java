/*
 * Shows textbook names as tappable rows and passes each tap, with its bean and position, to an
 * optional OnItemClickListener. It keeps no selection state. Data comes from the constructor or
 * from setList, which redraws every row.
 */
package com.cyveto.kotlin.samples.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean;

import java.util.List;

public class BlhTextBookDropdownAdapter extends RecyclerView.Adapter<BlhTextBookDropdownAdapter.ViewHolder> {

    private final String TAG = BlhTextBookDropdownAdapter.class.getSimpleName();
    private List<BlhMediaTextbookListBean.ListBean> textbookList;
    private OnItemClickListener onItemClickListener;
    private final Context context;

    public BlhTextBookDropdownAdapter(Context context, List<BlhMediaTextbookListBean.ListBean> textbookList) {
        this.context = context;
        this.textbookList = textbookList;
    }

    @NonNull
    @Override
    public BlhTextBookDropdownAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unlike the class dropdowns, the same row layout is used on every device.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blh_textbook_dropdown, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull BlhTextBookDropdownAdapter.ViewHolder holder, int position) {
        // The bean is read by position, so the list must still hold at least position + 1 entries
        // when the row binds.
        if (!textbookList.isEmpty()){
            BlhMediaTextbookListBean.ListBean bean = textbookList.get(position);
            holder.tvTitle.setText(bean.getTextbook_cnname());
            // The listener is read when the tap happens, so one set after binding still receives
            // taps; with none set, a tap does nothing.
            holder.tvTitle.setOnClickListener(view -> {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bean, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so no bind is requested for it.
        return textbookList == null ? 0 : textbookList.size();
    }


    /**
     * Swaps in the new list and redraws all rows, since the old and new contents are not compared.
     */
    public void setList(List<BlhMediaTextbookListBean.ListBean> list) {
        textbookList = list;
        notifyDataSetChanged();
    }

    /**
     * Storing null turns off tap reporting without rebinding.
     */
    public void setOnItemClickListener (OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BlhMediaTextbookListBean.ListBean subject, int position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title);
        }
    }

}
