/*
 * Turns a list of integer task codes into rows, each with a title and an icon. Codes 1 to 7 each
 * map to one task kind. Tapping any row opens ReadingActivity through an OnNoDoubleClickListener,
 * whatever the row's code. setList replaces the codes and redraws every row.
 */
package com.cyveto.kotlin.samples.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener;
import com.cyveto.kotlin.samples.R;
import com.cyveto.kotlin.samples.ui.Taskstu.Reading.ReadingActivity;

import java.util.List;

public class ClassTaskAdapter extends RecyclerView.Adapter<ClassTaskAdapter.ViewHolder> {

    private final String TAG = ClassTaskAdapter.class.getSimpleName();
    /**
     * Task codes read by position in onBindViewHolder; values from 1 to 7 are the ones with a
     * title and icon below.
     */
    private List<Integer> classTaskList;
    private OnItemClickListener onItemClickListener;
    private final Context context;

    public ClassTaskAdapter(Context context, List<Integer> classTaskList) {
        this.context = context;
        this.classTaskList = classTaskList;
    }

    @NonNull
    @Override
    public ClassTaskAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_task, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ClassTaskAdapter.ViewHolder holder, int position) {
        // The code is read by position, so the list must be non-empty and must contain that
        // position when a row binds.
        if (!classTaskList.isEmpty()){
            // Only position 0 turns on the gap view; this method makes no other change to it.
            if (position == 0){
                holder.viewGap.setVisibility(View.VISIBLE);
            }
            // Unboxes the code before comparing it; a null element would throw here. For example,
            // code 3 gives the 阅读任务 title with the read icon.
            int item = classTaskList.get(position);
            if (item == 1) {
                //视频任务
                holder.tvTitle.setText("视频任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_video, null));
            } else if (item == 2) {
                //线下任务
                holder.tvTitle.setText("线下任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_offline, null));
            } else if (item == 3) {
                //阅读任务
                holder.tvTitle.setText("阅读任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_read, null));
            } else if (item == 4) {
                //亲子任务
                holder.tvTitle.setText("亲子任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_parent, null));
            } else if (item == 5) {
                //录音任务
                holder.tvTitle.setText("录音任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_dub, null));
            } else if (item == 6) {
                //复习任务
                holder.tvTitle.setText("复习任务");
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_review, null));
            } else if (item == 7) {
                //检测任务
                holder.tvTitle.setText("检测任务");
                // A code outside 1 to 7 matches no branch, so this bind sets neither the title nor
                // the icon.
                holder.ivType.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.mipmap.tks_com_ui_task_pk, null));
            }
            // Every row opens the same ReadingActivity, and the Intent carries no task code or
            // position.
            holder.itemView.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View view) {
                    ActivityUtils.startActivity(new Intent(context, ReadingActivity.class));
                }
            });
        }
    }

    /**
     * Replaces the codes and redraws every row, since the old and new lists are not compared.
     */
    public void setList(List<Integer> list) {
        classTaskList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // Both branches give the list size, so an empty list yields 0 rows either way.
        return classTaskList.isEmpty() ? 0 : classTaskList.size();
    }

    public void setOnItemClickListener (OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(String item);
    }


    /**
     * Title and icon ids are looked up through the com.kidcastle.kidapp.plus R class, while
     * view_gap comes from this module's R class.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTitle;
        ImageView ivType;
        View viewGap;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title);
            ivType = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_type);
            viewGap = itemView.findViewById(R.id.view_gap);
        }
    }
}
