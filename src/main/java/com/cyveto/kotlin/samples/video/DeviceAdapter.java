/*
 * Shows a list of LelinkServiceInfo devices as RecyclerView rows, each with the device name, a
 * mark on at most one selected row, and a top view shown only on the first row. Clicking a row
 * only passes its position to the listener; the mark moves only when setSelectId is called, which
 * redraws every row.
 */
package com.cyveto.kotlin.samples.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.cyveto.kotlin.samples.R;

import java.util.List;

public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.MyViewHolder> {

    private Context context;
    private List<LelinkServiceInfo> data;
    private OnSelectorListener onSelectorListener;
    /**
     * -1 matches no adapter position, so no row shows the mark until setSelectId is called.
     */
    private int selectId = -1;

    public DeviceAdapter(Context context, List<LelinkServiceInfo> data) {
        this.context = context;
        // The caller's list is held by reference, so later changes to it appear only after a
        // notify call.
        this.data = data;
    }

    public void setOnSelectedClick(OnSelectorListener onSelectorListener) {
        this.onSelectorListener = onSelectorListener;
    }

    public void setSelectId(int position) {
        this.selectId = position;
        // A full rebind is needed because both the old and the new marked rows must redraw.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_device, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // A null or empty name is shown as empty text.
        holder.tv_name.setText(TextUtils.isEmpty(data.get(position).getName()) ? "" : data.get(position).getName());
        if (selectId == position) {
            holder.imv_selected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the mark's space, so row layouts stay the same whether marked or
            // not.
            holder.imv_selected.setVisibility(View.INVISIBLE);
        }
        if (position == 0) {
            holder.viewTop.setVisibility(View.VISIBLE);
        } else {
            holder.viewTop.setVisibility(View.GONE);
        }

        // The listener is read at click time, so it may be set after rows are bound.
        holder.itemView.setOnClickListener(e -> {
            if (onSelectorListener != null) {
                onSelectorListener.onSelect(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return data == null ? 0 : data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView imv_selected;
        View viewTop;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name_item);
            imv_selected = itemView.findViewById(R.id.imv_selected);
            viewTop = itemView.findViewById(R.id.view_top);
        }
    }

    public interface OnSelectorListener {
        void onSelect(int position);
    }
}
