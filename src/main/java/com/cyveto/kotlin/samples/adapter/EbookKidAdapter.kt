/*
 * Binds theme items to data-bound rows showing each item's textbookcate_name, cover image and a
 * status section picked from its status string. Clicks are handled in the view holder. A click is
 * let through only if it comes more than 1000 ms after the last accepted one, or the root view is
 * Checkable. The item at the holder's current bindingAdapterPosition in the list at that moment is
 * then passed to the listener given at construction. setDat replaces the list, which may be null,
 * and redraws everything.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookKidListLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

class EbookKidAdapter(private val onItemClickListener: OnItemClickListener, private val context: Context) :
    RecyclerView.Adapter<EbookKidAdapter.EbookKidViewHolder>() {
    private var list: List<KidHappyThemeBean.ListBean>? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidViewHolder {
        return EbookKidViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ebook_kid_list_layout, parent, false)
        )
    }

    override fun onBindViewHolder(holder: EbookKidViewHolder, position: Int) {
        // The binding is nullable, so an unbound row is left as inflated rather than filled in.
        if (holder.bind == null) {
            return
        }
        // A null list means nothing to show; this also covers a bind that comes after
        // setDat(null).
        val bean = list?.get(position)
        if (bean == null) {
            return
        }
        bean.textbookcate_name.also { holder.bind!!.typeTxt.text = "$it" }
        ImageUtil.loadNotPlace(
            this@EbookKidAdapter.context,
            holder.bind?.mainImg,
            bean.textbookcate_coverimg
        )
        // Each branch sets both group visibilities because rows are recycled: a row last bound to
        // a "2" item must have its tag group shown again. Only "1" means complete; "2" shows the
        // local group; every other value, including unknown codes, shows the in-progress tag.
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
        // A null list counts as zero rows.
        list ?: return 0
        return list!!.size
    }

    inner class EbookKidViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemEbookKidListLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind?.rootLayout?.run {
                setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // ignore repeated clicks within 1000 ms
                        val currentTime = System.currentTimeMillis()
                        // Example: accepted click at 5000 ms, next at 5600 is ignored (600 is not
                        // over 1000), next at 6100 is accepted because it is measured from 5000.
                        // Ignored clicks do not update the stored time.
                        if ((currentTime - getLastClickTime()) > 1000 || this@run is Checkable) {
                            setLastClickTime(currentTime)
                            // bindingAdapterPosition is -1 while the holder has no bound position.
                            // The upper bound guards against a list swapped by setDat for a
                            // shorter one before layout catches up.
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
     * Passing null empties the list, since getItemCount then returns 0.
     */
    fun setDat(list: List<KidHappyThemeBean.ListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(bean: KidHappyThemeBean.ListBean)
    }

}
