/*
 * Renders the audio play list and highlights the row at playInt as now playing. A row tap only
 * forwards its position to the listener from setOnSelectedListener. The highlight moves only when
 * the caller then calls setSelected, which rebinds all rows if the index changed. setList replaces
 * the rows but keeps playInt.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean

import org.jetbrains.anko.textColor

/**
 * 音频列表适配器
 */
class BlhAudioListAdapter(var context: Context?, var dataList: MutableList<BlhAudioMediaBean.ListBean>) :
        RecyclerView.Adapter<BlhAudioListAdapter.MyViewHolder>() {
    /**
     * Index of the highlighted row, 0 until setSelected changes it.
     */
    private var playInt = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_bailehui_audio_list_pad else R.layout.item_bailehui_audio_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //当前播放的条目高亮显示
        if (position == playInt) {
            holder.imv_play?.setVisibility(View.VISIBLE)
            // The number is GONE in the playing row but INVISIBLE elsewhere, so only the playing
            // row gives up its space.
            holder.tv_num?.setVisibility(View.GONE)
            // context is nullable but must be set whenever rows are bound, since both branches
            // dereference it with !!.
            holder.tv_title?.textColor = context!!.resources.getColor(R.color.Color_FFF100)
            holder.tv_title?.setSelected(true)
        } else {
            holder.imv_play?.setVisibility(View.GONE)
            holder.tv_num?.setVisibility(View.INVISIBLE)
            holder.tv_title?.textColor = context!!.resources.getColor(R.color.white)
            holder.tv_title?.setSelected(false)
        }
        holder.tv_title?.text = dataList[position].item_title
        // The type button is hidden on every row.
        holder.tv_type?.visibility = View.INVISIBLE
        holder.itemView.setSingleClickListener {
            // Sends the bind-time position; setSelected and setList rebind all rows, so it stays
            // current after them.
            onSelectedListener?.invoke(position)
        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imv_play: LottieAnimationView? = null
        var tv_num: TextView? = null
        var tv_title: TextView? = null
        var tv_type: Button? = null

        init {
            imv_play = itemView.findViewById(R.id.imv_play_now)
            tv_num = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
            tv_title = itemView.findViewById(R.id.tv_text)
            tv_type = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_type)
        }
    }


    private var onSelectedListener: ((Int) -> Unit)? = null

    /**
     * Returns the adapter so calls can be chained.
     */
    fun setOnSelectedListener(click: (Int) -> Unit): BlhAudioListAdapter {
        onSelectedListener = click
        return this
    }

    /**
     * Shows the given play list, as the drawer does each time it opens.
     */
    fun setList(list: MutableList<BlhAudioMediaBean.ListBean>) {
        dataList = list
        notifyDataSetChanged()
    }

    fun setSelected(selected: Int) {
        // Selecting the same index again skips the refresh.
        if (playInt != selected) {
            playInt = selected
            notifyDataSetChanged()
        }
    }
}
