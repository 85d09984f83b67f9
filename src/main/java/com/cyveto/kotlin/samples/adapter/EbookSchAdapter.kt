/*
 * Shows KidHappyThemeBean.ListBean items as cards, each with a cover image, a name and a status
 * marker. setDat replaces the list and redraws everything. onBindViewHolder sets gap views from
 * the list size and the item position, then fills the text, image and status parts. Clicks are
 * resolved against the current list and throttled in each view holder.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.*
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidHappyThemeBean
import com.cyveto.kotlin.samples.databinding.ItemEbookSchListLayoutBinding
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * context is handed to ImageUtil to load cover images.
 */
class EbookSchAdapter(private val onItemClickListener: OnItemClickListener, private val context: Context
) : RecyclerView.Adapter<EbookSchAdapter.EbookSchViewHolder>() {
    /**
     * Internal, so other code in the module can assign it directly. Unlike setDat, a direct
     * assignment does not redraw the cells.
     */
    internal var list: MutableList<KidHappyThemeBean.ListBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookSchViewHolder = EbookSchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_sch_list_layout, parent, false))

    override fun onBindViewHolder(holder: EbookSchViewHolder, position: Int) {
        holder.bind.notNullJ { bind ->
            list.notNullJ { l ->
                l[position]?.notNullJ { b ->
                    list.notNullJ {
                        // Gap rules by list size: with one item, both gaps are hidden. With two
                        // items, only the first card shows the right gap. With three or more,
                        // every card shows the right gap and only position 0 also shows viewGap.
                        // For example, with four items, position 0 shows both gaps and positions 1
                        // to 3 show only the right gap.
                        when (it.size) {
                            1 -> {
                                bind.viewGap.gone()
                                bind.viewRightGap.gone()
                            }
                            2 -> {
                                bind.viewGap.gone()
                                if (position == 0) bind.viewRightGap.visible()
                                else                bind.viewRightGap.gone()
                            }
                            else -> {
                                bind.viewRightGap.visible()
                                if (position == 0) bind.viewGap.visible()
                                else                bind.viewGap.gone()
                            }
                        }
                    }
                    "${b.textbookcate_name}".notNullJ { n -> bind.typeTxt.text = n }
                    ImageUtil.loadNotPlace(context, bind.mainImg, b.textbookcate_coverimg)

                    // Status 1 and any unknown status show the tag image and hide localGroup,
                    // while status 2 hides the tag and shows localGroup. Every branch sets both
                    // views, so recycled cards never keep a stale state.
                    when (b.status) {
                        "1" -> {
                            bind.tagStatusImg.visible()
                            bind.localGroup.gone()
                            bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_yiwancheng)
                        }
                        "2" -> {
                            bind.tagStatusImg.gone()
                            bind.localGroup.visible()
                        }
                        else -> {
                            bind.tagStatusImg.visible()
                            bind.localGroup.gone()

                            // The tag image for the fallback status depends on App.LAN_IS_DL, the
                            // same flag the pad adapter uses to choose its image tables.
                            if (App.LAN_IS_DL) {
                                bind.tagStatusImg.setImageResource(R.mipmap.ebk_com_se_jinxingzhong)
                            } else {
                                bind.tagStatusImg.setImageResource(R.mipmap.ebk_pad_sch_jinxingzhong_tw)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    fun setDat(list: MutableList<KidHappyThemeBean.ListBean>?) {
        this.list = list
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun itemClick(bean: KidHappyThemeBean.ListBean)
    }

    /**
     * The holder reads the outer list at click time, so the item it passes on is whatever the
     * current list holds at that position.
     */
    inner class EbookSchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind: ItemEbookSchListLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            bind.notNullJ { bind ->
                // clicks within 1000 ms of the last one are ignored
                bind.rootLayout.setSingleClickListener(1000) {
                    list.notNullJ {
                        // Both bounds are checked so that a tap on an unbound holder, or on a
                        // position past the end of a replaced shorter list, reports nothing.
                        if (bindingAdapterPosition >= 0) {
                            if (bindingAdapterPosition < it.size) {
                                onItemClickListener.itemClick(it[bindingAdapterPosition])
                            }
                        }
                    }
                }
            }
        }
    }
}
