/*
 * Shows ResourseBean items as cells inflated from item_dubshow_list_pre and serves as the inner
 * grid for each DubShowPreWeekListAdapter section. Each bind sets a type icon from
 * audiorecords_type, then the times_name label, the cover image and the name. A click stores the
 * position, redraws the grid, and forwards the clicked bean to the callback set through
 * setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowErHomeBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

/**
 * The list is read by index on each bind and each click, so it should not change size without a
 * notify call.
 */
class DubShowPreListAdapter(
    var context: Context?,
    var dataList: List<DubShowErHomeBean.ListBean.ResourseBean>
) :
    RecyclerView.Adapter<DubShowPreListAdapter.MyViewHolder>() {
    private var currNum = 0 //当前选中位置
    private var onItemClick: ((DubShowErHomeBean.ListBean.ResourseBean) -> Unit)? = null

    /**
     * Rebinds the whole grid with notifyDataSetChanged, even when only the selected position has
     * changed.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * Caches the four child views at creation. Each field is nullable, and the safe calls during
     * binding skip any view that is missing.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWeek: TextView? = null
        var imvType: ImageView? = null
        var imvContent: ImageView? = null
        var tvName: TextView? = null


        init {

            tvName =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
            imvType =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_type)
            tvWeek =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
            imvContent =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_content)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_dubshow_list_pre,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // This uses the same mapping as DubShowListAdapter: "0", "1", "4" and "5" each have their
        // own icon, and any other value, including null, shows the book icon.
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
        holder.tvWeek?.text = dataList[position].times_name
        // The cover image is requested on every bind so that a recycled holder never keeps the
        // previous item's picture.
        ImageUtil.loadNotPlace(
            context,
            holder.imvContent,
            dataList[position].covering_url
        )
        holder.tvName?.text = dataList[position].audiorecords_name
        // position is captured when the row is bound. It is still correct at click time because
        // setSelected redraws every cell and attaches new listeners.
        holder.itemView.setSingleClickListener {
            setSelected(position)
            if (onItemClick != null) {
                onItemClick?.let { it(dataList[position]) }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (DubShowErHomeBean.ListBean.ResourseBean) -> Unit): DubShowPreListAdapter {
        this.onItemClick = click
        return this
    }
}
