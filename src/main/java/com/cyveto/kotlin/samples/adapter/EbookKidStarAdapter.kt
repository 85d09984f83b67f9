/*
 * Shows a numbered row of star slots, one per EbookKidStarBean in the list passed at construction,
 * and changes those beans in place. The row layout is chosen by App.isPad() when each view is
 * created. Each row shows its 1-based number, a star image picked by the bean's type, and an
 * indicator image when isShowZhishiqiTag is set. setItemSate changes one bean's type and
 * setIndicateView moves the indicator; both redraw every row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EbookKidStarBean

/**
 * @description 进度 adapter
 */
class EbookKidStarAdapter(val context : Context , val list: MutableList<EbookKidStarBean>)
    : RecyclerView.Adapter<EbookKidStarAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(App.isPad()){
            return ViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ebook_kid_py_stars_pad_layout,parent,false))
        }
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ebook_kid_py_stars_layout,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Position 0 shows "1", position 4 shows "5".
        holder.index?.text = (position+1).toString()
        // Only types 0, 1 and 2 set an image; any other type sets none in this bind.
        when(list[position].type){
            0->{
                holder.ivBook?.setImageResource(R.mipmap.rvd_pad_ui_xjyx)
            }
            1->{
                holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ani_yinxingxiao)
            }
            2->{
                holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ui_xing06)
            }
        }
        // Both cases are set because a recycled view may still show the indicator from another
        // item.
        if(list[position].isShowZhishiqiTag){
            holder.zhishiqiImg?.visibility = View.VISIBLE
        }else{
            holder.zhishiqiImg?.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * These views are nullable, and each use goes through ?. so a missing id just skips that
         * update.
         */
        var ivBook : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_start)
        var index : TextView? = itemView.findViewById(R.id.index)
        var zhishiqiImg : ImageView? = itemView.findViewById(R.id.zhi_shi_qi)
    }

    /**
     * Out-of-range indexes are ignored: with 5 items, index 5 or -1 returns without change.
     */
    fun setItemSate(index: Int,level : Int){
        if(index < 0){
            return
        }
        if(index >= list.size){
            return
        }
        // Writes straight into the shared bean, so the caller's list sees the new type too.
        list[index].type = level
        notifyDataSetChanged()
    }

    /**
     * Sets the flag on exactly the bean at index and clears all others. With 4 items and index 2,
     * only the third row shows the indicator; an index of -1 or 4 clears them all.
     */
    fun setIndicateView(index: Int){
        var position = 0
        for(item in list){
            if(position == index){
                item.isShowZhishiqiTag = true
            }else{
                item.isShowZhishiqiTag = false
            }
            position++
        }
        notifyDataSetChanged()
    }
}
