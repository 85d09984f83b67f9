/*
 * Renders a horizontal row of star badges, one per DubTopStarBean, and picks each badge's image
 * from the bean's type, its score and the adapter-wide isWork flag. Each bind step calls
 * setImageResource again, so the last rule that matches wins: type first, then score, then the
 * isWork/isTime check. Only the middle slots show a badge. Call setIsWor and then rebind the rows
 * so that isWork takes effect.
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
import com.cyveto.kotlin.samples.bean.DubTopStarBean

class DubShowTopStarAdapter constructor(val context: Context,val list:MutableList<DubTopStarBean>) : RecyclerView.Adapter<DubShowTopStarAdapter.ViewHolder>() {

    var isWork = false

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        var tv:TextView? = null
        var ivBook: ImageView? = null

        init {
            ivBook = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_start)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dub_top_stars, parent, false))
    }

    override fun getItemCount():Int{
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The first two and last two positions stay INVISIBLE but still take up space. With 10
        // items, only positions 2 to 7 show. With 4 or fewer items, no badge shows at all.
        if (position >= 2 && position <= list.size - 3) {
            holder.ivBook?.visibility = View.VISIBLE
        } else {
            holder.ivBook?.visibility = View.INVISIBLE
        }

        if(list[position].type == 1){//金星
            holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ui_xing06)
        } else if(list[position].type == 2 ){//银星
            holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ani_yinxingxiao)
        } else if(list[position].type == 3 ){//铜星
            holder.ivBook?.setImageResource(R.mipmap.dsw_com_item_breakstar)
        }
        // A positive score replaces the image chosen from type. For example, 75 gives the gold
        // image, 40 gives silver and 39.5 gives the break-star image. A score of 0 or less keeps
        // the type image unless isWork is set.
        if (list[position].score > 0.0f){
            if (list[position].score > 69.0f){
                holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ui_xing06)
            } else if (list[position].score > 39.0f){
                holder.ivBook?.setImageResource(R.mipmap.dsw_mp_ani_yinxingxiao)
            } else {
                holder.ivBook?.setImageResource(R.mipmap.dsw_com_item_breakstar)
            }
        }else {
            if (isWork){
                holder.ivBook?.setImageResource(R.mipmap.dsw_com_item_breakstar)
            }
        }
        // This runs last, so while isWork is false, a bean whose isTime is false always shows this
        // image, whatever its type or score.
        if (!isWork && !list[position].isTime){
            holder.ivBook?.setImageResource(R.mipmap.rvd_pad_ui_xjyx)
        }

    }

    /**
     * This sets the flag but does not notify the adapter. Nothing in this adapter sets it back to
     * false.
     */
    fun setIsWor(){
        isWork = true
    }

}
