/*
 * Lists the classes the user can switch between, using a pad or phone row layout. The row whose
 * class_id equals currentClass's is marked, the view with id view is shown only on the first row,
 * and rows 1 to 6 get a colored background. Tapping a row makes that class current, rebinds all
 * rows, and then passes the class to the callback registered through setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClassInfoBean

class ChangeClassListAdapter(var context: Context?, var dataList: MutableList<ClassInfoBean.ListBean>, var currentClass: ClassInfoBean.ListBean?) : RecyclerView.Adapter<ChangeClassListAdapter.MyViewHolder>() {
    private var onItemClick: ((bean: ClassInfoBean.ListBean) -> Unit)? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // App.isPad() is checked when each row is created, so both layouts need the ids
        // MyViewHolder looks up. If an id is absent, its nullable field stays null and the ?.
        // calls below skip it.
        val view = LayoutInflater.from(context).inflate(if (App.isPad()) R.layout.item_home_change_class else R.layout.item_home_change_class_phone, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        //选中的
        if (currentClass?.class_id == dataList[position].class_id) {
            holder.imvStatus?.visibility = View.VISIBLE
        } else {
            holder.imvStatus?.visibility = View.GONE
        }

        if (position == 0) {
            holder.view?.visibility = View.VISIBLE
        } else {
            holder.view?.visibility = View.GONE
        }

        // Positions 0 and above 6 get no setBackgroundResource call here. For example, position 7
        // keeps whatever background its view already has.
        when (position) {
            1 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_hong)
            }
            2 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_lv)
            }
            3 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_huang)
            }
            4 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_cheng)
            }
            5 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_zi)
            }
            6 -> {
                holder.rlBg?.setBackgroundResource(R.mipmap.hmp_com_ui_lan)
            }
            else -> {
            }
        }



        holder.tvClassName?.text = dataList[position].class_cnname
        holder.tvClassCode?.text = dataList[position].class_branch
        holder.tvSchool?.text = dataList[position].school_cnname

        // item点击事件
        holder.itemView.setSingleClickListener {
            // Stores the tapped bean itself as currentClass before notifying the callback, so
            // after the rebind the marker sits on this row.
            setSelected(dataList[position])
            onItemClick?.invoke(dataList[position])
        }
    }

    /**
     * Accepts null. Every row is rebound because the previously marked row is not tracked.
     */
    fun setSelected(bean: ClassInfoBean.ListBean?) {
        currentClass = bean
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvClassName: TextView? = itemView.findViewById(R.id.tv_class_name)
        var tvSchool: TextView? = itemView.findViewById(R.id.tv_school_name)
        var tvClassCode: TextView? = itemView.findViewById(R.id.tv_class_code)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_current)
        var view: View? = itemView.findViewById(R.id.view)
        var rlBg: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
    }

    /**
     * Returns the adapter itself, so registration can be chained onto construction.
     */
    fun setOnItemClick(click: (bean: ClassInfoBean.ListBean) -> Unit): ChangeClassListAdapter {
        this.onItemClick = click
        return this
    }
}
