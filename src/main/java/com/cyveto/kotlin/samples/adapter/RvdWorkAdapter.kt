/*
 * Lists the pages of a work, each with its image, its sentence and a page counter such as 3 / 10
 * taken from its index and the list size. Pages arrive through setList, which replaces the list
 * and redraws everything; getAudio reads a page's audio URL by the same index. Taps on the page
 * area or on the sentence both reach the one listener set through setOnItemClickListener, which
 * gets no position. The item layout depends on whether App.isPad() holds when a holder is created.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.RvdWorkOneBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class RvdWorkAdapter(val context: Context) : RecyclerView.Adapter<RvdWorkAdapter.ViewHolder>() {
    private var list: MutableList<RvdWorkOneBean.ListBean.PagesListBean> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    private val TAG = "RvdWorkAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // viewType is not used; the pad or phone layout is picked each time a holder is created.
        return ViewHolder(LayoutInflater.from(viewGroup.context).inflate(if (App.isPad()) R.layout.item_rvd_my_work_details else R.layout.item_rvd_my_work_details_phone, viewGroup, false))
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Both counter containers are made visible on every bind, whatever visibility they have in
        // the inflated layout.
        if (list.isNotEmpty()) {
            viewHolder.llNum?.visibility = View.VISIBLE
            viewHolder.rlNum?.visibility = View.VISIBLE
            val bean = list[position]
            ImageUtil.loadNotPlace(context, viewHolder.ivPic, bean.pages_imageurl)
            // The counter is 1-based: position 0 of 12 pages reads 1 / 12.
            viewHolder.tvPageNum?.text = "${position + 1}"
            viewHolder.tvPageSize?.text = " / ${list.size}"
            viewHolder.tvContent?.text = bean.pages_sentence
            // The listener takes no arguments, so the call alone does not tell the handler which
            // page was tapped.
            viewHolder.llVertical?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }
            viewHolder.tvContent?.setOnClickListener {
                onItemClickListener?.onItemClick()
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llVertical: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_vertical)
        var ivPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
        var tvContent: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_page_num)
        var llNum: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_num)
        var rlNum: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_num)

    }

    fun setList(list: MutableList<RvdWorkOneBean.ListBean.PagesListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * position must be an index in the current list, and the returned URL may be null.
     */
    fun getAudio(position: Int): String? {
        return list[position].pages_audiourl
    }

    interface OnItemClickListener {
        fun onItemClick()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

}
