/*
 * Lists equity entries in a RecyclerView, choosing a pad or phone row layout, filling text fields
 * from each bean and nesting a horizontal list of the bean's modules in every row. A row tap
 * records its position through setSelected, which rebinds every row, and then hands the tapped
 * bean to the callback registered with setOnItemClick. If no callback is set, taps only update the
 * selection.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.EquityListBean
import org.jetbrains.anko.backgroundResource

class EquityListAdapter(
    var context: Context?,
    var dataList: List<EquityListBean.ListBean>
) : RecyclerView.Adapter<EquityListAdapter.MyViewHolder>() {

    /**
     * Index recorded by setSelected; it starts at the first row.
     */
    private var currNum = 0
    private var onItemClick: ((EquityListBean.ListBean) -> Unit)? = null

    /**
     * Returns the adapter itself, so the call can be chained after construction.
     */
    fun setOnItemClick(click: (EquityListBean.ListBean) -> Unit): EquityListAdapter {
        onItemClick = click
        return this
    }

    /**
     * Rebinds all rows through notifyDataSetChanged rather than only the old and new positions.
     */
    fun setSelected(position: Int) {
        currNum = position
        notifyDataSetChanged()
    }

    /**
     * Looks up each child view once; a field stays null when the inflated layout lacks that id,
     * and the safe calls in onBindViewHolder then skip that view.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvClassName : TextView? = null
        var tvTitle : TextView? = null
        var tvCardNum : TextView? = null
        var tvTermTime : TextView? = null
        var tvDate : TextView? = null
        var tvType : TextView? = null
        var tvStatus : TextView? = null
        var clMain: ConstraintLayout? = null
        var rvData: RecyclerView? = null

        init {
            tvClassName = itemView.findViewById(R.id.tv_class_name)
            tvTitle = itemView.findViewById(R.id.tv_class_title)
            tvCardNum = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_card_num)
            tvTermTime = itemView.findViewById(R.id.tv_term)
            tvDate = itemView.findViewById(R.id.tv_act_date)
            tvType = itemView.findViewById(R.id.tv_act_type)
            tvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_status)
            clMain = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
            rvData = itemView.findViewById(R.id.rv_item)
        }
    }

    /**
     * App.isPad() chooses between the tablet and phone row layouts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_equity_list else R.layout.item_equity_list_phone, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvClassName?.text = dataList[position].school_cnname
        holder.tvTitle?.text = dataList[position].course_cnname
        holder.tvCardNum?.text = dataList[position].carditem_branch
        holder.tvTermTime?.text = dataList[position].endDay
        holder.tvDate?.text = dataList[position].startDay
        holder.tvType?.text = dataList[position].log_type_name
        holder.tvStatus?.text = dataList[position].status_name

        // Status 1 selects the pte_com_bg_qy_0 background; every other status value gets
        // pte_com_bg_qy_1.
        if (dataList[position].status == 1){
            holder.clMain?.backgroundResource = R.mipmap.pte_com_bg_qy_0
        }else{
            holder.clMain?.backgroundResource = R.mipmap.pte_com_bg_qy_1
        }

        // moduleList must be non-null here, or the !! throws; a new child adapter and horizontal
        // layout manager are attached on every bind, replacing the ones the recycled holder had.
        val ordersItemAdapter = EquityListItemAdapter(context, dataList[position].moduleList!!)
        holder.rvData?.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        holder.rvData?.adapter = ordersItemAdapter

        // The listener captures position as it was at bind time; setSelected runs before the
        // callback, so the selection is already updated when the callback receives the bean.
        holder.itemView.setSingleClickListener {
                setSelected(position)
                onItemClick?.invoke(dataList[position])
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
