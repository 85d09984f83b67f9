/*
 * Shows a list of KidBookListBean.ListBean books in a RecyclerView, each row with a cover image,
 * an optional name and a status badge. setData stores the list and redraws every row.
 * getItemCount, onBindViewHolder and each holder's click handler all read that one list field. A
 * tap passes the item at the holder's current adapter position to the OnItemClickListener given to
 * the constructor.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookSchTypeHomeMultiListLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

class EbookSchTypeHomeMultiAdapter(private val context: Context, private val onItemClickListener: OnItemClickListener) :
    RecyclerView.Adapter<EbookSchTypeHomeMultiAdapter.EbookKidTypeHomeViewHolder>() {

    /**
     * This property is public, so a caller can assign it directly. Doing so skips
     * notifyDataSetChanged; only setData refreshes the rows.
     */
    var list: MutableList<KidBookListBean.ListBean>? = null

    inner class EbookKidTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemEbookSchTypeHomeMultiListLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.let {
                val rootLayout: LinearLayout = it.rootLayout
                // Clicks within 1000 ms of the previous one are ignored
                rootLayout.setSingleClickListener(1000L) {
                    // The position is checked against the current list because it is -1 for a
                    // holder being removed, and the list may have been replaced with a shorter one
                    // after binding.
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidTypeHomeViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return EbookKidTypeHomeViewHolder(
            layoutInflater.inflate(R.layout.item_ebook_sch_type_home_multi_list_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        holder.bind?.let {
            // item is null only when list is null. In that case the image is bound with null, the
            // name is hidden and the in-progress badge shows.
            val item: KidBookListBean.ListBean? = list?.get(position)
            ImageUtil.simpleBindImg(context, holder.bind.contentImg, item?.textbook_img)
            // TextUtils.isEmpty treats null and "" alike, so the name view is hidden in both cases
            // and made visible again when a recycled row gets a name.
            if (TextUtils.isEmpty(item?.textbook_name)) {
                holder.bind.bookName.visibility = View.GONE
            } else {
                holder.bind.bookName.text = item?.textbook_name ?: ""
                holder.bind.bookName.visibility = View.VISIBLE
            }
            // Only issucceed == 1 shows the completed badge; any other value, including null,
            // shows in-progress. The badge is visible in both branches, unlike EbookSchPadAdapter,
            // where status "2" hides it.
            if (item?.issucceed == 1) {
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_yiwancheng)

            } else {
                //进行中
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                if (App.LAN_IS_DL) {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_jinxingzhong)
                } else {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_pad_sch_jinxingzhong_tw)
                }
            }
        }
    }

    /**
     * Passing null makes getItemCount return 0. notifyDataSetChanged rebinds every visible row.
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
