/*
 * Shows a list of word entries, each with an image, a sentence and a background that is green for
 * the last tapped row and yellow for the rest. setList replaces the data and redraws every row.
 * Tapping a row stores its position in currentPosition, rebinds all rows so the backgrounds
 * follow, then passes that row's audio URL to the listener given to setOnItemClickListener.
 * resetBg sets currentPosition back to -1, which turns every row yellow again.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdPicBooksWordInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * @description 新字列表适配器
 */
class IRCNewWordAdapter(val context: Context) :
    RecyclerView.Adapter<IRCNewWordAdapter.ViewHolder>() {
    private var list = mutableListOf<RvdPicBooksWordInfoBean.ListBean>()
    private val TAG = "IRCNewWordAdapter"
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * -1 matches no adapter position, so no row is green until one is tapped or after resetBg.
     */
    private var currentPosition = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val holder: ViewHolder
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_irc_new_word, viewGroup, false)
        holder = ViewHolder(view)
        return holder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            val bean = list[position]
            ImageUtil.loadNotPlace(context, viewHolder.ivContent, bean.words_imageurl)
            //绑定背景颜色
            viewHolder.ivBg?.apply {
                if (currentPosition == position) {
                    setImageResource(R.mipmap.rvd_com_bg_green)
                } else {
                    setImageResource(R.mipmap.rvd_com_bg_yellow)
                }
            }

            viewHolder.tvWord?.text = bean.words_sentence

            viewHolder.itemView.setOnClickListener {
                // Tapping row 3 sets currentPosition to 3 and rebinds every row, so the previous
                // green row turns yellow and row 3 turns green before the listener gets its audio
                // URL.
                currentPosition = position
                notifyItemRangeChanged(0, list.size)
                onItemClickListener?.onClick(bean.words_audiourl)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    fun setList(list: MutableList<RvdPicBooksWordInfoBean.ListBean>) {
        // The caller's list is kept by reference, so later changes the caller makes to it show on
        // the next rebind.
        this.list = list
        notifyDataSetChanged()
    }

    //重置背景
    fun resetBg() {
        currentPosition = -1
        notifyItemRangeChanged(0, list.size)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        //图片
        var ivContent: ImageView? = itemView.findViewById(R.id.iv_content)
        var ivBg: ImageView? = itemView.findViewById(R.id.iv_bg)
        var tvWord: TextView? = itemView.findViewById(R.id.tv_word)
    }


    interface OnItemClickListener {
        fun onClick(wordsAudioUrl: String?)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
