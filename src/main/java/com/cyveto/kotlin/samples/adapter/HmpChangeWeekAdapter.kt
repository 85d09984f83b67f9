/*
 * Shows undone task entries as week cards, each with its times_name and an animal picture, and
 * hands the tapped entry to a callback. The picture is resolved by name on every bind. Its prefix
 * depends on the course_mold string stored in AppConstant.SP, and its suffix cycles 0, 1, 2 with
 * the position. The click lambda reads onItemClick only when a tap fires, so a callback set after
 * binding still applies, and until one is set, taps do nothing.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.TksUndoneTaskBean
import com.cyveto.kotlin.samples.constant.AppConstant

class HmpChangeWeekAdapter(
    var context: Context,
    var dataList: MutableList<TksUndoneTaskBean.ListBean>
) : RecyclerView.Adapter<HmpChangeWeekAdapter.MyViewHolder>() {
    private var onItemClick: ((TksUndoneTaskBean.ListBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(if (App.isPad()) R.layout.item_home_change_week else R.layout.item_home_change_week_phone, parent, false)
        return MyViewHolder(view)
    }

    @SuppressLint("UseCompatLoadingForDrawables", "NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (dataList.isNotEmpty()) {
            val bean = dataList[position]

            holder.tvWeek?.text = bean.times_name

            // The preference is read on every bind; a missing key counts as "0" and selects the
            // sch set, while any other value selects the kid set.
            if ("0" == AppConstant.SP.getString("course_mold", "0")) {
                // Position 4 gives 4 % 3 = 1, so "hmp_com_ui_sch_ipdb_1"; getIdentifier returns 0
                // for an unknown name, so suffixes 0 to 2 must exist under both prefixes.
                holder.ivAnimal?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        context.resources.getIdentifier(
                            "hmp_com_ui_sch_ipdb_${position % 3}",
                            "mipmap",
                            context.packageName
                        ), null
                    )
                )
            } else {
                holder.ivAnimal?.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        context.resources,
                        context.resources.getIdentifier(
                            "hmp_com_ui_kid_ipdb_${position % 3}",
                            "mipmap",
                            context.packageName
                        ), null
                    )
                )
            }

            // The listener captures the bean from this bind, so a recycled holder reports the item
            // it currently shows.
            holder.itemView.apply {
                setSingleClickListener {
                    onItemClick?.invoke(bean)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so it can be chained after construction; a second call replaces the
     * earlier callback.
     */
    fun setOnItemClick(click: ((TksUndoneTaskBean.ListBean) -> Unit)): HmpChangeWeekAdapter {
        onItemClick = click
        return this
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWeek: TextView? = itemView.findViewById(R.id.text_week)
        var ivAnimal: ImageView? = itemView.findViewById(R.id.iv_animal)
    }
}
