/*
 * Shows module entries as rows with an icon loaded from the entry's URL, its name, and a status
 * marker that appears only when isHaving is "1". onCreateViewHolder picks a pad or phone row
 * layout from App.isPad(). MyViewHolder looks up the three views once, and onBindViewHolder fills
 * them from dataList by position. setSelected stores an index and calls notifyDataSetChanged so
 * every row is rebound. setOnItemClick stores a callback and returns the adapter so calls can be
 * chained.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EquityListBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class EquityListItemAdapter(
    var context: Context?,
    var dataList: MutableList<EquityListBean.ListBean.ModuleListBean>
) : RecyclerView.Adapter<EquityListItemAdapter.MyViewHolder>() {
    private var onItemClick: ((EquityListBean.ListBean.ModuleListBean) -> Unit)? = null

    private var currNum = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Both layouts need the imv_icon, tv_name and imv_status ids; a missing id leaves the
        // holder field null, and binding then skips that view through the safe calls.
        val view = LayoutInflater.from(context)
            .inflate(if (App.isPad()) R.layout.item_equity_icon else R.layout.item_equity_icon_phone, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        ImageUtil.loadNotPlace(context, holder.imvIcon, dataList[position].fucmodule_url)
        holder.tvName?.text = dataList[position].fucmodule_name

        // Both branches set visibility, so a recycled holder never keeps the previous row's
        // marker; any value but "1", null included, hides it.
        if ("1" == dataList[position].isHaving) {
            holder.imvStatus?.visibility = View.VISIBLE
        } else {
            holder.imvStatus?.visibility = View.GONE
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: ((EquityListBean.ListBean.ModuleListBean) -> Unit)): EquityListItemAdapter {
        onItemClick = click
        return this
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvIcon: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_icon)
        var tvName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }
}
