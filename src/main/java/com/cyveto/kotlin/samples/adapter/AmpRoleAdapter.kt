/*
 * Shows role-play media as a list of images and forwards each tap, with its item, index and view,
 * to the handler set through setOnItemClick. Each image path goes through
 * TextFormatUtils.getUrlToLocal before ImageUtil loads it. currentIndex marks one item: setIndex
 * sets it directly, changeIndex moves it forward, and both redraw every row. getView returns the
 * on-screen view for a position.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpRoleplayStepsBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.samples.utils.TextFormatUtils

class AmpRoleAdapter(val context: Context, val list: List<AmpRoleplayStepsBean.ListBean.MediasBean>) : RecyclerView.Adapter<AmpRoleAdapter.ViewHolder>() {

    private val TAG = "AmpRoleAdapter"

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_amp_role, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, i: Int) {
        if (list.isNotEmpty()) {
            val bean = list[i]
            // The !! throws if medias_bigimg is null.
            ImageUtil.loadNotPlace(context, viewHolder.ivPic, TextFormatUtils.getUrlToLocal(context, bean.medias_bigimg!!))

            viewHolder.itemView.setOnClickListener {
                // If no handler has been set, the tap does nothing.
                onItemClick?.invoke(bean, i, it)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivPic: ImageView?
        var rlItem: RelativeLayout?

        init {
            ivPic = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_pic)
            rlItem = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    var currentIndex = 0
        private set

    fun setIndex(index: Int) {
        currentIndex = index
        notifyItemRangeChanged(0, list.size)
    }

    fun changeIndex() {
        // The index wraps around. With three items, index 2 moves to 3, which equals the size, so
        // it resets to 0.
        currentIndex++
        if (currentIndex >= list.size) {
            currentIndex = 0
        }
        notifyItemRangeChanged(0, list.size)
    }

    fun getView(position: Int, recyclerView: RecyclerView): View {
        // findViewHolderForAdapterPosition returns null when that position is not laid out, and
        // the cast then throws.
        val holder = recyclerView.findViewHolderForAdapterPosition(position) as ViewHolder
        return holder.itemView
    }

    private var onItemClick: ((AmpRoleplayStepsBean.ListBean.MediasBean, Int, View) -> Unit)? = null
    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClick(click: (AmpRoleplayStepsBean.ListBean.MediasBean, Int, View) -> Unit): AmpRoleAdapter {
        onItemClick = click
        return this
    }
}
