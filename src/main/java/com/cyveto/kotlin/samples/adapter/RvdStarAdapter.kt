/*
 * Shows a row of star icons whose values come from the list given to setList: 0 and 1 pick two
 * star images, and any other value picks a third. The first two and last two positions are laid
 * out but hidden, so only the middle entries are visible. updateItem changes one value in place
 * and rebinds just that row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R

class RvdStarAdapter(var context: Context) : RecyclerView.Adapter<RvdStarAdapter.MyViewHolder>() {
    private var list: MutableList<Int> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rvd_star, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            // The visible range is 2..size-3; with 7 entries, positions 2 to 4 show, and with
            // fewer than 5 entries the range is empty and every row is hidden.
            if (position in 2..(list.size - 3)) {
                holder.itemView.visibility = View.VISIBLE
            } else {
                holder.itemView.visibility = View.INVISIBLE
            }
            when (list[position]) {
                0 -> holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_icon_star_0_1, null))
                1 -> holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_com_icon_star_1_1, null))
                else -> holder.ivStar?.setImageDrawable(ResourcesCompat.getDrawable(context.resources, R.mipmap.rvd_pad_ui_xjyx, null))
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivStar: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_star)
    }

    fun setList(list: MutableList<Int>) {
        // Keeps the caller's list itself, so updateItem writes into that same list.
        this.list = list
        notifyDataSetChanged()
    }

    fun updateItem(position: Int, isRight: Int) {
        list[position] = isRight
        notifyItemChanged(position)
    }

}
