/*
 * Shows a list of ListBean entries as rows inflated from item_dubshow_list. Each row gets a type
 * icon chosen from audiorecords_type, a cover image, a status marker, a name and a times_name
 * label. Clicking a row stores its position in currNum, redraws the whole list, and then passes
 * that row's bean to the callback set through setOnItemClick. dataList is read by index on every
 * bind and every click, so its size must match what the adapter was last told.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowHomeBean.ListBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

/**
 * dataList is held by reference and read directly, so changes made to it by the caller show only
 * after a notify call.
 */
class DubShowListAdapter(var context: Context?, var dataList: List<ListBean>) :
    RecyclerView.Adapter<DubShowListAdapter.MyViewHolder>() {
    private var currNum = 0 //当前选中位置
    /**
     * Stays null until setOnItemClick is called; until then a click only updates the selection.
     */
    private var onItemClick: ((ListBean) -> Unit)? = null

    /**
     * Calls notifyDataSetChanged, which rebinds every visible row rather than just the old and new
     * selected rows.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * Looks up the child views once when the holder is created, so binding does not search the
     * view tree again. A missing id leaves its field null.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvContent: ImageView? = null
        var imvType: ImageView? = null
        var rlStars: LinearLayout? = null
        var imvStatus: ImageView? = null
        var tvName: TextView? = null
        var tvWeekName: TextView? = null

        init {
            tvWeekName =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
            imvContent =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_content)
            imvStatus =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
            rlStars = itemView.findViewById(R.id.ll_stars)
            imvType =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_type)
            tvName =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_dubshow_list,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A when on a String compares values, so "4" picks the mic icon, while any unlisted value
        // such as "2" or null falls through to the book icon.
        when (dataList[position].audiorecords_type) {
            "0" -> holder.imvType?.imageResource =
                R.mipmap.rvd_com_ui_sch_dub_1
            "1" -> holder.imvType?.imageResource =
                R.mipmap.dsw_com_icon_sch_picdub
            "4" -> holder.imvType?.imageResource =
                R.mipmap.rvd_com_ui_sch_mic
            "5" -> holder.imvType?.imageResource =
                R.mipmap.rvd_com_ui_sch_picture
            else -> holder.imvType?.imageResource =
                R.mipmap.rvd_com_ui_sch_book
        }
        // imvContent is dereferenced with !!, so the layout must contain imv_content or binding
        // throws a NullPointerException.
        ImageUtil.loadNotPlace(
            context, holder.imvContent!!, dataList[position].covering_url
        )
        // Both branches set the visibility because holders are recycled; without the GONE branch a
        // row could keep the marker from an earlier item with status "1".
        if (dataList[position].status == "1")
            holder.imvStatus?.visibility = View.VISIBLE
        else
            holder.imvStatus?.visibility = View.GONE
        holder.tvName?.text = dataList[position].audiorecords_name
        // The listener captures the position at bind time, and setSelected rebinds all rows, so
        // each listener is replaced with a current one after every click.
        holder.itemView.setSingleClickListener {
            setSelected(position)
            onItemClick?.let { it(dataList[position]) }
        }
        holder.tvWeekName?.text = dataList[position].times_name
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained onto the constructor.
     */
    fun setOnItemClick(click: (ListBean) -> Unit): DubShowListAdapter {
        this.onItemClick = click
        return this
    }
}
