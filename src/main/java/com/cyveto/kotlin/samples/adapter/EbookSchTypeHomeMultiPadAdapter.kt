/*
 * Binds KidBookListBean.ListBean books the same way as EbookSchTypeHomeMultiAdapter but inflates
 * the pad row layout. Each row shows a cover image, a name hidden when empty, and a status badge.
 * setData replaces the list field and redraws. The count, the binding and the click handler all
 * read that field, and a tap reports the item at the holder's current adapter position.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidBookListBean
import com.cyveto.kotlin.samples.databinding.ItemEbookSchTypeHomeMultiListPadLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

class EbookSchTypeHomeMultiPadAdapter(private val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<EbookSchTypeHomeMultiPadAdapter.EbookSchTypeHomeViewHolder>() {

    /**
     * Public and assignable from outside. Writing it without setData leaves the rows showing the
     * old data until something else notifies the adapter.
     */
    var list: MutableList<KidBookListBean.ListBean>? = null

    inner class EbookSchTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * When the binding is null, the row gets neither a click handler nor any data in
         * onBindViewHolder.
         */
        val bind: ItemEbookSchTypeHomeMultiListPadLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.let {
                val rootLayout: LinearLayout = it.rootLayout
                // Clicks within 1000 ms of the previous one are ignored
                rootLayout.setSingleClickListener(1000L) {
                    // Guards against position -1, which a holder reports while it is being
                    // removed, and against a list that shrank after the row was bound.
                    if (null != list && bindingAdapterPosition >= 0 && bindingAdapterPosition < list!!.size) {
                        val item = list!![bindingAdapterPosition]
                        onItemClickListener.itemClick(item)
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun itemClick(bean: KidBookListBean.ListBean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookSchTypeHomeViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return EbookSchTypeHomeViewHolder(
            layoutInflater.inflate(
                R.layout.item_ebook_sch_type_home_multi_list_pad_layout, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: EbookSchTypeHomeViewHolder, position: Int) {

        holder.bind?.let {
            // With a null list, item is null: the image gets a null source, the name is hidden and
            // the in-progress badge is shown.
            val item: KidBookListBean.ListBean? = list?.get(position)
            ImageUtil.simpleBindImg(context, holder.bind.contentImg, item?.textbook_img)
            // Null and empty names both hide the view. The else branch restores visibility for
            // recycled rows.
            if (TextUtils.isEmpty(item?.textbook_name)) {
                holder.bind.bookName.visibility = View.GONE
            } else {
                holder.bind.bookName.text = item?.textbook_name ?: ""
                holder.bind.bookName.visibility = View.VISIBLE
            }
            // issucceed equal to 1 means the completed badge. Every other value, null included,
            // falls to in-progress, and the badge stays visible either way.
            if (item?.issucceed == 1) {
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_yiwancheng)

            } else {
                //进行中
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                // App.LAN_IS_DL selects which in-progress image is used.
                if (App.LAN_IS_DL) {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_jinxingzhong)
                } else {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_pad_sch_jinxingzhong_tw)
                }
            }
        }
    }

    /**
     * Assigns the caller's list without copying and rebinds all visible rows; null leaves the
     * adapter empty.
     */
    fun setData(newList: MutableList<KidBookListBean.ListBean>?) {
        list = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return if (null == list) {
            0
        } else {
            list!!.size
        }
    }
}
