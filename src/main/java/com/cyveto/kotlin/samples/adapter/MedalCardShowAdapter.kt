/*
 * Shows the medal cards of one group as images, choosing each image by an ownership flag and
 * marking new cards with a badge. Every tap on a row is forwarded to the registered
 * OnItemClickListener with that row's position. Unlike the group adapters, the click handler
 * compares nothing with selectedNum, so repeated taps on the same row each reach the listener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.MedalCardListBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class MedalCardShowAdapter(val context: Context, val list: List<MedalCardListBean.ListBean>) :
    RecyclerView.Adapter<MedalCardShowAdapter.ViewHolder>() {

    private val TAG = "MedalCardShowAdapter"
    private var onItemClickListener: OnItemClickListener? = null // item点击监听事件

    var selectedNum = -1 // 当前选中的item

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // 创建item,连接item布局文件
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_medal_card_show, viewGroup, false)

        // 返回自定义的itemViewHolder
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val data = list[position]
        // Only an ishave equal to "0" picks flashcard_unfrontimg; any other value, including null
        // or empty, picks flashcard_frontimg.
        if (data.ishave == "0") {
            ImageUtil.loadNotPlace(context, viewHolder.imvData, list[position].flashcard_unfrontimg)
        } else {
            ImageUtil.loadNotPlace(context, viewHolder.imvData, list[position].flashcard_frontimg)
        }

        // Both outcomes set the visibility, so a recycled row never keeps a badge left from an
        // earlier card; an isnew of "0" hides it, and any other value shows it.
        viewHolder.imvNew?.visibility = if (data.isnew == "0") View.GONE else View.VISIBLE

        // The position is reported as given at bind time, with no selection check, so each tap
        // produces one callback.
        viewHolder.itemView.setSingleClickListener {
            // 设置item点击监听事件
            if (onItemClickListener != null) {
                onItemClickListener?.onClickListener(position)
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int  = list.size

    /**
     * Both views are looked up once when the holder is created and stay nullable if the layout
     * lacks their ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvData: ImageView? = itemView.findViewById(R.id.imv_data)
        var imvNew: ImageView? = itemView.findViewById(R.id.imv_new)
    }

    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
