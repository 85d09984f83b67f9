/*
 * Works like the phone list adapter but inflates the pad row layout and its own binding class.
 * Each theme item's name, cover image and status section are bound into the row. A click on the
 * root layout passes a time and Checkable check, then sends the item at the holder's current
 * position to the constructor's listener. setDat replaces the possibly null list and redraws every
 * row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.databinding.ItemEbookKidListPadLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

class EbookKidPadAdapter(private val onItemClickListener: OnItemClickListener, private val context: Context) :
    RecyclerView.Adapter<EbookKidPadAdapter.EbookKidViewHolder>() {
    private var list: List<KidHappyThemeBean.ListBean>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidViewHolder {
        return EbookKidViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_kid_list_pad_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EbookKidViewHolder, position: Int) {
        // No binding means the row cannot be filled, so it is left untouched.
        if (holder.bind == null){
            return
        }
        // Returns early for a null list.
        val bean = list?.get(position)
        if (bean == null){
            return
        }
        // The name is shown through a string template, so it is always converted to text.
        bean.textbookcate_name.also { holder.bind!!.typeTxt.text = "$it" }
        ImageUtil.loadNotPlace(this@EbookKidPadAdapter.context, holder.bind?.mainImg, bean.textbookcate_coverimg)
        // Recycled rows need both groups set on every bind. "1" shows the tag group with the
        // complete image and text. "2" shows only the local group. Any other status shows the tag
        // group with the in-progress image and text.
        bean.status.also {
            when (it) {
                "1" -> {
                    holder.bind!!.tagStatusImgGroup.visibility = View.VISIBLE
                    holder.bind!!.localGroup.visibility = View.GONE
                    holder.bind!!.tagStatusImg.setImageResource(R.mipmap.ebk_com_ui_kid_inb)
                    holder.bind!!.statusTxt.text = context.getString(R.string.has_complete)

                }
                "2" -> {
                    holder.bind!!.tagStatusImgGroup.visibility = View.GONE
                    holder.bind!!.localGroup.visibility = View.VISIBLE

                }
                else -> {
                    holder.bind!!.tagStatusImgGroup.visibility = View.VISIBLE
                    holder.bind!!.localGroup.visibility = View.GONE
                    holder.bind!!.tagStatusImg.setImageResource(R.mipmap.ebk_com_ui_kid_iny)
                    holder.bind!!.statusTxt.text = context.getString(R.string.processing)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Zero rows while the list is null.
        list ?: return 0
        return list!!.size
    }

    inner class EbookKidViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemEbookKidListPadLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.rootLayout?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // ignore repeated clicks within 1000 ms
                        val currentTime = System.currentTimeMillis()
                        // Clicks under 1000 ms after the last accepted one are dropped, and the
                        // stored time is not moved for them. A Checkable root skips this wait.
                        if ((currentTime - getLastClickTime()) > 1000 || this@run is Checkable) {
                            setLastClickTime(currentTime)
                            // Checks the list and the live position at click time, not bind time,
                            // so a row whose position is -1 or past the end sends nothing.
                            if (list != null && bindingAdapterPosition >= 0 && bindingAdapterPosition < list!!.size) {
                                val bean = list!![bindingAdapterPosition]
                                onItemClickListener.itemClick(bean)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The list reference is kept as given, so outside changes to it show only after the next
     * notify.
     */
    fun setDat(list: List<KidHappyThemeBean.ListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(bean: KidHappyThemeBean.ListBean)
    }

}
