/*
 * Shows a list of work items as one image per row, loading each item's work_img into the row's
 * image view through ImageUtil.loadNotPlace. setList swaps in a whole new list and redraws every
 * row. getAudio reads an item's work_audio by adapter position. Clicks on any row go to the one
 * listener given to setOnItemClickListener. That listener gets no position, and with no listener
 * set, clicks do nothing.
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
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class EBookWorkSingleAdapter(val context: Context) : RecyclerView.Adapter<EBookWorkSingleAdapter.ViewHolder>() {
    private val TAG = "EBookWorkSingleAdapter"
    /**
     * Starts empty, so getItemCount is 0 and no rows are bound until setList is called.
     */
    private var list: List<KidBookGameBean.ListBean> = mutableListOf()
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.item_dub_my_work_single_details, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean = list[i]
            ImageUtil.loadNotPlace(context,viewHolder.ivPic,bean.work_img)
            viewHolder.itemView?.let {
                // The listener is read at click time, not bind time, so one set after binding
                // still gets clicks from rows already on screen.
                viewHolder.itemView.setOnClickListener {
                    onItemClickListener?.onItemClick()
                }
            }
        }
    }

    override fun getItemCount(): Int = list.size

    /**
     * The list is kept as given, not copied, and the full notify redraws every row even if only
     * one item changed.
     */
    fun setList(list: List<KidBookGameBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until the list size.
     */
    fun getAudio(position: Int) = list[position].work_audio

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Stays null if the inflated layout has no view with this id; the image loader is then
         * handed null.
         */
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var tvContent: TextView? = null
    }

    interface OnItemClickListener {
        fun onItemClick()
    }
}
