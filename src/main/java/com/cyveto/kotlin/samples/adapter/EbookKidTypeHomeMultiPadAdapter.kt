/*
 * Binds kid book entries into a RecyclerView using the pad row layout, showing a cover image, a
 * name and a status tag per ListBean. setData stores the caller's list and redraws the whole list.
 * getItemCount and onBindViewHolder both read the stored list, so they stay in step only while it
 * changes through setData. Each view holder attaches its click listener in its init block. On a
 * click, the holder forwards the bean at its current bindingAdapterPosition to
 * onItemClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidBookListBean.ListBean
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeMultiListPadLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

class EbookKidTypeHomeMultiPadAdapter(private val context: Context, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<EbookKidTypeHomeMultiPadAdapter.EbookKidTypeHomeViewHolder>() {
    /**
     * The caller's list, kept by reference rather than copied. While it is null, the adapter
     * reports zero items.
     */
    var list: MutableList<ListBean>? = null

    inner class EbookKidTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * DataBindingUtil may give null here. Without a binding, no click handling is wired up and
         * no fields are filled in during binding.
         */
        val bind: ItemEbookKidTypeHomeMultiListPadLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.apply {
                rootLayout.run {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Ignore repeated clicks within one second
                            val currentTime = System.currentTimeMillis()
                            // Debounce: the click is accepted only if more than 1000 ms separate
                            // it from lastClickTime, unless the root view is Checkable. Example:
                            // 3000 then 3900 is 900 ms, so the click is ignored and the stored
                            // time is not moved.
                            if (currentTime - lastClickTime > 1000 || this@run is Checkable) {
                                lastClickTime = currentTime
                                // Guards against -1 from bindingAdapterPosition for a detached
                                // holder, and against a list made shorter since the row was bound.
                                if (list != null && bindingAdapterPosition >= 0
                                    && bindingAdapterPosition < list!!.size
                                ) {
                                    onItemClickListener.itemClick(list!![bindingAdapterPosition])
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidTypeHomeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_kid_type_home_multi_list_pad_layout, parent, false)
        return EbookKidTypeHomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        holder.bind?.apply {
            // A missing list yields a null bean. A null bean hides the name and shows a tag from
            // the else branch.
            val bean = list?.get(position)
            ImageUtil.simpleBindImg(context, contentImg, bean?.textbook_img)
            if (TextUtils.isEmpty(bean?.textbook_name)) {
                bookName.visibility = View.GONE
            } else {
                bookName.text = (bean?.textbook_name) ?: ""
                bookName.visibility = View.VISIBLE
            }
            // issucceed must be exactly 1 for the first tag. Otherwise App.LAN_IS_DL chooses
            // between the two remaining tag images.
            if (bean?.issucceed == 1) {
                tagStatusImg.setImageResource(R.mipmap.ebk_com_ui_kid_yiwancheng)
            } else {
                if (App.LAN_IS_DL) {
                    tagStatusImg.setImageResource(R.mipmap.ebk_com_ui_kid_jinxingzhong)
                } else {
                    tagStatusImg.imageResource = R.mipmap.ebk_com_ui_kid_jinxingzhong_tw
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }


    /**
     * Replaces the list wholesale and calls notifyDataSetChanged, so every visible row is rebound.
     * A null argument leaves zero items.
     */
    fun setData(list: MutableList<ListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(bean: ListBean)
    }
}
