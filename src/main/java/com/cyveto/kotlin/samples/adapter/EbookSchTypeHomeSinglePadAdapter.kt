/*
 * Shows a list of function entries from KidBookDetailBean, each drawn as an image picked by its
 * category_id plus a status badge picked by its status string. setData replaces the list and
 * rebinds every row. onBindViewHolder asks getImgId for locked or unlocked art, and getImgId picks
 * one of four 15-entry tables by App.LAN_IS_DL. The view holder reads the same dataList to pass
 * the tapped bean to the OnItemClickListener given at construction.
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
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.KidBookDetailBean
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeSingleListPadLayoutBinding
import org.jetbrains.anko.textColor

class EbookSchTypeHomeSinglePadAdapter(
            private val mContext: Context,
            private val onItemClickListener: OnItemClickListener)
    : RecyclerView.Adapter<EbookSchTypeHomeSinglePadAdapter.EbookKidTypeHomeViewHolder>() {
    /**
     * Null until setData is first called; until then getItemCount reports 0 and onBindViewHolder
     * returns without drawing.
     */
    private var dataList: List<KidBookDetailBean.FunctionBean>? = null

    /**
     * Null is accepted and empties the list; every row is rebound because no finer change is
     * reported.
     */
    fun setData(function: List<KidBookDetailBean.FunctionBean>?) {
        dataList = function
        notifyDataSetChanged()
    }


    /**
     * Unlocked art used when App.LAN_IS_DL is true, indexed by category_id minus 1; each of the
     * four tables holds 15 entries, matching the 1..15 check in getImgId.
     */
    private val noLockList: MutableList<Int> = mutableListOf(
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
        R.mipmap.ebk_com_ui_sch_qutansuo
    )
    /**
     * Locked counterpart of noLockList in the same order, used when App.LAN_IS_DL is true.
     */
    private val lockList: MutableList<Int> = mutableListOf(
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
        R.mipmap.ebk_com_ui_sch_qutansuo_0
    )

    /**
     * Locked art used when App.LAN_IS_DL is false, with the same index scheme.
     */
    private val lockTwList: MutableList<Int> = mutableListOf(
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
        R.mipmap.ebk_com_ui_sch_qutansuo_0

    )
    /**
     * Unlocked art used when App.LAN_IS_DL is false.
     */
    private val noLockTwList: MutableList<Int> = mutableListOf(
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
        R.mipmap.ebk_com_ui_sch_qutansuo
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidTypeHomeViewHolder {
        return EbookKidTypeHomeViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_ebook_kid_type_home_single_list_pad_layout,
                parent,
                false
            )
        )
    }

    /**
     * If either the binding or the list is null, the recycled row keeps whatever it showed before.
     */
    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        val bind = holder.bind?:return
        val dataList = dataList ?: return
        val bean = dataList[position]
        // Status "0" and "2" draw unlocked art and show the text badge, with the processing or
        // has_complete string and its own color and background. Status "1" draws locked art and
        // shows localImgGroup instead of the badge. Any other value only sets the locked image and
        // leaves group visibility as it was.
        bean.status?.let {
            when(it){
                "0"->{
                    Glide.with(mContext).load(getImgId(bean.category_id, false)).into(bind.mainImg)
                    bind.localImgGroup.visibility = View.GONE
                    bind.statusTxtGroup.visibility = View.VISIBLE
                    bind.statusTxt.text = mContext.getString(R.string.processing)
                    bind.statusTxt.textColor = Color.parseColor("#7EB8FF")
                    bind.statusTxt.setBackgroundResource(R.drawable.bg_blue_style_1)

                }
                "2"->{
                    Glide.with(mContext).load(getImgId(bean.category_id, false)).into(bind.mainImg)
                    bind.localImgGroup.visibility = View.GONE
                    bind.statusTxtGroup.visibility = View.VISIBLE
                    bind.statusTxt.text = mContext.getString(R.string.has_complete)
                    bind.statusTxt.setBackgroundResource(R.drawable.bg_green_style_1)
                    bind.statusTxt.textColor = Color.parseColor("#87D26B")

                }
                "1"->{ Glide.with(mContext).load(getImgId(bean.category_id, true)).into(bind.mainImg)
                    bind.localImgGroup.visibility = View.VISIBLE
                    bind.statusTxtGroup.visibility = View.GONE
                }
                else->{
                    Glide.with(mContext).load(getImgId(bean.category_id, true)).into(bind.mainImg)

                }
            }
        }

        // A null status skips the let block above, so it gets the same treatment as an unknown
        // status: locked art only.
        if (null == bean.status) {
            Glide.with(mContext).load(getImgId(bean.category_id, true)).into(bind.mainImg)

        }
    }

    /**
     * Returns R.mipmap.ebk_com_ui_sch_blank unless catId parses to a number in 1..15. For example,
     * catId "7" with isLock false and LAN_IS_DL true gives noLockList[6], ebk_com_ui_sch_qudaodu.
     * The values "0", "16", null or "" all give the blank image.
     */
    private fun getImgId(
        catId: String?,
        isLock: Boolean
    ): Int {
        var i = R.mipmap.ebk_com_ui_sch_blank
        if (!catId.isNullOrEmpty()){
            val idx = catId.toInt()
            if (idx in 1..15) {
                i = if (App.LAN_IS_DL) {
                    if (isLock) lockList[idx - 1] else noLockList[idx - 1]

                }else {
                    if (isLock) lockTwList[idx - 1] else noLockTwList[idx - 1]

                }
            }
        }
        return i
    }

    override fun getItemCount() = when (dataList == null) {
        true -> 0
        else -> dataList!!.size
    }
        /**
         * Inner, so its click handler reads the adapter's current dataList at tap time rather than
         * a list captured at bind time.
         */
        inner class EbookKidTypeHomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
             /**
              * Null if the inflated view has no binding; in that case no click listener is set and
              * onBindViewHolder skips the row.
              */
             val bind: ItemEbookKidTypeHomeSingleListPadLayoutBinding? = DataBindingUtil.bind(itemView)
            init {
                bind?.let {
                    bind.rootLayout.setOnClickListener {
                        val dataList = dataList
                        // bindingAdapterPosition is negative while the holder has no bound
                        // position. It can also exceed the list after setData swaps in a shorter
                        // one, so such taps are dropped.
                        if (dataList == null || bindingAdapterPosition < 0 || bindingAdapterPosition >= dataList.size) {
                            return@setOnClickListener
                        }
                        val bean = dataList[bindingAdapterPosition]
                        onItemClickListener.itemClick(bean)
                    }
                }
            }
        }

    /**
     * Called with the bean of the tapped row.
     */
    interface OnItemClickListener {
        fun itemClick(bean: KidBookDetailBean.FunctionBean)
    }
}
