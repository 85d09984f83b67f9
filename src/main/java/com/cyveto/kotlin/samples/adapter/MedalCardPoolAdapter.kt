/*
 * Shows one image per medal card group and reports taps on rows to an OnItemClickListener.
 * selectedNum starts at -1, so the first tap on any row reaches the listener while later taps on
 * that same row are ignored. The binding does not read selectedNum, so the notifyDataSetChanged
 * after a new selection only reloads each row's image.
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
import com.cyveto.kotlin.samples.bean.MedalCardGroupBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class MedalCardPoolAdapter(val context: Context, val list: List<MedalCardGroupBean.ListBean>) :
    RecyclerView.Adapter<MedalCardPoolAdapter.ViewHolder>() {

    private val TAG = "MedalCardPoolAdapter"
    private var onItemClickListener: OnItemClickListener? = null // item点击监听事件

    /**
     * -1 means no row has been chosen yet.
     */
    var selectedNum = -1 // 当前选中的item

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // 创建item,连接item布局文件
        val inflate =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.item_medal_card_pool_select, viewGroup, false)

        // 返回自定义的itemViewHolder
        return ViewHolder(inflate)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // The image is loaded again on every bind, including the full rebind that follows each new
        // selection.
        ImageUtil.loadNotPlace(context, viewHolder.imvData, list[position].flashcardgroup_img)

        viewHolder.itemView.setSingleClickListener {
            // 设置item点击监听事件
            if (onItemClickListener != null) {
                // With selectedNum -1, a tap on row 2 sets it to 2 and reports 2; another tap on
                // row 2 is then ignored.
                if (selectedNum == position) {
                    // 点击的位置与选中的位置相同，所以不回调点击方法
                } else {
                    selectedNum = position
                    // 更新所有item
                    notifyDataSetChanged()

                    onItemClickListener?.onClickListener(position)
                }
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemCount(): Int  = list.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable because findViewById returns null when the layout lacks this id; it is passed
         * to ImageUtil as it is.
         */
        var imvData: ImageView? = itemView.findViewById(R.id.imv_data)
    }

    interface OnItemClickListener {
        fun onClickListener(position: Int)
    }
}
