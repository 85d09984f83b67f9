/*
 * Shows medal card group names as a row of labels where one row at a time appears highlighted.
 * onBindViewHolder switches between two overlapping labels, tv_selected and tv_normal, by
 * comparing each row's position with selectedNum. A click on a different row stores that position,
 * rebinds every row and then reports the position to the registered OnItemClickListener.
 * setSelectNum moves the highlight from outside without firing that callback.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean

class MedalCardNameAdapter(val context: Context, val list: List<MedalCardGroupBean.ListBean>) :
    RecyclerView.Adapter<MedalCardNameAdapter.ViewHolder>() {

    private val TAG = "MedalCardNameAdapter"
    private var onItemClickListener: OnItemClickListener? = null // item点击监听事件

    /**
     * Index of the highlighted row; starting at 0 makes the first row appear selected before any
     * click, and a value outside 0 until list.size leaves every named row in the normal state.
     */
    var selectedNum = 0 // 当前选中的item

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // 创建item,连接item布局文件
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_medal_card_name, viewGroup, false)

        // 返回自定义的itemViewHolder
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // An empty flashcardgroup_id hides both labels and clears any click listener, so the row
        // keeps its space but cannot be selected.
        if (TextUtils.isEmpty(list[position].flashcardgroup_id)) {
            // A recycled holder could otherwise keep the click listener it got when it last showed
            // a named row.
            viewHolder.itemView.setOnClickListener(null)
            viewHolder.tvSelected?.visibility = View.INVISIBLE
            viewHolder.tvNormal?.visibility = View.INVISIBLE
        } else {
            // Both labels carry the same text and only their visibility differs, so a change of
            // selection needs no text update.
            viewHolder.tvSelected?.text = list[position].flashcardgroup_cnname
            viewHolder.tvNormal?.text = list[position].flashcardgroup_cnname
            // Both branches set both visibilities, which also restores rows a recycled holder had
            // hidden as INVISIBLE; with selectedNum 2, row 2 shows tvSelected and every other row
            // shows tvNormal.
            if (selectedNum == position) {
                viewHolder.tvSelected?.visibility = View.VISIBLE
                viewHolder.tvNormal?.visibility = View.GONE
            } else {
                viewHolder.tvSelected?.visibility = View.GONE
                viewHolder.tvNormal?.visibility = View.VISIBLE
            }

            viewHolder.itemView.setSingleClickListener {
                // 设置item点击监听事件
                if (onItemClickListener != null) {
                    // Clicks are ignored while no listener is registered, and a click on the row
                    // already selected does nothing, so the callback fires only when the selection
                    // changes.
                    if (selectedNum == position) {
                        // 点击的位置与选中的位置相同，所以不回调点击方法
                    } else {
                        // The new index is stored before the rebind so the same pass draws the new
                        // highlight and clears the old one; with selectedNum 0, a click on row 3
                        // sets 3, rebinds all rows and reports 3.
                        selectedNum = position
                        // 更新所有item
                        notifyDataSetChanged()

                        onItemClickListener?.onClickListener(position)
                    }
                }
            }
        }
    }

    /**
     * Redraws all rows for the new highlight without calling onItemClickListener.
     */
    fun setSelectNum(num: Int) {
        selectedNum = num
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvSelected: TextView? = null // 选中状态
        var tvNormal: TextView? = null // 正常状态

        init {
            tvSelected = itemView.findViewById(R.id.tv_selected)
            tvNormal = itemView.findViewById(R.id.tv_normal)
        }
    }

    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
