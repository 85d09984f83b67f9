/*
 * Shows a list of KidHappyThemeBean.ListBean entries in a RecyclerView, each row with a cover
 * image, a name, a status badge and two gap views. setDat stores the list and redraws every row.
 * getItemCount, onBindViewHolder and each holder's click handler all read that one list field. A
 * tap looks up the item at the holder's current adapter position in that list and passes it to the
 * OnItemClickListener given to the constructor.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.databinding.ItemEbookSchListPadLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

class EbookSchPadAdapter(private val onItemClickListener: OnItemClickListener, private val context: Context) :
    RecyclerView.Adapter<EbookSchPadAdapter.EbookSchViewHolder>() {

    /**
     * Holds the same list object passed to setDat, not a copy. A null list counts as zero rows, so
     * getItemCount returns 0 and binding returns early.
     */
    private var list: MutableList<KidHappyThemeBean.ListBean>? = null


    inner class EbookSchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind is nullable; when it is null the row gets no click handler and onBindViewHolder
         * leaves its views untouched.
         */
        val bind: ItemEbookSchListPadLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.let {
                val rootLayout = it.rootLayout
                // Clicks within 1000 ms of the previous one are ignored
                rootLayout.setSingleClickListener(1000L) {
                    // bindingAdapterPosition is -1 while a holder is pending removal or before
                    // layout catches up, and the list may have shrunk since the row was bound;
                    // both checks keep the lookup inside the list.
                    if (null != list && bindingAdapterPosition >= 0 && bindingAdapterPosition < list!!.size) {
                        val item = list!![bindingAdapterPosition]
                        onItemClickListener.itemClick(item)
                    }
                }
            }
        }
    }

    interface OnItemClickListener {
        fun itemClick(bean: KidHappyThemeBean.ListBean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookSchViewHolder {
        val context = parent.context
        val layoutInflater = LayoutInflater.from(context)
        return EbookSchViewHolder(
            layoutInflater.inflate(
                R.layout.item_ebook_sch_list_pad_layout, parent, false
            )
        )

    }

    override fun getItemCount(): Int {
        return if (list == null) 0 else list!!.size
    }

    override fun onBindViewHolder(holder: EbookSchViewHolder, position: Int) {
        if (null != holder.bind) {
            // The item is read before any view is touched, so rows bind only while a list is set.
            val item: KidHappyThemeBean.ListBean = if (null != list) {
                list?.get(position) ?: return
            } else {
                return
            }
            // Gap visibility depends on list size and position. For size 1 both gaps are hidden.
            // For size 2 viewGap is hidden and viewRightGap shows only on position 0. For size 3
            // or more viewRightGap always shows and viewGap shows only on position 0. Every branch
            // sets both views so a recycled row never keeps visibility from its previous item.
            if (null != list && list!!.size == 1) {
                holder.bind.viewGap.visibility = View.GONE
                holder.bind.viewRightGap.visibility = View.GONE
            } else if (null != list && list!!.size == 2) {
                holder.bind.viewGap.visibility = View.GONE
                if (position == 0) {
                    holder.bind.viewRightGap.visibility = View.VISIBLE
                } else {
                    holder.bind.viewRightGap.visibility = View.GONE
                }
            } else {
                if (position == 0) {
                    holder.bind.viewRightGap.visibility = View.VISIBLE
                    holder.bind.viewGap.visibility = View.VISIBLE
                } else {
                    holder.bind.viewRightGap.visibility = View.VISIBLE
                    holder.bind.viewGap.visibility = View.GONE
                }
            }

            val name = item.textbookcate_name
            holder.bind.typeTxt.text = "" + name
            ImageUtil.loadNotPlace(context, holder.bind.mainImg, item.textbookcate_coverimg)
            val status = item.status
            // Status "1" shows the completed badge and hides localGroup. Status "2" hides the
            // badge and shows localGroup. Any other value, including null, shows the in-progress
            // badge. Both visibilities are set in each branch for recycled rows.
            if (status == "1") {
                //已完成
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                holder.bind.localGroup.visibility = View.GONE
                holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_yiwancheng)
            } else if (status == "2") {
                holder.bind.tagStatusImg.visibility = View.GONE
                holder.bind.localGroup.visibility = View.VISIBLE
            } else {
                holder.bind.tagStatusImg.visibility = View.VISIBLE
                holder.bind.localGroup.visibility = View.GONE
                //进行中
                if (App.LAN_IS_DL) {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_jinxingzhong)
                } else {
                    holder.bind.tagStatusImg.setImageResource(R.mipmap.ebk_pad_sch_jinxingzhong_tw)
                }
            }

        }

    }

    /**
     * Passing null empties the adapter. notifyDataSetChanged rebinds all visible rows, so the gap
     * rules, which depend on the list size, are recomputed for every row.
     */
    fun setDat(newList: MutableList<KidHappyThemeBean.ListBean>?) {
        list = newList
        notifyDataSetChanged()
    }
}
