/*
 * Shows a list of preview images, loading each item's imgUrlTw or imgUrlCn depending on
 * CommonUtils.isTw(). Tapping a row records its position through setSelected, rebinds all rows,
 * and then passes that row's item to the callback registered with setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DswPreHomeTypeBean
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * 预首页图片列表adapter
 */
class DswPreHomeAdapter (var context: Context?, var dataList: MutableList<DswPreHomeTypeBean.ListBean>) : RecyclerView.Adapter<DswPreHomeAdapter.MyViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
                LayoutInflater.from(context).inflate(
                        R.layout.item_dsw_pre_home,
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // view_kong is hidden on even positions and shown on odd ones, for example hidden for rows
        // 0 and 2 and shown for row 1. Both branches are set because holders are reused.
        if (position%2 == 0){
            holder.view?.visibility = View.GONE
        }else{
            holder.view?.visibility = View.VISIBLE
        }

        if (CommonUtils.isTw()){
            ImageUtil.loadNotPlace(context,holder.imvContent,dataList[position].imgUrlTw)
        }else{
            ImageUtil.loadNotPlace(context,holder.imvContent,dataList[position].imgUrlCn)
        }
        // 1秒内重复点击不触发
        holder.itemView.setSingleClickListener {
            // position is captured at bind time, so the tap reports the row as it was last bound.
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }
    }

    /**
     * Index of the last tapped row, starting at 0; setSelected replaces it and triggers a full
     * rebind.
     */
    private var currNum: Int = 0
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    private var onItemClick: ((DswPreHomeTypeBean.ListBean)->Unit)? = null

    /**
     * Returns the adapter so registration can be chained after construction.
     */
    fun setOnItemClick(click: ((DswPreHomeTypeBean.ListBean) -> Unit)) : DswPreHomeAdapter{
        onItemClick = click
        return this
    }

    /**
     * Holds one row's image target and the view_kong view that is toggled by position parity.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvContent: ImageView? = itemView.findViewById(R.id.imv_content)
        var view: View? = itemView.findViewById(R.id.view_kong)

    }
}
