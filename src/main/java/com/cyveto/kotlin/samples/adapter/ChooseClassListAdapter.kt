/*
 * Shows the list of classes to choose from and colours the current class blue and the rest grey,
 * matching them by class_id. A tap goes through a one-second debounce, then setSelected stores the
 * tapped class and rebinds every row, and then the tapped bean goes to the callback from
 * setOnItemClick. setList swaps in a new list and redraws all rows. Tablets and phones get
 * different row layouts.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean

/**
 * 选择课的RecyclerView适配器
 */
class ChooseClassListAdapter(var context: Context, var currentClass: ClassInfoBean.ListBean?) :
    RecyclerView.Adapter<ChooseClassListAdapter.MyViewHolder>() {
    /**
     * setList replaces this list; binding and getItemCount read from it.
     */
    private var dataList = mutableListOf<ClassInfoBean.ListBean>()

    /**
     * Set through setOnItemClick; while it is null, a tap still changes the highlighted row.
     */
    private var onItemClick: ((ClassInfoBean.ListBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvClass: TextView? = null

        init {
            tvClass = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_class)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        // Both row layouts must hold a tv_class view, or tvClass stays null and the row shows no
        // text.
        val layoutId =
            if (App.isPad()) R.layout.item_home_choose_class else R.layout.item_home_choose_class_phone
        val view = inflater.inflate(layoutId, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (dataList.isNotEmpty()) {
            val bean = dataList[position]
            holder.tvClass?.text = bean.class_cnname
            // The match is on class_id rather than the object, so a freshly loaded list still
            // highlights the same class.
            if (currentClass?.class_id == bean.class_id) {
                holder.tvClass?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.Blue0D,
                        null
                    )
                )
            } else {
                // Grey has to be set here because a recycled holder may still be blue from an
                // earlier row.
                holder.tvClass?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.Grey99,
                        null
                    )
                )
            }

            holder.itemView.setOnClickListener {
                // 1秒内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // Taps closer than 1000 ms on the same view are ignored: after a tap at 4500 ms,
                // one at 5200 ms is dropped and one at 5600 ms passes. Checkable views skip this
                // check.
                if ((currentTimeMillis - it.lastClickTime) > 1000 || it is Checkable) {
                    it.lastClickTime = currentTimeMillis
                    // The selection changes before the callback runs, so the callback sees the new
                    // highlight already in place.
                    setSelected(dataList[position])
                    onItemClick?.invoke(dataList[position])
                }
            }
        }
    }

    fun setList(dataList: MutableList<ClassInfoBean.ListBean>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    /**
     * Every row is rebound so the old highlight is cleared and the new one drawn.
     */
    fun setSelected(currentClass: ClassInfoBean.ListBean?) {
        this.currentClass = currentClass
        this.notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: (ClassInfoBean.ListBean) -> Unit): ChooseClassListAdapter {
        onItemClick = click
        return this
    }
}
