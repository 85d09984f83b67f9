/*
 * Shows a list of video items, each with a cover image and title, and keeps one row highlighted as
 * selected. The highlighted index starts at 0 and changes only when a row is tapped, or when
 * setSelected is called directly. A tap counts only if a listener is set and the tap is not within
 * one second of the previous tap on that row. In that case the highlight moves first and then the
 * listener is called with the position. Items are appended through addList, and
 * setOnSelectedListener returns the adapter so calls can be chained.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.BlhAudioMediaBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class BlhCollectVideoListAdapter(var context: Context?) :
    RecyclerView.Adapter<BlhCollectVideoListAdapter.MyViewHolder>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first item shows as selected before any
     * tap, and it is never checked against the list size.
     */
    private var playInt: Int = 0
    var list: MutableList<BlhAudioMediaBean.ListBean> = ArrayList()
        private set

    private var onSelectedListener: ((position: Int) -> Unit)? = null


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rl_selected: RelativeLayout? = null
        var imv_cover: ImageView? = null
        var tv_title: TextView? = null

        init {
            rl_selected = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_selected)
            imv_cover = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_cover)
            tv_title = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_bailehui_video_list, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches are needed because holders are recycled, so a reused row must have its
        // highlight reset. INVISIBLE keeps the overlay's layout space, so rows do not shift when
        // the selection moves.
        if (position == playInt) {
            holder.rl_selected?.visibility = View.VISIBLE
            holder.tv_title?.requestFocus()
        } else {
            holder.rl_selected?.visibility = View.INVISIBLE
        }

        holder.tv_title?.text = list[position].item_title
        ImageUtil.loadNotPlace(context, holder.imv_cover, list[position].class_coverimg)

        holder.itemView.setOnClickListener {
            val nowTime = System.currentTimeMillis()
            // Ignore repeated clicks within one second
            if (nowTime - holder.itemView.getLastClickTime() > 1000 || holder.itemView is Checkable) {
                holder.itemView.setLastClickTime(nowTime)
                // With no listener set, a tap does nothing, not even move the highlight.
                if (null != onSelectedListener) {
                    setSelected(position)
                    onSelectedListener?.invoke(position)
                }
            }
        }
    }

    /**
     * Calls notifyDataSetChanged so that both the old and the new row rebind their highlight.
     * Selecting the current index again does nothing.
     */
    fun setSelected(selected: Int) {
        if (playInt != selected) {
            playInt = selected
            notifyDataSetChanged()
        }
    }

    fun addList(list: List<BlhAudioMediaBean.ListBean>) {
        // The old size is the first new position. For example, with 5 items, adding 3 notifies
        // positions 5 to 7.
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    fun setOnSelectedListener(click: (position: Int) -> Unit): BlhCollectVideoListAdapter {
        onSelectedListener = click
        return this
    }
}
