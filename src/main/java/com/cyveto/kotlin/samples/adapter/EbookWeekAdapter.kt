/*
 * Draws a fixed list of week entries, each row showing times_sort inside an ll_week box whose side
 * and background depend on its position. Alignment switches in blocks of five. The row at index
 * gets the selected background, and every other row gets one of two backgrounds based on
 * isRelease. Taps pass the row position to a callback set through setOnConfirmClickListener; the
 * callback is looked up on each tap, so it can be set before or after binding.
 */
package com.cyveto.kotlin.samples.adapter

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
 * index is the position drawn as selected and stays fixed for this adapter's lifetime.
 */
class EbookWeekAdapter(val context: Context, val list: List<TimesBean.ListBean>, val index: Int) :
    RecyclerView.Adapter<EbookWeekAdapter.ViewHolder>() {
    private val TAG = "EbookWeekAdapter"

    private var onConfirmClickListener: ((Int)->Unit)? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_ebook_week,
                viewGroup,
                false
            )
        )
    }


    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isEmpty()) {
            return
        }
        val bean = list[i]
        val layoutParams =
            viewHolder.llWeek?.layoutParams as RelativeLayout.LayoutParams
        // Rows 0–4 of each block of ten align to the parent's end and rows 5–9 to its start. For
        // example, position 13 (13 % 10 = 3) sits at the end and position 17 (7) at the start. The
        // opposite rule is removed first because a recycled holder may still carry it. The cast
        // above requires ll_week to sit inside a RelativeLayout.
        if (i % 10 < 5) {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_START)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END)
        } else {
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_END)
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START)
        }
        viewHolder.llWeek?.layoutParams = layoutParams
        if (index == i) {
            //当前选中
            viewHolder.llWeek?.setBackgroundResource(R.mipmap.hmp_com_icon_week_1)
        } else {
            if (bean.isRelease == "1") {
                //已发布
                viewHolder.llWeek?.setBackgroundResource(R.mipmap.hmp_com_icon_week_2)
            } else {
                viewHolder.llWeek?.setBackgroundResource(R.mipmap.hmp_com_icon_week_3)
            }
        }
        viewHolder.tvNum?.text = bean.times_sort
        // The listener is replaced on every bind, so it reports the position from the latest
        // binding.
        viewHolder.llWeek?.setSingleClickListener {
            onConfirmClickListener?.invoke(i)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }



    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setOnConfirmClickListener(click: (Int)->Unit): EbookWeekAdapter {
        this.onConfirmClickListener = click
        return this
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llWeek: LinearLayout? = null
        var tvNum: TextView? = null

        init {
            llWeek = itemView.findViewById(R.id.ll_week)
            tvNum = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
        }
    }
}
