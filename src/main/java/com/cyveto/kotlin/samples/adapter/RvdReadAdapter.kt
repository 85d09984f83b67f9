/*
 * Shows the pages of a picture book as rows and loads each page's image from pages_imageurl into
 * imv_pic. setList swaps in a new page list and orientation flag together, then redraws
 * everything. Callers read a page's audio URL and sentence by adapter position through getAudio
 * and getContent, so those positions must match the list last passed to setList.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.RvdBooksPageBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class RvdReadAdapter(val context: Context) : RecyclerView.Adapter<RvdReadAdapter.ViewHolder>() {

    private val TAG = "RvdReadAdapter"

    /**
     * Holds the page beans in the order they appear as rows; empty until setList is called.
     */
    private var list = mutableListOf<RvdBooksPageBean.ListBeanX.ListBean>()
    private var isVertical = false
    private var onItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_rvd_work,
                viewGroup,
                false
            )
        )
    }

    /**
     * Only the page image is bound here. The text and page-number views in the holder are left as
     * the layout defines them.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        // When the list is empty, getItemCount returns 0, so this guard only matters if a bind
        // arrives after the list was emptied.
        if (list.isNotEmpty()) {
            val bean = list[i]
            ImageUtil.loadNotPlace(context, viewHolder.imv_pic, bean.pages_imageurl)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the caller's list itself, not a copy, so later edits to that list show up here. Any
     * such edit needs another notify call to redraw.
     */
    fun setList(list: MutableList<RvdBooksPageBean.ListBeanX.ListBean>, isVertical: Boolean) {
        this.list = list
        this.isVertical = isVertical
        notifyDataSetChanged()
    }

    /**
     * Throws for a position outside the current list; the result may be null when a page has no
     * audio.
     */
    fun getAudio(position: Int): String? {
        return list[position].pages_audiourl
    }

    fun getContent(position: Int): String? {
        return list[position].pages_sentence
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llVertical: ConstraintLayout? = itemView.findViewById(R.id.ll_vertical)
        var ivPic: ImageView? = itemView.findViewById(R.id.iv_pic)
        var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        var tvPageSize: TextView? = itemView.findViewById(R.id.tv_page_size)
        var tvPageNum: TextView? = itemView.findViewById(R.id.tv_page_num)
        var rlHorizontal: RelativeLayout? = itemView.findViewById(R.id.rl_horizontal)
        var ivPicHorizontal: ImageView? = itemView.findViewById(R.id.iv_pic_horizontal)
        var tvContentHorizontal: TextView? = itemView.findViewById(R.id.tv_content_horizontal)
        var tvPageSizeHorizontal: TextView? = itemView.findViewById(R.id.tv_page_size_horizontal)
        var tvPageNumHorizontal: TextView? = itemView.findViewById(R.id.tv_page_num_horizontal)
        var imv_pic: ImageView? = itemView.findViewById(R.id.imv_pic)
    }

    /**
     * Callback that receives a URL string when a page is clicked.
     */
    interface OnItemClickListener {
        fun onItemClick(url: String)
    }
}
