/*
 * Binds a list of FunctionBean entries to pad grid cells, each showing a category picture plus a
 * status badge or a lock overlay. setData stores the list and redraws all cells, then
 * onBindViewHolder reads each entry's status and category_id. getImgId turns the category into a
 * drawable from one of four parallel tables, chosen by lock state and App.LAN_IS_DL. Each view
 * holder attaches its click handler once, in init, and looks up the clicked entry in the current
 * list at click time.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cyveto.kotlin.baselibs.ext.*
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidBookDetailBean.FunctionBean
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeSingleListPadLayoutBinding
import org.jetbrains.anko.textColor

/**
 * mContext is used for Glide requests and string lookups, and onItemClickListener receives the
 * entry behind a tapped cell.
 */
class EbookKidTypeHomeSinglePadAdapter(private val mContext: Context, private val onItemClickListener: OnItemClickListener
) : RecyclerView.Adapter<EbookKidTypeHomeSinglePadAdapter.EbookKidTypeHomeViewHolder>() {
    /**
     * Null until setData is called, so getItemCount reports 0 and no cells are bound before then.
     */
    private var dataList: MutableList<FunctionBean>? = null

    /**
     * The four image tables are parallel, with 15 entries each: index n holds the picture for
     * category_id n+1. An edit to one table must keep the same order and length in the other
     * three.
     */
    private val noLockList = mutableListOf(
            R.drawable.ebk_com_ui_kid_qyd,
            R.drawable.ebk_com_ui_kid_qrz,
            R.drawable.ebk_com_ui_kid_qhd,
            R.drawable.ebk_com_ui_kid_qpy,
            R.drawable.ebk_com_ui_kid_qzl,
            R.drawable.ebk_com_ui_kid_qcg,
            R.mipmap.ebk_com_ui_sch_qudaodu,
            R.mipmap.ebk_com_ui_sch_qurenzhi,
            R.mipmap.ebk_com_ui_sch_quhudong,
            R.mipmap.ebk_com_ui_sch_qupeiyin,
            R.mipmap.ebk_com_ui_sch_quyuedu,
            R.mipmap.ebk_com_ui_sch_qinzile,
            R.mipmap.ebk_com_ui_sch_xiaotiaozhan,
            R.mipmap.ebk_com_ui_sch_datiaozhan,
            R.mipmap.ebk_com_ui_sch_qutansuo,
    )
    private val lockList = mutableListOf(
            R.drawable.ebk_com_ui_kid_nqyd,
            R.drawable.ebk_com_ui_kid_nqrz,
            R.drawable.ebk_com_ui_kid_nqhd,
            R.drawable.ebk_com_ui_kid_nqpy,
            R.drawable.ebk_com_ui_kid_nqzl,
            R.drawable.ebk_com_ui_kid_nqcg,
            R.mipmap.ebk_com_ui_sch_qudaodu_0,
            R.mipmap.ebk_com_ui_sch_qurenzhi_0,
            R.mipmap.ebk_com_ui_sch_quhudong_0,
            R.mipmap.ebk_com_ui_sch_qupeiyin_0,
            R.mipmap.ebk_com_ui_sch_quyuedu_0,
            R.mipmap.ebk_com_ui_sch_qinzile_0,
            R.mipmap.ebk_com_ui_sch_xiaotiaozhan_0,
            R.mipmap.ebk_com_ui_sch_datiaozhan_0,
            R.mipmap.ebk_com_ui_sch_qutansuo_0,
    )
    /**
     * A few slots in the Tw tables reuse the plain drawable or mipmap from the non-Tw tables
     * instead of a _tw resource.
     */
    private val lockTwList = mutableListOf(
            R.mipmap.ebk_com_ui_kid_qyd_tw_0,
            R.mipmap.ebk_com_ui_kid_qrz_tw_0,
            R.mipmap.ebk_com_ui_kid_qhd_tw_0,
            R.drawable.ebk_com_ui_kid_nqpy,
            R.mipmap.ebk_com_ui_kid_qzl_tw_0,
            R.drawable.ebk_com_ui_kid_nqcg,
            R.mipmap.ebk_com_ui_sch_qudaodu_tw_0,
            R.mipmap.ebk_com_ui_sch_qurenzhi_tw_0,
            R.mipmap.ebk_com_ui_sch_quhudong_tw_0,
            R.mipmap.ebk_com_ui_sch_qupeiyin_0,
            R.mipmap.ebk_com_ui_sch_quyuedu_tw_0,
            R.mipmap.ebk_com_ui_sch_qinzile_tw_0,
            R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw_0,
            R.mipmap.ebk_com_ui_sch_datiaozhan_tw_0,
            R.mipmap.ebk_com_ui_sch_qutansuo_0,
    )
    private val noLockTwList = mutableListOf(
            R.mipmap.ebk_com_ui_kid_qyd_tw,
            R.mipmap.ebk_com_ui_kid_qrz_tw,
            R.mipmap.ebk_com_ui_kid_qhd_tw,
            R.mipmap.ebk_com_ui_kid_qpy_tw,
            R.mipmap.ebk_com_ui_kid_qzl_tw,
            R.drawable.ebk_com_ui_kid_qcg,
            R.mipmap.ebk_com_ui_sch_qudaodu_tw,
            R.mipmap.ebk_com_ui_sch_qurenzhi_tw,
            R.mipmap.ebk_com_ui_sch_quhudong_tw,
            R.mipmap.ebk_com_ui_sch_qupeiyin,
            R.mipmap.ebk_com_ui_sch_quyuedu_tw,
            R.mipmap.ebk_com_ui_sch_qinzile_tw,
            R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw,
            R.mipmap.ebk_com_ui_sch_datiaozhan_tw,
            R.mipmap.ebk_com_ui_sch_qutansuo,
    )

    /**
     * The list is stored by reference and every cell is redrawn, so later changes to the caller's
     * list only show after another setData or notify call.
     */
    fun setData(function: MutableList<FunctionBean>?) {
        dataList = function
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidTypeHomeViewHolder = EbookKidTypeHomeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_kid_type_home_single_list_pad_layout, parent, false))

    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        holder.bind.notNullJ { bind ->
            dataList.notNullJ { list ->
                list[position].let {
                    // Statuses 0 and 2 show the unlocked picture and a coloured text badge, while
                    // status 1 shows the locked picture and the lock group.
                    when (it.status) {
                        "0" -> {        //进行中
                            Glide.with(mContext)
                                    .load(getImgId(it.category_id, false))
                                    .into(bind.mainImg)

                            bind.localImgGroup.gone()
                            bind.statusTxtGroup.visible()
                            bind.statusTxt.text = mContext.getString(R.string.processing)
                            bind.statusTxt.textColor = Color.parseColor("#7EB8FF")
                            bind.statusTxt.setBackgroundResource(R.drawable.bg_blue_style_1)
                        }
                        "1" -> {
                            Glide.with(mContext)
                                    .load(getImgId(it.category_id, true))
                                    .into(bind.mainImg)

                            bind.localImgGroup.visible()
                            bind.statusTxtGroup.gone()
                        }
                        "2" -> {      //已完成
                            Glide.with(mContext)
                                    .load(getImgId(it.category_id, false))
                                    .into(bind.mainImg)

                            bind.localImgGroup.gone()
                            bind.statusTxtGroup.visible()
                            bind.statusTxt.text = mContext.getString(R.string.has_complete)
                            bind.statusTxt.setBackgroundResource(R.drawable.bg_green_style_1)
                            bind.statusTxt.textColor = Color.parseColor("#87D26B")
                        }
                        else -> {
                            Glide.with(mContext)
                                    .load(getImgId(it.category_id, true))
                                    .into(bind.mainImg)
                        }
                    }
                }
            }
        }
    }

    /**
     * @param catId 类别标识符
     */
    private fun getImgId(catId: String?, isLock: Boolean) = if (catId.isNullOrEmpty()) R.mipmap.ebk_com_ui_kid_blank
    else when (catId.toInt()) {
        in 1..15 -> {
            // App.LAN_IS_DL picks the first pair of tables when true, otherwise the Tw pair.
            if (App.LAN_IS_DL) {
                if (isLock) lockList[catId.toInt() - 1] else noLockList[catId.toInt() - 1]
            } else {
                if (isLock) lockTwList[catId.toInt() - 1] else noLockTwList[catId.toInt() - 1]
            }
        }
        else -> R.mipmap.ebk_com_ui_kid_blank
    }

    override fun getItemCount(): Int = dataList?.size ?: 0

    interface OnItemClickListener {
        fun itemClick(bean: FunctionBean)
    }

    /**
     * An inner class, so the click handler can read the adapter's current dataList rather than a
     * copy taken at bind time.
     */
    inner class EbookKidTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val bind = DataBindingUtil.bind<ItemEbookKidTypeHomeSingleListPadLayoutBinding>(itemView)

        init {
            bind.notNullJ { bind ->
                bind.rootLayout.setOnClickListener {
                    dataList.notNullJ {
                        // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) while the holder
                        // is not bound to an item. The upper bound also guards against a tap that
                        // lands after the list was swapped for a shorter one.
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
