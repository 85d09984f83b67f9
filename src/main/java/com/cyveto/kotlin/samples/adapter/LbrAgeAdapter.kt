/*
 * Shows age options as selectable buttons. The option at selectedIndex is drawn with white text on
 * the selected background, and the rest use Blue47 on the plain background. selectedIndex starts
 * at 0 and changes on a tap or through setSelectedIndex, and each change rebinds every row.
 * getAgeId returns list_parameter of the selected item. The listener hears of a tap only when the
 * selection actually changes, so it can read getAgeId at that point.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.LbrAgeBean

import org.jetbrains.anko.textColor

class LbrAgeAdapter(
    var context: Context,
    val list: MutableList<LbrAgeBean.ListBean>
) : RecyclerView.Adapter<LbrAgeAdapter.MyViewHolder>() {
    private var selectedIndex = 0
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_lbr_age, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (list.isNotEmpty()) {
            // The first option gets a right margin of 0 and every later one gets the dp_9_
            // dimension. The params are assigned back so the new margin takes effect.
            val layoutParams = holder.llAge?.layoutParams as RecyclerView.LayoutParams
            if (position == 0) {
                layoutParams.rightMargin = 0
            } else {
                layoutParams.rightMargin = context.resources.getDimensionPixelSize(R.dimen.dp_9_)
            }
            holder.llAge?.layoutParams = layoutParams

            val bean = list[position]
            holder.tvAge?.text = bean.list_name + context.getString(R.string.age)
            if (position == selectedIndex) {
                holder.tvAge?.textColor = ResourcesCompat.getColor(
                    context.resources, R.color.white, null
                )
                holder.llAge?.background = ResourcesCompat.getDrawable(
                    context.resources, R.mipmap.lbr_com_btn_nianlingxuanxiang_1, null
                )
            } else {
                holder.tvAge?.textColor = ResourcesCompat.getColor(
                    context.resources, R.color.Blue47, null
                )
                holder.llAge?.background = ResourcesCompat.getDrawable(
                    context.resources, R.mipmap.lbr_com_btn_nianlingxuanxiang_0, null
                )
            }

            holder.itemView.setOnClickListener {
                // Tapping the option that is already selected does nothing, so neither a redraw
                // nor the listener happens.
                if (selectedIndex != position) {
                    selectedIndex = position
                    //刷新所有条目的选中状态
                    notifyItemRangeChanged(0, list.size)
                    onItemClickListener?.onClick()
                }
            }
        }
    }


    /**
     * With the default selectedIndex 0 this returns the first item's parameter. It throws when the
     * list is empty, when selectedIndex is outside the list, or when that item's list_parameter is
     * null.
     */
    fun getAgeId(): String {
        return list[selectedIndex].list_parameter!!
    }

    /**
     * Unlike a tap, this does not call the listener, and it redraws every row even when index
     * equals the current selection.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        notifyItemRangeChanged(0, list.size)
    }

    override fun getItemCount(): Int {
        return list.size
    }


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvAge: TextView? = itemView.findViewById(R.id.tv_age)
        var llAge: LinearLayout? = itemView.findViewById(R.id.ll_age)
    }

    interface OnItemClickListener {
        fun onClick()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
