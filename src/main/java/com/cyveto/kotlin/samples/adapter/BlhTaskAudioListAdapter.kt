/*
 * Shows a list of audio media items as rows, highlighting the row at the stored play index and
 * marking rows whose positions appear in numList with a status icon. Clicking a row only passes
 * its position to the registered callback. The highlight stays put until the caller calls
 * setSelected, which rebinds every row when the index changes. The play index starts at 0, so the
 * first row is highlighted before any selection is made.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.TaskItemOneBean

import org.jetbrains.anko.textColor

class BlhTaskAudioListAdapter(
        var context: Context?,
        var dataList: MutableList<TaskItemOneBean.ListBean.MediasArrayBean>, var numList: MutableList<Int>
) :
        RecyclerView.Adapter<BlhTaskAudioListAdapter.MyViewHolder>() {

    /**
     * Receives the clicked row's adapter position. It stays null until setOnSelectedListener is
     * called, and clicks do nothing while it is null.
     */
    private var onSelectedListener: ((Int) -> Unit)? = null

    /**
     * 设置点击事件
     */
    fun setOnSelectedListener(click: ((Int) -> Unit)): BlhTaskAudioListAdapter {
        this@BlhTaskAudioListAdapter.onSelectedListener = click
        // Returns the adapter so the setter can be chained right after construction.
        return this@BlhTaskAudioListAdapter
    }

    private var playInt = 0//播放位置
    /**
     * Both the old and the new highlighted rows must be redrawn, so the whole list is refreshed.
     * The refresh is skipped for the same index: calling setSelected(2) twice redraws only once.
     */
    fun setSelected(selected: Int) {
        if (selected != playInt) {
            playInt = selected
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {

        var view =
                LayoutInflater.from(context).inflate(R.layout.item_blh_task_audio_list, parent, false)
        var holder = MyViewHolder(view)

        return holder
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is nullable because findViewById returns null when the layout lacks that id.
         * The bind code uses safe calls, so a missing view is skipped.
         */
        var imv_play: LottieAnimationView? = itemView.findViewById(R.id.imv_play_now)
        var tv_num: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
        var tv_title: TextView? = itemView.findViewById(R.id.tv_text)
        var tv_type: Button? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_type)
        var ivStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    /**
     * Both branches set every styled property because holders are recycled. A reused row that was
     * once highlighted must be reset for its new position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (position == playInt) {//当前播放的内容
            holder.imv_play?.visibility = View.VISIBLE
            // The animation takes the number's place on the playing row. Other rows keep the
            // number's space with INVISIBLE.
            holder.tv_num?.visibility = View.GONE
            holder.tv_title?.textColor = context!!.resources.getColor(R.color.Color_FFF100)
            holder.tv_title?.isSelected = true
        } else {
            holder.imv_play?.visibility = View.GONE
            holder.tv_num?.visibility = View.INVISIBLE
            holder.tv_title?.textColor = context!!.resources.getColor(R.color.white)
            holder.tv_title?.isSelected = false
        }

        holder.tv_title?.text = dataList[position].item_title
        holder.tv_type?.visibility = View.INVISIBLE
        // numList holds row positions, not item ids. A position in it shows the status icon.
        if (numList.contains(position)) {
            holder.ivStatus?.visibility = View.VISIBLE
        } else {
            holder.ivStatus?.visibility = View.INVISIBLE
        }
        // Clicking does not move the highlight here; the listener receives the position captured
        // when this row was bound.
        holder.itemView.setSingleClickListener {//防止重复点击
            if (onSelectedListener != null) {
                onSelectedListener?.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int {
        // The row count follows dataList, so an empty list shows no rows.
        return dataList!!.size

    }
}
