/*
 * Shows kid book entries in a RecyclerView, one data-bound row per ListBean, each with a cover
 * image, a name and a status tag. The caller supplies the list through setData, which replaces the
 * held reference and redraws every row. getItemCount and onBindViewHolder then read that same
 * list. Each view holder installs its click listener once, when it is created. On a click, the
 * holder looks up the bean at its current adapter position and passes it to onItemClickListener.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeMultiListLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

class EbookKidTypeHomeMultiAdapter(private val context: Context, val onItemClickListener: OnItemClickListener) : RecyclerView.Adapter<EbookKidTypeHomeMultiAdapter.EbookKidTypeHomeViewHolder>() {

    /**
     * Held by reference, not copied, and null means no rows. Changes made to this list without
     * calling setData are not reported to RecyclerView.
     */
    var list: MutableList<ListBean>? = null

    inner class EbookKidTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Null if the inflated view has no data binding. In that case no click listener is
         * installed, and onBindViewHolder leaves the row exactly as inflated.
         */
        val bind: ItemEbookKidTypeHomeMultiListLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.apply {
                rootLayout.run {
                    setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // Ignore repeated clicks within one second
                            val currentTime = System.currentTimeMillis()
                            // A click passes when more than 1000 ms have elapsed since
                            // lastClickTime, or always when the root view is Checkable. Example:
                            // last click at 4500, now 5200, difference 700, so the click is
                            // dropped and lastClickTime stays 4500.
                            if (currentTime - lastClickTime > 1000 || this@run is Checkable) {
                                lastClickTime = currentTime
                                // bindingAdapterPosition is -1 while the holder is not bound, and
                                // the list may have shrunk since the row was bound. Both bounds
                                // are therefore checked before indexing.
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
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_kid_type_home_multi_list_layout, parent, false)
        return EbookKidTypeHomeViewHolder(view)
    }

    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        holder.bind?.apply {
            // Null when no list is set. The name is then hidden and the tag falls through to the
            // issucceed-not-1 branch.
            val bean = list?.get(position)
            ImageUtil.simpleBindImg(context, contentImg, bean?.textbook_img)
            if (TextUtils.isEmpty(bean?.textbook_name)) {
                bookName.visibility = View.GONE
            } else {
                bookName.text = (bean?.textbook_name) ?: ""
                bookName.visibility = View.VISIBLE
            }
            // Only issucceed equal to 1 selects the first tag image. Any other value, or a null
            // bean, picks one of two other images according to App.LAN_IS_DL.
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
     * Swaps in the new list and rebinds every row, so no per-item animations run. Passing null
     * empties the adapter.
     */
    fun setData(list: MutableList<ListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(bean: ListBean)
    }
}
