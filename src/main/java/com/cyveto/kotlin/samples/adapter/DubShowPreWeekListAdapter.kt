/*
 * Shows one section per ListBean: a times_name heading above a nested grid of that section's
 * resourse items, drawn by DubShowPreListAdapter. Data arrives through setList, which replaces the
 * list and redraws. A tap on a grid cell passes up through the inner adapter's callback to the one
 * set here. Every bind creates a new layout manager and a new inner adapter for the row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.DubShowErHomeBean

class DubShowPreWeekListAdapter(
    var context: Context?
) :
    RecyclerView.Adapter<DubShowPreWeekListAdapter.MyViewHolder>() {
    private var onItemClick: ((DubShowErHomeBean.ListBean.ResourseBean) -> Unit)? = null
    /**
     * The list starts empty, so getItemCount returns 0 until setList is called.
     */
    private var list: MutableList<DubShowErHomeBean.ListBean> = mutableListOf()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvWeek: TextView? = null
        var rvWork: RecyclerView? = null

        init {
            rvWork =
                itemView.findViewById(R.id.rv_work)
            tvWeek =
                itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_week)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_dubshow_week_list_pre,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = list[position]
        holder.tvWeek?.text = bean.times_name
        // App.isPad() sets the column count; for example, 10 resources give 3 rows of 4 on a pad
        // and 2 rows of 5 otherwise.
        holder.rvWork?.layoutManager = GridLayoutManager(
            context,
            if (App.isPad())
                4
            else
                5
        )
        // Removes the item animator, so rebinding the inner grid after a selection happens without
        // item animations.
        holder.rvWork?.itemAnimator = null
        // resourse must be non-null or !! throws. A new inner adapter is made on every bind, so a
        // recycled section starts with a fresh selection state.
        val dubShowListAdapter =
            DubShowPreListAdapter(context, bean.resourse!!)
        holder.rvWork?.adapter = dubShowListAdapter
        dubShowListAdapter.setOnItemClick {
            // onItemClick is read at click time, so a callback set after binding still receives
            // clicks.
            onItemClick?.let { it1 -> it1(it) }
        }
    }

    fun setList(list: MutableList<DubShowErHomeBean.ListBean>){
        // The caller's list is kept as is, so later changes to it show only after another setList
        // or notify call.
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnItemClick(click: (DubShowErHomeBean.ListBean.ResourseBean) -> Unit): DubShowPreWeekListAdapter {
        this.onItemClick = click
        return this
    }
}
