/*
 * Lists units from dataList, using the pad or phone item layout chosen by App.isPad(). Each item
 * is bound with its unit name and image. Clicks are debounced per item view and passed, with the
 * unit and its index, to a lambda set through setOnItemClick. setSelected and isOnlyUnit store
 * their value and then force a full rebind.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * Description: 小对课程单元
 */
class ClgPreSelectUnitAdapter(var context: Context?, var dataList: List<ChallengeSelectBean.ListBean.UnitsBean>)
    : RecyclerView.Adapter<ClgPreSelectUnitAdapter.MyViewHolder>() {
    /**
     * Stays null until setOnItemClick is called, and clicks do nothing until then.
     */
    private var onItemClick: ((ChallengeSelectBean.ListBean.UnitsBean, Int) -> Unit)? = null
    private var currNum: Int = -1 //选中的单元符号
    private var isOnlyUnit: Boolean = true //是否只有单元课程

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The layout is chosen again each time a view is created.
        return MyViewHolder(LayoutInflater.from(context).inflate(if (App.isPad())R.layout.item_clg_pre_topic_select else R.layout.item_clg_pre_topic_select_phone, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvName?.text = dataList[position].unit_name
        ImageUtil.loadNotPlace(context,holder.imvPic,dataList[position].unit_img,R.mipmap.clg_com_com_qxt)
        //点击
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val current = System.currentTimeMillis()
                val lastClickTime: Long = (holder.itemView.lastClickTime)
                // This uses the same rule as the challenge banner: accept the click after more
                // than 1000 ms since the last accepted click on this view, or at once for
                // Checkable views.
                if (current - lastClickTime > 1000 || holder.itemView is Checkable) {
                    holder.itemView.lastClickTime = current
                    // The unit is read from dataList at click time, using the position captured
                    // when the item was bound.
                    onItemClick?.invoke(dataList[position], position)
                }
            }
        })

    }
    /**
     * 设置选中
     */
    fun setSelected(i: Int) {
        // Stores the value and rebinds every item.
        currNum = i
        notifyDataSetChanged()
    }

    /**
     *设置单元下的课是否有数据
     */
    fun isOnlyUnit(i:Boolean){
        isOnlyUnit = i
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both lookups may return null when the inflated layout lacks the id.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imvPic = itemView.findViewById<ImageView?>(com.kidcastle.kidapp.plus.R.id.imv_pic)
        val tvName = itemView.findViewById<TextView?>(com.kidcastle.kidapp.plus.R.id.tv_name)
    }

    /**
     * Replaces any earlier lambda and returns the adapter, so the call can be chained right after
     * construction.
     */
    fun setOnItemClick(click: (ChallengeSelectBean.ListBean.UnitsBean, Int) -> Unit): ClgPreSelectUnitAdapter {
        onItemClick = click
        return this@ClgPreSelectUnitAdapter
    }
}
