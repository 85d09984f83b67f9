/*
 * Shows a list of video items as rows, each with a title and a cover image loaded straight from
 * class_coverimg. The row at the play index shows a selection frame and requests focus. A click
 * moves that highlight with setSelected and then reports the row position to the callback. Unlike
 * the other fields, the callback is public, so it can be assigned directly or through the chaining
 * setter.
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
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class BlhVideoListAdapter(
        var context: Context?,
        var dataList: MutableList<BlhAudioMediaBean.ListBean>
) :
        RecyclerView.Adapter<BlhVideoListAdapter.MyViewHolder>() {
    /**
     * When this is null, clicks neither report the position nor move the highlight.
     */
    var onSelectedListener: ((Int) -> Unit)? = null

    /**
     * 设置点击事件
     */
    fun setOnSelectedListener(click: ((Int) -> Unit)): BlhVideoListAdapter {
        this@BlhVideoListAdapter.onSelectedListener = click
        return this@BlhVideoListAdapter
    }

    /**
     * Starts at 0, so the first row is highlighted until a different index is selected.
     */
    private var playInt = 0//播放位置
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        var view =
                LayoutInflater.from(context)
                        .inflate(R.layout.item_bailehui_video_list, parent, false)
        var holder = MyViewHolder(view)

        return holder
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_selected: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_selected)
        var imv_cover: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_cover)
        var tv_title: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches set the frame's visibility because holders are recycled and may have been
        // the highlighted row before.
        if (position == playInt) {//当前播放的内容
            holder.rl_selected?.visibility = View.VISIBLE
            holder.tv_title?.requestFocus()
        } else {
            holder.rl_selected?.visibility = View.INVISIBLE
        }
        holder.tv_title?.text = dataList[position].item_title
        ImageUtil.loadNotPlace(
                context,
                holder.imv_cover,
                dataList[position].class_coverimg
        )
        holder.itemView.setSingleClickListener {//防止重复点击
            if (onSelectedListener != null) {
                // The highlight moves before the listener runs, so the callback sees the updated
                // play index.
                this@BlhVideoListAdapter.setSelected(position)
                onSelectedListener?.invoke(position)
            }
        }
    }

    /**
     * The refresh is skipped when the index is unchanged; otherwise the whole list is rebound so
     * the old and new rows both update.
     */
    fun setSelected(selected: Int) {
        if (selected != playInt) {
            playInt = selected
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        // An empty dataList gives zero rows.
        return dataList!!.size
    }
}
