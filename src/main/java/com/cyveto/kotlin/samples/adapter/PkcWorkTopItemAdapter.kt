/*
 * Shows a row of string labels and keeps one of them selected, colouring every label from the
 * selected position and the isSchool flag. onBindViewHolder sets each label's text and colours
 * from selectedNum. A click on a different item stores its position, requests a full rebind with
 * notifyDataSetChanged, and only then calls the registered OnItemClickListener. selectedNum and
 * isSchool are public, so a caller that changes them directly must request a rebind itself for the
 * colours to follow.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class PkcWorkTopItemAdapter(context: Context, list: List<String>) : RecyclerView.Adapter<PkcWorkTopItemAdapter.ViewHolder>() {
    private val TAG = "PkcWorkTopItemAdapter"
    val context: Context
    private var onItemClickListener: OnItemClickListener? = null
    /**
     * Starts at 0, so the first item is shown selected before any click.
     */
    var selectedNum = 0  //已选中的 item 的position
    /**
     * Chooses which selected position switches the whole list to the yellow scheme: only 2 when
     * true, any non-zero position when false.
     */
    var isSchool = false
    val list: List<String>

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_pkc_work_top, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        viewHolder.tvName?.setText(list[i])
        // The scheme depends on selectedNum for every row, not just the selected one. With
        // isSchool true and selectedNum 2, all rows use yellow drawables and row 2 alone gets
        // white text; with selectedNum 1, all rows are blue and row 1 is highlighted.
        if (isSchool) {
            if (selectedNum == 2) {
                if (selectedNum == i) {
                    viewHolder.tvName?.textColorResource = R.color.white
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_yellow_selected
                } else {
                    viewHolder.tvName?.textColorResource = R.color.Color_FFC000
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_yellow_normal
                }
            } else {
                if (selectedNum == i) {
                    viewHolder.tvName?.textColorResource = R.color.white
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_blue_select
                } else {
                    viewHolder.tvName?.textColorResource = R.color.Color_BBCFFF
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_blue_normal
                }
            }
        } else {
            // Without isSchool, only selectedNum 0 keeps the blue scheme; for example, selectedNum
            // 3 turns every row yellow with row 3 highlighted.
            if (selectedNum == 0) {
                if (selectedNum == i) {
                    viewHolder.tvName?.textColorResource = R.color.white
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_blue_select
                } else {
                    viewHolder.tvName?.textColorResource = R.color.Color_BBCFFF
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_blue_normal
                }
            } else {
                if (selectedNum == i) {
                    viewHolder.tvName?.textColorResource = R.color.white
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_yellow_selected
                } else {
                    viewHolder.tvName?.textColorResource = R.color.Color_FFC000
                    viewHolder.tvName?.backgroundResource = R.drawable.bg_pkc_work_item_yellow_normal
                }
            }
        }
        // Taps are ignored until a listener is set, and tapping the item that is already selected
        // does nothing. The whole list is rebound because a new selection can switch the scheme of
        // every row, not just the old and new ones.
        viewHolder.itemView?.setSingleClickListener {
            if (onItemClickListener != null) {
                if (selectedNum!=i){
                    selectedNum = i
                    notifyDataSetChanged()
                    onItemClickListener?.onClickListener(i)
                }
            }
        }
    }

    /**
     * Until this is called with a non-null listener, taps neither change the selection nor get
     * reported.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName = itemView.findViewById<TextView?>(com.kidcastle.kidapp.plus.R.id.tv_name)
        var rlBg = itemView.findViewById<RelativeLayout?>(com.kidcastle.kidapp.plus.R.id.rl_bg)
    }

    /**
     * Receives the newly selected position after the rebind has been requested.
     */
    interface OnItemClickListener {
        fun onClickListener(num: Int)
    }

    init {
        this.context = context
        this.list = list
    }
}
