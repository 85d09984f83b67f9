/*
 * Shows a row of numbered items whose look depends on a role, on whether each item has an answer
 * and on which item is current. role_id picks one index into three parallel resource lists:
 * selected colors, selected backgrounds and default base images. Callers set role_id and currnum,
 * then rebind the list so onBindViewHolder reads the new values. Taps on shown items go to the
 * listener as the adapter position minus 2.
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
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class ClgTaskTopAdapter(val context: Context, val list: MutableList<ClgTaskTopNumBean>) : RecyclerView.Adapter<ClgTaskTopAdapter.FollowVoiceHolder>() {

    /**
     * Gets position - 2 of the tapped item, and only for items whose isShow is true.
     */
    private var onClickListener: ((Int) -> Unit)? = null
    /**
     * A value of -1 matches no position, so no item gets the highlighted base image. Changing it
     * does not redraw anything until the caller notifies the adapter.
     */
    var currnum: Int = -1;
    /**
     * "1" selects index 0 and "2" selects index 1. Any other value, including the default "3",
     * falls to index 2.
     */
    var role_id:String="3"
    //选中颜色值
    private var listColor: MutableList<Int> = mutableListOf(R.color.Color_80D8FD,R.color.Color_9BCB4D,R.color.Color_8CA8D7)
    //选中样式
    private var listSelect :MutableList<Int> = mutableListOf(R.drawable.bg_clg_task_top_cvd,R.drawable.bg_clg_task_top_green,R.drawable.bg_clg_task_top_selected)
    //默认底图样式
    private var listBg :MutableList<Int> = mutableListOf(R.drawable.bg_clg_task_top_bg_cvd,R.drawable.bg_clg_task_top_bg_ginny,R.drawable.bg_clg_task_top_bg_normal)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVoiceHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_clg_task_top_num, parent, false)
        return FollowVoiceHolder(view)
    }

    override fun onBindViewHolder(holder: FollowVoiceHolder, position: Int) {
        val bean = list[position]
        // For example, role_id "2" gives index 1, so listColor[1], listSelect[1] and listBg[1] are
        // used together. The three lists must therefore keep the same order.
        var index=2;
        when(role_id){
            "1"->{
                index=0
            }
            "2"->{
                index=1
            }
        }
        // A hidden item stays INVISIBLE rather than GONE, so it still takes up its slot in the
        // row.
        if (bean.isShow) {
            holder.tvNum?.visibility = View.VISIBLE
            holder.tvNum?.text = bean.text
            holder.imvBg?.imageResource = listBg[index]
            if (bean.haveAnswer)  {
                holder.tvNum?.backgroundResource = listSelect[index]
                holder.tvNum?.textColorResource = listColor[index]
            } else {
                holder.tvNum?.backgroundResource = R.drawable.bg_clg_task_top_normal
                holder.tvNum?.textColorResource = R.color.Color_E7E7E7

            }
            // This runs after the answered check, so the current item always gets the selected
            // background and white text, whether or not it is answered.
            if(currnum==position){
                holder.imvBg?.visibility = View.VISIBLE
                holder.tvNum?.backgroundResource = listSelect[index]
                holder.tvNum?.textColorResource = R.color.white
            }else{
                // Hiding explicitly resets a recycled holder that was current the last time it was
                // bound.
                holder.imvBg?.visibility = View.GONE
            }
        } else {

            holder.imvBg?.visibility = View.GONE
            holder.tvNum?.visibility = View.INVISIBLE
        }
        holder.itemView?.setSingleClickListener {
            if (bean.isShow) {
                // The position is captured at bind time. For example, the item at position 5
                // reports 3.
                onClickListener?.invoke(position - 2)
            }

        }
    }


    override fun getItemCount(): Int = list.size

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnClickListener(click: ((Int) -> Unit)): ClgTaskTopAdapter {
        onClickListener = click
        return this
    }

    inner class FollowVoiceHolder(view: View) : RecyclerViewHolder(view) {
        var tvNum: TextView? = view.findViewById(R.id.tv_num)
        var imvBg: ImageView? = view.findViewById(R.id.imv_selected)
    }


}
