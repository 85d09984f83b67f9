/*
 * Displays a reading plan as a row of milestone cells and marks which milestones have been
 * reached, using one count of books read. setList stores the milestone list and that count, then
 * triggers a full rebind. onBindViewHolder chooses the first, last or middle layout by position.
 * It then compares the count with each item's readplan_booksnum to choose reached or unreached
 * artwork and to place a marker. The pad or phone layout is chosen from App.isPad() when each
 * holder is created.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.LbrReadBookTaskBean

class LbrHomeTaskAdapter(var context: Context) : RecyclerView.Adapter<LbrHomeTaskAdapter.MyViewHolder>() {

    private var list: MutableList<LbrReadBookTaskBean.ListBean.PlanListBean> = ArrayList()

    /**
     * Books read so far, compared with every item's threshold during binding; it changes only
     * through setList.
     */
    private var hasReadNum: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LbrHomeTaskAdapter.MyViewHolder {
        val view = LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_lbr_home_task else R.layout.item_lbr_home_task_phone, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: LbrHomeTaskAdapter.MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            // Branches are tested in order, so in a one-item list position 0 is both first and
            // last and takes the first branch.
            when (position) {
                0 -> {
                    holder.ivDivider?.visibility = View.INVISIBLE
                    holder.ivTask?.visibility = View.VISIBLE
                    holder.ivBox?.visibility = View.GONE
                    holder.tvTask?.text = context.getString(R.string.read_plan)
                    holder.rlItemBg?.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_baoxiangds_1, null)
                }
                list.size - 1 -> {
                    holder.ivDivider?.visibility = View.VISIBLE
                    holder.ivTask?.visibility = View.GONE
                    holder.ivBox?.visibility = View.VISIBLE
                    holder.tvTask?.text = context.getString(R.string.finish_month_recommend)
                }
                else -> {
                    holder.ivDivider?.visibility = View.VISIBLE
                    holder.ivTask?.visibility = View.GONE
                    holder.ivBox?.visibility = View.VISIBLE
                    // Middle cells show their own threshold, e.g. a threshold of 5 gives the read
                    // string, then 5, then the a_book string.
                    holder.tvTask?.text = context.getString(R.string.read) + list[position].readplan_booksnum + context.getString(R.string.a_book)

                }
            }

            if (position == 0) {
                holder.ivQvd?.visibility = View.VISIBLE
            } else {
                holder.ivQvd?.visibility = View.INVISIBLE
            }

            // Reached means count at least this threshold; readplan_booksnum must be non-null or
            // the !! throws. Count 4 against threshold 3 gives the opened chest and _1 artwork;
            // against 6 it gives _0. This also replaces the background set for position 0.
            if (hasReadNum >= list[position].readplan_booksnum!!.toInt()) {
                holder.ivBox?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_icon_ochests, null))
                holder.rlItemBg?.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_baoxiangds_1, null)
                holder.ivDivider?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_shengluehao_1, null))
            } else {
                holder.ivBox?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_baoxiang_0, null))
                holder.rlItemBg?.background = ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_baoxiangds_0, null)
                holder.ivDivider?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.lbr_com_ui_shengluehao_0, null))
            }

            // 解锁图片显示
            if (list.size > 1) {
                // The marker goes on the highest reached milestone when thresholds ascend. With
                // thresholds 0, 3, 6 and count 4, only position 1 shows it, because 4 is at least
                // 3 and below 6. With count 7, only the last item shows it.
                if (position < list.size - 1) {
                    if (hasReadNum >= list[position].readplan_booksnum!!.toInt()
                            && hasReadNum < list[position + 1].readplan_booksnum!!.toInt()) {
                        holder.ivQvd?.visibility = View.VISIBLE
                    } else {
                        holder.ivQvd?.visibility = View.INVISIBLE
                    }
                } else {
                    if (hasReadNum >= list[position].readplan_booksnum!!.toInt()) {
                        holder.ivQvd?.visibility = View.VISIBLE
                    } else {
                        holder.ivQvd?.visibility = View.INVISIBLE
                    }
                }
            } else {
                // A single-item list always shows the marker, whatever the count.
                holder.ivQvd?.visibility = View.VISIBLE
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The count is stored before notifyDataSetChanged, so the rebind sees it together with the new
     * list. The list is kept by reference, not copied.
     */
    fun setList(list: MutableList<LbrReadBookTaskBean.ListBean.PlanListBean>, hasReadNum: Int) {
        this.hasReadNum = hasReadNum
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Each view is looked up once per holder and kept nullable, so binding skips any view the
     * inflated layout lacks.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivQvd: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_qvd)
        var ivDivider: ImageView? = itemView.findViewById(R.id.iv_divider)
        var ivBox: ImageView? = itemView.findViewById(R.id.iv_box)
        var ivTask: ImageView? = itemView.findViewById(R.id.iv_task)
        var tvTask: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_task)
        var rlItemBg: RelativeLayout? =itemView.findViewById(R.id.rl_item_bg)
    }


}
