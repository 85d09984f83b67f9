/*
 * Shows a list of video media items as rows with a title and a cover image. The row at the play
 * index gets a visible selection frame and a focus request, and rows whose positions are in
 * numList get a status icon. Clicking a row first moves the highlight through setSelected and then
 * reports the position to the registered callback. Clicks are ignored entirely until a callback is
 * set.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.TaskItemOneBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils

class BlhTaskVideoListAdapter(
        var context: Context?,
        var dataList: MutableList<TaskItemOneBean.ListBean.MediasArrayBean>,
        var numList: MutableList<Int>
) :
        RecyclerView.Adapter<BlhTaskVideoListAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnSelectedListener is called; while null, clicks neither report nor
     * change the highlight.
     */
    private var onSelectedListener: ((Int) -> Unit)? = null

    /**
     * 设置点击事件
     */
    fun setOnSelectedListener(click: ((Int) -> Unit)): BlhTaskVideoListAdapter {
        this@BlhTaskVideoListAdapter.onSelectedListener = click
        return this@BlhTaskVideoListAdapter
    }

    /**
     * Starts at 0, so the first row shows the selection frame before any click.
     */
    private var playInt = 0//播放位置
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        var view =
                LayoutInflater.from(context)
                        .inflate(R.layout.item_blh_task_video_list, parent, false)
        var holder = MyViewHolder(view)

        return holder
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is nullable because findViewById returns null for an id the layout lacks.
         * Binding uses safe calls on these.
         */
        var rl_selected: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_selected)
        var imv_cover: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_cover)
        var tv_title: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The frame is set to INVISIBLE rather than removed, so recycled rows keep the same layout
        // size whether or not they are selected.
        if (position == playInt) {//当前播放的内容
            holder.rl_selected?.visibility = View.VISIBLE
            // Only the playing row asks for focus. When the whole list is rebound, focus follows
            // the new play index.
            holder.tv_title?.requestFocus()
        } else {
            holder.rl_selected?.visibility = View.INVISIBLE
        }
        holder.tv_title?.text = dataList[position].item_title
        ImageUtil.loadNotPlace(
                context,
                holder.imv_cover,
                TextFormatUtils.getUrlToLocal(context!!, dataList[position].item_coverimg!!)
        )

        if (numList.contains(position)) {
            holder.imvStatus?.visibility = View.VISIBLE
        } else {
            // Here the icon is removed from the layout (GONE) for positions not in numList.
            holder.imvStatus?.visibility = View.GONE
        }

        holder.itemView.setSingleClickListener {//防止重复点击
            if (onSelectedListener != null) {
                // Updating the highlight before the callback lets the listener see the new play
                // index. A click on the already-playing row triggers no refresh.
                this@BlhTaskVideoListAdapter.setSelected(position)
                onSelectedListener?.invoke(position)
            }
        }
    }

    /**
     * Rebinds every row only when the index actually changes, so both the old and the new row
     * redraw.
     */
    fun setSelected(selected: Int) {
        if (selected != playInt) {
            playInt = selected
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
