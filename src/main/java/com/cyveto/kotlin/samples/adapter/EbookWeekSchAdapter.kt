/*
 * Shows a row of numbered round badges, one per list item. Each badge is placed at the end or
 * start of its cell in alternating blocks of five. The badge at position index is drawn as
 * selected, and every other badge takes its background from its isRelease flag. A click passes the
 * badge's position to the callback stored by setOnConfirmClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.TimesBean

/**
 * Description:日程适配器
 */

class EbookWeekSchAdapter constructor(val context: Context, val list: List<TimesBean.ListBean>,val index:Int) : RecyclerView.Adapter<EbookWeekSchAdapter.ViewHolder>(){
    private val TAG = "EbookWeekSchAdapter"
    /**
     * Null until setOnConfirmClickListener is called; while it is null, badge clicks do nothing.
     */
    private var onConfirmClickListener: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): EbookWeekSchAdapter.ViewHolder {
        val itemView = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_ebook_week_sch, viewGroup, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(viewHolder: EbookWeekSchAdapter.ViewHolder, @SuppressLint("RecyclerView") position: Int){
        if (list!!.isNotEmpty()) {
            val bean = list[position]
            val layoutParams = viewHolder.llWeek?.layoutParams as RelativeLayout.LayoutParams
            // Positions run in blocks of five: 0–4 align to the end, 5–9 to the start, then the
            // pattern repeats. So position 13 (13 % 10 = 3) aligns to the end and position 7
            // aligns to the start.
            when {
                (position % 10) < 5 -> {
                    // The opposite rule is removed first because holders are recycled and may
                    // still carry the rule set for an earlier position.
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                }
                else -> {
                    layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
                }
            }
            viewHolder.llWeek?.layoutParams = layoutParams
            when {
                // Only the position equal to the constructor's index gets the selected background
                // and white text, and index never changes for this adapter.
                index==position->{
                    viewHolder.llWeek?.setBackgroundResource(R.mipmap.ebk_com_se_icon_yuan_1)
                    viewHolder.tvNum?.setTextColor(context.getColor(R.color.white))
                }
                else->{
                    // Any isRelease value other than the string "1" gets the second background.
                    if (bean.isRelease == "1") {
                        viewHolder.llWeek?.setBackgroundResource(R.mipmap.ebk_com_se_icon_yuan_0)
                    } else {
                        viewHolder.llWeek?.setBackgroundResource(R.mipmap.ebk_com_se_icon_yuan_2)
                    }
                    viewHolder.tvNum?.setTextColor(context.getColor(R.color.Blue0D))
                }
            }

            viewHolder.tvNum?.text = bean.times_sort

            viewHolder.llWeek?.setSingleClickListener {
                // The position passed is the one captured when this row was bound.
                onConfirmClickListener?.invoke(position)
            }
        }
    }

    override fun getItemCount(): Int = list.size


    class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llWeek: LinearLayout? = itemView.findViewById(R.id.ll_week)
        var tvNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
    }

    /**
     * Returns the adapter itself so that setting the callback can be chained onto construction.
     */
    fun setOnConfirmClickListener(click: (Int) -> Unit):EbookWeekSchAdapter {
        onConfirmClickListener = click
        return this
    }
}
