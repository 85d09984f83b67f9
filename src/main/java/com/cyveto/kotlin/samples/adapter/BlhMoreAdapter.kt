/*
 * Shows a list of textbooks with a name and cover, or a single placeholder row when the list is
 * empty. getItemCount reports at least 1, and getItemViewType returns TYPE_EMPTY for an empty
 * list. onCreateViewHolder then inflates the empty layout, and onBindViewHolder picks its image
 * from the stored "course_mold" setting. When there is data, the row layout depends on App.isPad,
 * and taps are limited to one per second per row before the position goes to the listener. setList
 * swaps in a whole new list and rebinds every row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.BlhMediaTextbookListBean
import com.cyveto.kotlin.samples.constant.AppConstant
import com.cyveto.kotlin.samples.utils.ImageUtil

class BlhMoreAdapter(private val context: Context) : RecyclerView.Adapter<BlhMoreAdapter.ViewHolder>() {
    private val TAG = "BlhMoreAdapter"
    /**
     * Must differ from TYPE_LIST, because onCreateViewHolder picks the placeholder layout by
     * comparing against this value alone.
     */
    var TYPE_EMPTY = 0                                               // 空页面item类型
        private set
    val TYPE_LIST = 1                                                // 内容item类型
    // 数据集
    private var list: List<BlhMediaTextbookListBean.ListBean> = ArrayList()

    /**
     * While this is null, taps on content rows are ignored.
     */
    private var onSelectedListener: ((position: Int) -> Unit)? = null
    fun setOnSelectedListener(click: (position: Int) -> Unit): BlhMoreAdapter {
        onSelectedListener = click
        return this
    }

    // 自定义Item的ViewHolder，快速找到Item中的View组件
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 书籍
        var ivBook: ImageView? = itemView.findViewById(R.id.iv_book)
        // 名称
        var tvName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
        var imvEmpty: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_empty)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        // 返回一个Item布局的ViewHolder
        val viewHolder: ViewHolder =
                if (viewType == TYPE_EMPTY) {
                    val view = LayoutInflater.from(viewGroup.context)
                            .inflate(R.layout.empty_content, viewGroup, false)
                    ViewHolder(view)
                } else {
                    val view = LayoutInflater.from(viewGroup.context)
                            .inflate(if (App.isPad) {
                                R.layout.item_blh_more
                            } else {
                                R.layout.item_blh_more_phone
                            }, viewGroup, false)
                    ViewHolder(view)
                }
        return viewHolder
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // 将数据与界面进行绑定的操作
        if (list.isNotEmpty()) {
            val bean = list[position]
            viewHolder.tvName?.text = bean.textbook_cnname
            ImageUtil.loadNotPlace(context, viewHolder.ivBook, bean.textbook_covermaximg)
            viewHolder.itemView.setOnClickListener {
                val nowTime = System.currentTimeMillis()
                // Ignore repeated clicks within one second
                if (nowTime - viewHolder.itemView.getLastClickTime() > 1000 || viewHolder.itemView is Checkable) {
                    viewHolder.itemView.setLastClickTime(nowTime)
                    if (null != onSelectedListener) {
                        onSelectedListener?.invoke(position)
                    }
                }
            }
        } else {
            // An unset value defaults to "0". "0" picks one placeholder image, and any other value
            // picks the other.
            if (AppConstant.SP.getString("course_mold", "0") == "0") {
                viewHolder.imvEmpty?.setImageResource(R.mipmap.avc_pad_ui_sch_zanwuneirong)
            } else {
                viewHolder.imvEmpty?.setImageResource(R.mipmap.avc_pad_ui_kid_zanwuneirong)
            }
        }
    }

    override fun getItemCount(): Int {
        // 获取Item的个数
        var count = list.size
        // Reserves one row for the placeholder. For example, 0 items give 1 row and 4 items give 4
        // rows.
        if (count == 0) {
            count = 1
        }
        return count
    }

    override fun getItemViewType(position: Int): Int {
        // Every row shares one type, so the list is either all placeholder or all content.
        return if (list.isEmpty()) {
            TYPE_EMPTY
        } else {
            TYPE_LIST
        }
    }


    /**
     * A full notifyDataSetChanged is needed because both the count and the view type can flip
     * between the single placeholder row and N content rows.
     */
    fun setList(list: List<BlhMediaTextbookListBean.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }


}
