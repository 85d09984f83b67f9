/*
 * Binds a list of DubShowVoiceBean items to rows that show each item's score and, when present,
 * the end value of its first line with an "s" suffix. setOnItemClick stores a click handler and
 * returns the adapter, so it can be chained right after construction.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowVoiceBean

class YzsTestAdapter(var context: Context?, var dataList: MutableList<DubShowVoiceBean>) : RecyclerView.Adapter<YzsTestAdapter.MyViewHolder>() {
    private var currNum = ""
    private lateinit var onItemClick: ((DubShowVoiceBean) -> Unit)

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv_time: TextView? = itemView.findViewById(R.id.tv_time)
        var tv_score: TextView? = itemView.findViewById(R.id.tv_score)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Passes attachToRoot false so the parent only supplies layout params; RecyclerView adds
        // the row view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.item_yzs_test, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The score is shown through toString, e.g. a score of 85 shows "85".
        holder.tv_score?.text = dataList[position].score.toString()
        // Shows an empty time when lines is null or empty, or its first item has no end.
        val end = dataList[position].lines?.firstOrNull()?.end
        // For example, an end of 12 shows "12s".
        holder.tv_time?.text = if (end != null) "${end}s" else ""
    }

    fun setSelected(i: String) {
        currNum = i
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    fun setOnItemClick(click: ((DubShowVoiceBean) -> Unit)): YzsTestAdapter {
        onItemClick = click
        return this
    }

}
