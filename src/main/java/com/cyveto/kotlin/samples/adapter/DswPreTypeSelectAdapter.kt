/*
 * Lists class names as radio buttons and tracks one selected name in currNum. Binding checks a
 * row's button only when its audiorecords_class equals currNum. A click on either the button or
 * the row stores that row's class name through setSelected, which rebinds every row so only the
 * matching button stays checked. The click then passes the row's bean to the callback registered
 * with setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DswPreHomeTypeBean

class DswPreTypeSelectAdapter(var context: Context?, var dataList: List<DswPreHomeTypeBean.ListBean?>) : RecyclerView.Adapter<DswPreTypeSelectAdapter.MyViewHolder>() {
    private var onItemClick: ((DswPreHomeTypeBean.ListBean) -> Unit)? = null
     /**
      * Empty until the first selection, so no row is checked at first unless a class name is
      * itself empty.
      */
     private var currNum: String = ""

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rbn: RadioButton? = itemView.findViewById(R.id.rbn)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_dsw_pre_type_list, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Compares strings, so rows that share a class name are checked together. A null bean
        // gives null, which never equals currNum.
        holder.rbn?.isChecked = dataList[position]?.audiorecords_class == currNum
        holder.rbn?.text = dataList[position]?.audiorecords_class


        // Clicks closer than 1000 ms to the previous click on the same view are dropped, unless
        // the view is Checkable. A RadioButton is Checkable, so clicks on the button itself are
        // never throttled.
        holder.rbn?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTime = System.currentTimeMillis()
                if (v == null) {
                    return
                }
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // The !! throws if the bean or its audiorecords_class is null.
                    setSelected(dataList[position]?.audiorecords_class!!)

                    if (onItemClick != null) {
                        onItemClick?.invoke(dataList[position]!!)
                    }
                }

            }
        })

        // Works like the button listener, but the 1000 ms throttle applies here when the row view
        // is not Checkable.
        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                var currentTime = System.currentTimeMillis()
                if (v == null) {
                    return
                }
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    setSelected(dataList[position]?.audiorecords_class!!)

                    if (onItemClick != null) {
                        onItemClick?.invoke(dataList[position]!!)
                    }
                }

            }
        })
    }


    fun setSelected(num: String) {
        // notifyDataSetChanged rebinds all rows, so a previously checked button is cleared when
        // its class differs from num.
        this.currNum = num
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click:(bean:DswPreHomeTypeBean.ListBean)->Unit):DswPreTypeSelectAdapter{
        onItemClick = click
        return this
    }
}
