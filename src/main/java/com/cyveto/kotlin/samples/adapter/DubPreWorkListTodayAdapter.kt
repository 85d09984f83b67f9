/*
 * Shows a list of work rows, each with an icon chosen by the parity of its position and a star
 * rating fixed at two stars. The rating bar is not clickable. A row click is throttled to one per
 * 1000 ms for each view, unless the view is Checkable. It passes the row's position to
 * setSelected, which stores the position and rebinds every row. Row content comes only from the
 * position, so dataList decides just how many rows there are.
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
import com.cyveto.kotlin.samples.bean.ClassInfoBean
import com.cyveto.kotlin.samples.widgets.StarRatingBar

class DubPreWorkListTodayAdapter(var context: Context?, var dataList: List<ClassInfoBean.ListBean>) : RecyclerView.Adapter<DubPreWorkListTodayAdapter.MyViewHolder>() {
    private var onItemClick: ((ClassInfoBean) -> Unit)? = null
     /**
      * Starts at 0 and holds the last clicked adapter position.
      */
     private var currNum: Int = 0

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWeekName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
        var imvType: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_type)
        var ratingBar: StarRatingBar? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ratingbar)
        var tvStatus: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_status)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_dub_work_list_pre, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Stops taps on the stars from reaching the rating bar.
        holder.ratingBar?.isClickable = false
        // 偶数 视频配音
        if (position%2==1){
            // For example, position 3 gives 3 % 2 == 1 and gets the picture-dub icon, while
            // position 0 or 2 gets the video-dub icon.
            holder.imvType?.setImageResource(R.mipmap.dsw_com_icon_sch_picdub_0)
        }else{
            holder.imvType?.setImageResource(R.mipmap.dsw_com_icon_sch_videodub)
        }

        // Every row shows two stars whatever its data.
        holder.ratingBar?.setStar(2f)

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTime = System.currentTimeMillis()
                if (v == null) {
                    return
                }
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // The position is the one captured at bind time. It stays current because
                    // every selection rebinds all rows.
                    setSelected(position)
                }

            }
        })
    }


    fun setSelected(num: Int) {
        this.currNum = num
        // Rebinds every row on each selection, even though only the stored position changes.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Stores the callback and returns the adapter so the call can be chained.
     */
    fun setOnItemClick(click:(bean:ClassInfoBean)->Unit):DubPreWorkListTodayAdapter{
        onItemClick = click
        return this
    }
}
