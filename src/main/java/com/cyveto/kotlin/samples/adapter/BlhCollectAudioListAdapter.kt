/*
 * Lists audio items on a player screen and highlights the one currently playing. The host fills
 * the list with addList, sets a row-tap callback with setOnSelectedListener, and moves the
 * highlight with setSelected. setSelected redraws every row, but only when the index actually
 * changes. playInt starts at 0, so the first row is highlighted before any call.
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

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean

/**
 * context is read with !! during binding, so it must be non-null whenever rows are bound.
 */
class BlhCollectAudioListAdapter(var context: Context?) :
    RecyclerView.Adapter<BlhCollectAudioListAdapter.MyViewHolder>() {
    val list = mutableListOf<BlhAudioMediaBean.ListBean>()
    private var onSelectedListener: ((Int) -> Unit)? = null
    //默认选中第一个
    private var playInt = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bailehui_audio_list, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Returns this so that it can be chained after construction.
     */
    fun setOnSelectedListener(click: (Int) -> Unit): BlhCollectAudioListAdapter {
        this.onSelectedListener = click
        return this
    }

    fun setSelected(selected: Int) {
        if (playInt != selected) {
            playInt = selected
            notifyDataSetChanged()
        }
    }

    /**
     * Appends the items and announces only the new range. For example, with 5 items held and 3
     * added, rows 5 to 7 are inserted.
     */
    fun addList(list: List<BlhAudioMediaBean.ListBean>) {
        this.list.addAll(list)
        notifyItemRangeInserted(this.list.size - list.size, list.size)
    }

    /**
     * The playing row shows the play icon and a highlighted title, and other rows get a white
     * title. The number label stays hidden in both cases, although its text is filled for rows
     * that are not playing.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if(position == playInt){
            holder.imv_play?.visibility = View.VISIBLE
            holder.tv_num?.visibility = View.GONE
            holder.tv_title?.setTextColor(context!!.resources.getColor(R.color.Color_FFF100))
            holder.tv_title?.isSelected = true
        }else {
            holder.imv_play?.visibility = View.GONE
            holder.tv_num?.visibility = View.GONE
            holder.tv_num?.text = (position+1).toString()
            holder.tv_title?.setTextColor(context!!.resources.getColor(R.color.white))
            holder.tv_title?.isSelected = false
        }
        holder.tv_title?.text = list[position].item_title
        // The tap passes the position from bind time. The highlight changes only through
        // setSelected, not through this click.
        holder.itemView.setSingleClickListener{
            onSelectedListener?.let {
                it(position)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_play = itemView.findViewById<ImageView>(R.id.imv_play_now)
        var tv_num = itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_num)
        var tv_title = itemView.findViewById<TextView>(R.id.tv_text)
        var tv_type = itemView.findViewById<Button>(com.kidcastle.kidapp.plus.R.id.tv_type)
    }
}
