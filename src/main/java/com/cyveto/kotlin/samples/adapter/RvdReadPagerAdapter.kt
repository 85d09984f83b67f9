/*
 * Binds a list of part numbers to selectable tiles, each showing an English label and a localized
 * label built from two string resources around the number. The index in currNum marks the one
 * highlighted tile, and setSelected moves it and redraws every row. Taps reach the callback set
 * through setOnItemClick, but only when more than a second has passed since lastClickTime or when
 * the item view is Checkable.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.baselibs.ext.lastClickTime

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColorResource

class RvdReadPagerAdapter(val context: Context, var dataList: MutableList<Int>) : RecyclerView.Adapter<RvdReadPagerAdapter.ViewHolder>() {
    private var onItemClick: ((position: Int) -> Unit)? = null
    /**
     * Index of the highlighted row, not a value from dataList; -1 matches no position, so no row
     * is highlighted.
     */
    var currNum = -1
    private val TAG = "RvdReadPagerAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.item_rvd_read_pager, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.tvEn?.text = "Part ${dataList[position]}"
        viewHolder.tvCn?.text = context.getString(R.string.rvd_item_1) + "${dataList[position]}" + context.getString(R.string.rvd_item_2)

        // Both branches set the text colors and the background, so a recycled holder never keeps
        // the previous row's look.
        if (currNum == position) {
            viewHolder.tvCn?.textColorResource = R.color.white
            viewHolder.tvEn?.textColorResource = R.color.white
            viewHolder.rlBg?.backgroundResource = R.drawable.bg_rvd_read_pager_selected
        } else {
            viewHolder.tvCn?.textColorResource = R.color.Color_FE801D
            viewHolder.tvEn?.textColorResource = R.color.Color_FE801D
            viewHolder.rlBg?.backgroundResource = R.drawable.bg_rvd_read_pager_normal
        }

        viewHolder.itemView.apply {
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Inside apply, this is the item view, so a Checkable item view skips the
                // one-second gap check; e.g. a tap 600 ms after the last accepted one is dropped.
                if(currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    onItemClick?.invoke(position)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setSelected(position: Int) {
        currNum = position
        // Redraws all rows rather than two, because the previously selected index is not kept.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvEn: TextView? = itemView.findViewById(R.id.tv_en)
        var tvCn: TextView? = itemView.findViewById(R.id.tv_cn)
        var rlBg: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: (position: Int) -> Unit): RvdReadPagerAdapter {
        onItemClick = click
        return this
    }
}
