/*
 * Lists book paragraphs, each showing its pages_paragraph text and a completion mark when isCom is
 * "1". A row click passes the bound position to the lambda given to setOnItemClick, which returns
 * the adapter so calls can be chained. setSelected stores a number in currNum and then rebinds
 * every row through notifyDataSetChanged.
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
import com.cyveto.kotlin.samples.bean.RvdPicBookBean

class RvdFunBookListAdapter(val context: Context, var dataList: List<RvdPicBookBean.ListBean>) : RecyclerView.Adapter<RvdFunBookListAdapter.ViewHolder>() {

    private var onItemClick: ((Int) -> Unit)? = null
    private val TAG = "RvdFunBookListAdapter"

    /**
     * -1 is the value until setSelected is first called.
     */
    var currNum: Int = -1

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.item_rvd_fun_book_list, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvNum?.text = dataList[position].pages_paragraph

        // isCom is compared as a string, so only exactly "1" shows the mark. null or any other
        // value hides it.
        if(dataList[position].isCom=="1"){
            holder.imvStatus?.visibility = View.VISIBLE
        }else{
            holder.imvStatus?.visibility = View.GONE
        }

        // The lambda is read at click time. If none has been set, the click does nothing.
        holder.itemView.setSingleClickListener {
            onItemClick?.let { onItemClick -> onItemClick(position) }
        }
    }

    override fun getItemCount() = dataList.size

    /**
     * notifyDataSetChanged rebinds every row, not just the rows for the old and new number.
     */
    fun setSelected(num: Int) {
        this.currNum = num
        notifyDataSetChanged()
    }

    fun setOnItemClick(click: (Int) -> Unit): RvdFunBookListAdapter {
        onItemClick = click
        return this
    }

    /**
     * tvNum and imvStatus are looked up once per holder and reused on every rebind of that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var tvNum: TextView? = null
        var imvStatus: ImageView? = null

        init {
            tvNum = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        }
    }

}
