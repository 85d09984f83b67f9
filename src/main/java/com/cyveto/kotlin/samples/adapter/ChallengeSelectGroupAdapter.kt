/*
 * Lists unit groups by name with single selection, where the row at the stored index shows a check
 * image. A click on a row passes its bean and position to the registered callback. setSelected
 * changes the selection and rebinds all rows, so the previous check disappears.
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
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean

class ChallengeSelectGroupAdapter(var context: Context?, var dataList:  MutableList<ChallengeSelectBean.ListBean.GroupUnitsBean>) :
    RecyclerView.Adapter<ChallengeSelectGroupAdapter.MyViewHolder>() {

    private var onItemClick: ((bean:  ChallengeSelectBean.ListBean.GroupUnitsBean,position:Int) -> Unit)? = null
    /**
     * Selected row index; -1 means no row shows the check image.
     */
    private var currNum = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_select_unit, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.tvName?.text = dataList[position].unitgroup_name
        // Each bind sets visibility explicitly, so a recycled view never keeps the check from
        // another row.
        if (position == currNum) {
           holder.imvSelected?.visibility=View.VISIBLE
        } else {
            holder.imvSelected?.visibility=View.GONE
        }
        // The position is the one captured at bind time; setSelected rebinds everything, which
        // keeps it current.
        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(dataList[position],position)
        }
    }

    fun setSelected(position: Int) {
        this.currNum = position
        // A full rebind is used so that both the old and the new selected rows repaint.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Returns the adapter so registration can be chained.
     */
    fun setOnItemClick(onItemClick: (bean:  ChallengeSelectBean.ListBean.GroupUnitsBean,position:Int) -> Unit): ChallengeSelectGroupAdapter {
        this.onItemClick = onItemClick
        return this
    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var imvSelected: ImageView? = null
        var tvName: TextView? = null


        init {
            imvSelected = item.findViewById(R.id.imv_selected)
            tvName = item.findViewById(R.id.tv_name)
        }
    }
}
