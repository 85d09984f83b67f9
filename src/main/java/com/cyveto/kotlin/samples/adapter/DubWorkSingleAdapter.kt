/*
 * Shows one image per work page in a RecyclerView from the same InfoBean list, with no text or
 * page counter. setList replaces the data and rebinds all items, a tap on any item is forwarded to
 * one position-less listener, and getAudio gives callers the audio value for a position.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.DubShowMyWorkInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class DubWorkSingleAdapter(val context: Context) : RecyclerView.Adapter<DubWorkSingleAdapter.ViewHolder>() {

    private val TAG = "DubWorkSingleAdapter"
    private var list: List<DubShowMyWorkInfoBean.ListBean.InfoBean> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): ViewHolder {
        val view = LayoutInflater.from(
            viewGroup.context
        ).inflate(R.layout.item_dub_my_work_single_details, viewGroup, false)
        return ViewHolder(
            view
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        if (list.isNotEmpty()) {

            // The position indexes the list directly, so only resource_imgurl from each bean is
            // shown.
            val beanList = list[position]

            ImageUtil.loadNotPlace(context, holder.ivPic, beanList.resource_imgurl)

            // The whole item is clickable, but the callback carries no position, so callers must
            // track the current page themselves.
            holder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick()
            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var tvContent: TextView? = null

    }

    /**
     * Stores the caller's list reference and redraws all items.
     */
    fun setList(list: List<DubShowMyWorkInfoBean.ListBean.InfoBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getAudio(position: Int): String {
        return list[position].workpages_audio
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
