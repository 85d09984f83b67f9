/*
 * Binds a list of DubShowWorkBean works to RecyclerView rows from item_dub_work_list, each showing
 * a cover image, type badge images, either a star rating or a text label, and two text fields.
 * onBindViewHolder picks the badge images from the work_type string and sends a row tap through
 * setSelected, which stores the position and rebinds every row, then hands the bean to the
 * callback set with setOnItemClick. Assigning a new dataList does not notify the adapter by
 * itself.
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
import com.cyveto.kotlin.samples.bean.DubShowWorkBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.widgets.StarRatingBar

import org.jetbrains.anko.imageResource

//今日配音秀适配器
class DubWorkListTodayAdapter(
        var context: Context?,
        var dataList: List<DubShowWorkBean>
) : RecyclerView.Adapter<DubWorkListTodayAdapter.MyViewHolder>() {
    var is_school = false
    private var onItemClick: ((DubShowWorkBean) -> Unit)? = null
    private var currNum = 0

    fun isSchool(isSchool: Boolean) {
        is_school = isSchool
    }

    /**
     * Stores the index and calls notifyDataSetChanged, so every visible row is rebound, not only
     * the tapped one.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }


    /**
     * Inflates with the parent for layout params but attachToRoot false, because RecyclerView
     * attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dub_work_list, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.ratingBar?.isClickable = false
        // The type icon is hidden on every bind, though its image is still set below for each
        // type.
        holder.imvType?.visibility = View.GONE
        // A null work_type becomes "" and so takes the else branch, like any code other than 0, 1,
        // 4 or 5.
        when (dataList[position].work_type?:"") {
            "0" -> {
                holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_video
                holder.imvType?.imageResource = R.mipmap.rvd_com_ui_sch_dub_1
            }
            "1" -> {
                holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_mic
                holder.imvType?.imageResource = R.mipmap.dsw_com_icon_sch_picdub
            }
            "4" -> {
                holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_picdub
                holder.imvType?.imageResource = R.mipmap.rvd_com_ui_sch_mic
            }
            "5" -> {
                holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_picture
                holder.imvType?.imageResource = R.mipmap.rvd_com_ui_sch_picture
            }
            else -> {
                holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_draw
                holder.imvType?.imageResource = R.mipmap.rvd_com_ui_sch_book
            }
        }
        if (is_school && dataList[position].work_type == "1") {
            holder.imvTypeBg?.imageResource = R.mipmap.dsw_mp_ui_sub_mic
        }
        ImageUtil.loadNotPlace(context, holder.imvContent, dataList[position].covering_url)
        // Type "4" shows the tvWu label instead of stars; all other types show the rating.
        if(dataList[position].work_type=="4"){
            holder.ratingBar?.visibility=View.GONE
            holder.tvWu?.visibility=View.VISIBLE
        }else{
            holder.ratingBar?.visibility=View.VISIBLE
            holder.tvWu?.visibility=View.GONE
            // The score string is scaled down by 20, so a work_score of "80" gives 4.0 stars.
            holder.ratingBar?.setStar(dataList[position].work_score?.toFloat()!! / 20f)

        }
        holder.tvWeekName?.text = dataList[position].times_name
        holder.tvClass?.text = dataList[position].audiorecords_name
        // The listener captures the position from this bind, selects that row, then passes its
        // bean to the registered callback.
        holder.itemView.setSingleClickListener {
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Looks up every child view once when the holder is created, so binding only sets values;
     * tv_class_name comes from a different R class than the other ids.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWeekName: TextView? = null
        var imvType: ImageView? = null
        var ratingBar: StarRatingBar? = null
        var imvTypeBg: ImageView? = null
        var imvContent: ImageView? = null
        var tvClass: TextView? = null
        var tvWu: TextView? = null

        init {
            tvWeekName = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
            imvType = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_type)
            ratingBar = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ratingbar)
            imvTypeBg = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_type_bg)
            imvContent = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_content)
            tvClass = itemView.findViewById(R.id.tv_class_name)
            tvWu = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_wu)
        }

    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: ((DubShowWorkBean) -> Unit)): DubWorkListTodayAdapter {
        this.onItemClick = click
        return this
    }
}
