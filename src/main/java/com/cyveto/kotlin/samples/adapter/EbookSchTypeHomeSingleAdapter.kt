/*
 * Shows KidBookDetailBean.FunctionBean items in a RecyclerView as image tiles, each with a status
 * badge. Callers pass the list to setData, which rebinds every row. For each row, onBindViewHolder
 * picks the tile image from category_id and styles the badge from status. getImgId chooses from
 * four parallel 15-entry image lists, first by App.LAN_IS_DL and then by a lock flag. Taps go
 * through the view holder, which finds the bean in the same shared dataList and passes it to the
 * OnItemClickListener given to the constructor.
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
import com.cyveto.kotlin.samples.databinding.ItemEbookKidTypeHomeSingleListLayoutBinding

/**
 * mContext is used both for the Glide loads and for the badge strings, and onItemClickListener
 * receives each tap that lands on a valid row.
 */
class EbookSchTypeHomeSingleAdapter(
    private val mContext:Context,
    private val onItemClickListener:OnItemClickListener
): RecyclerView.Adapter<EbookSchTypeHomeSingleAdapter.EbookKidTypeHomeViewHolder>() {

    /**
     * The four image lists are parallel: index categoryId-1 selects the same category in each, so
     * each list must keep exactly 15 entries in the same order.
     */
    private var noLockList = mutableListOf(R.drawable.ebk_com_ui_kid_qyd,R.drawable.ebk_com_ui_kid_qrz,R.drawable.ebk_com_ui_kid_qhd, R.drawable.ebk_com_ui_kid_qpy,R.drawable.ebk_com_ui_kid_qzl,
        R.drawable.ebk_com_ui_kid_qcg,R.mipmap.ebk_com_ui_sch_qudaodu,R.mipmap.ebk_com_ui_sch_qurenzhi,R.mipmap.ebk_com_ui_sch_quhudong,
        R.mipmap.ebk_com_ui_sch_qupeiyin,R.mipmap.ebk_com_ui_sch_quyuedu,R.mipmap.ebk_com_ui_sch_qinzile,R.mipmap.ebk_com_ui_sch_xiaotiaozhan,
        R.mipmap.ebk_com_ui_sch_datiaozhan,R.mipmap.ebk_com_ui_sch_qutansuo)
    /**
     * lockList and noLockList are used when App.LAN_IS_DL is true, and the Tw lists are used
     * otherwise.
     */
    private var lockList = mutableListOf(R.drawable.ebk_com_ui_kid_nqyd,R.drawable.ebk_com_ui_kid_nqrz,R.drawable.ebk_com_ui_kid_nqhd, R.drawable.ebk_com_ui_kid_nqpy,R.drawable.ebk_com_ui_kid_nqzl,
        R.drawable.ebk_com_ui_kid_nqcg,R.mipmap.ebk_com_ui_sch_qudaodu_0,R.mipmap.ebk_com_ui_sch_qurenzhi_0,R.mipmap.ebk_com_ui_sch_quhudong_0,
        R.mipmap.ebk_com_ui_sch_qupeiyin_0,R.mipmap.ebk_com_ui_sch_quyuedu_0,R.mipmap.ebk_com_ui_sch_qinzile_0,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_0,
        R.mipmap.ebk_com_ui_sch_datiaozhan_0,R.mipmap.ebk_com_ui_sch_qutansuo_0)

    //tw
    private var lockTwList = mutableListOf(R.mipmap.ebk_com_ui_kid_qyd_tw_0,R.mipmap.ebk_com_ui_kid_qrz_tw_0,R.mipmap.ebk_com_ui_kid_qhd_tw_0, R.drawable.ebk_com_ui_kid_nqpy,R.mipmap.ebk_com_ui_kid_qzl_tw_0,
        R.drawable.ebk_com_ui_kid_nqcg,R.mipmap.ebk_com_ui_sch_qudaodu_tw_0,R.mipmap.ebk_com_ui_sch_qurenzhi_tw_0,R.mipmap.ebk_com_ui_sch_quhudong_tw_0,
        R.mipmap.ebk_com_ui_sch_qupeiyin_0,R.mipmap.ebk_com_ui_sch_quyuedu_tw_0,R.mipmap.ebk_com_ui_sch_qinzile_tw_0,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw_0,
        R.mipmap.ebk_com_ui_sch_datiaozhan_tw_0,R.mipmap.ebk_com_ui_sch_qutansuo_0)
    /**
     * getImgId uses this list when App.LAN_IS_DL is false and the lock flag is false, which
     * happens for status "0" or "2".
     */
    private var noLockTwList = mutableListOf(R.mipmap.ebk_com_ui_kid_qyd_tw,R.mipmap.ebk_com_ui_kid_qrz_tw,R.mipmap.ebk_com_ui_kid_qhd_tw, R.mipmap.ebk_com_ui_kid_qpy_tw,R.mipmap.ebk_com_ui_kid_qzl_tw,
        R.drawable.ebk_com_ui_kid_qcg,R.mipmap.ebk_com_ui_sch_qudaodu_tw,R.mipmap.ebk_com_ui_sch_qurenzhi_tw,R.mipmap.ebk_com_ui_sch_quhudong_tw,
        R.mipmap.ebk_com_ui_sch_qupeiyin,R.mipmap.ebk_com_ui_sch_quyuedu_tw,R.mipmap.ebk_com_ui_sch_qinzile_tw,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw,
        R.mipmap.ebk_com_ui_sch_datiaozhan_tw,R.mipmap.ebk_com_ui_sch_qutansuo)
    //data
    private var dataList:List<KidBookDetailBean.FunctionBean>? = null
    /**
     * Keeps the given reference as it is. A null list makes getItemCount return 0, and
     * notifyDataSetChanged rebinds every visible row.
     */
    fun setData(function:List<KidBookDetailBean.FunctionBean>?){
        dataList = function
        notifyDataSetChanged()
    }

    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EbookKidTypeHomeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ebook_kid_type_home_single_list_layout,parent,false)
        return EbookKidTypeHomeViewHolder(view)
    }

    /**
     * Returns without binding if the row has no data binding or no list has been set.
     */
    override fun onBindViewHolder(holder: EbookKidTypeHomeViewHolder, position: Int) {
        val bind = holder.bind?:return
        val dataList = this.dataList?:return

        val bean = dataList[position]
        // Status "0" and "2" show the text badge with the image for a false lock flag, and "1"
        // shows the local image group with the image for a true lock flag. For example,
        // category_id "3" with status "1" and LAN_IS_DL true loads lockList[2].
        when(bean.status){
            "0"->{
                Glide.with(mContext).load(getImgId(bean.category_id,false)).into(bind.mainImg)
                bind.localImgGroup.visibility = View.GONE
                bind.statusTxtGroup.visibility = View.VISIBLE
                bind.statusTxt.text = mContext.getString(R.string.processing)
                bind.statusTxt.setTextColor(Color.parseColor("#7EB8FF"))
                bind.statusTxt.setBackgroundResource(R.drawable.bg_blue_style_1)
            }
            "1"->{
                Glide.with(mContext).load(getImgId(bean.category_id,true)).into(bind.mainImg)
                bind.localImgGroup.visibility = View.VISIBLE
                bind.statusTxtGroup.visibility = View.GONE
            }
            "2"->{
                Glide.with(mContext).load(getImgId(bean.category_id,false)).into(bind.mainImg)
                bind.localImgGroup.visibility = View.GONE
                bind.statusTxtGroup.visibility = View.VISIBLE
                bind.statusTxt.text = mContext.getString(R.string.has_complete)
                bind.statusTxt.setBackgroundResource(R.drawable.bg_green_style_1)
                bind.statusTxt.setTextColor(Color.parseColor("#87D26B"))
            }
            else->{
                // Any other status only sets the image; visibility and badge text are not changed
                // here.
                Glide.with(mContext).load(getImgId(bean.category_id,true)).into(bind.mainImg)
            }
        }
    }

    /**
     * Maps a category id in 1..15 to its image for the current language;
     * anything else gets the blank image.
     */
    private fun getImgId(catId:String?,isLock:Boolean):Int{
        if(catId.isNullOrEmpty()) return R.mipmap.ebk_com_ui_sch_blank
        val categoryId = catId.toInt()
        // This range check keeps categoryId-1 within 0..14 for every list. Ids such as 0 or 16 fall back
        // to the blank image.
        if(categoryId !in 1..15) return R.mipmap.ebk_com_ui_sch_blank
        // Chooses the list pair by App.LAN_IS_DL, then the list by isLock. For example, categoryId
        // 1 with isLock false and LAN_IS_DL false returns noLockTwList[0].
        return if (App.LAN_IS_DL){
            if(isLock)lockList[categoryId-1] else noLockList[categoryId-1]
        }else{
            if(isLock)lockTwList[categoryId-1] else noLockTwList[categoryId-1]
        }
    }

    /**
     * Stays at zero rows until setData receives a non-null list.
     */
    override fun getItemCount(): Int = dataList?.size?:0

    /**
     * Declared inner so the click handler reads the adapter's current dataList and listener.
     */
    inner class EbookKidTypeHomeViewHolder(itemView:View): RecyclerView.ViewHolder(itemView){
        /**
         * This is null when the inflated view has no data binding, and then the row is neither
         * bound nor clickable.
         */
        val bind:ItemEbookKidTypeHomeSingleListLayoutBinding? = DataBindingUtil.bind(itemView)

        init {
            // The position is read when the tap happens, so it reflects any inserts or removals
            // made since the row was bound.
            bind?.rootLayout?.setOnClickListener {
                val adapterPosition = bindingAdapterPosition
                dataList?:return@setOnClickListener
                // bindingAdapterPosition is -1 (RecyclerView.NO_POSITION) when the row has no
                // adapter position, and the list may have shrunk since the last bind; in both
                // cases the tap is ignored.
                if(adapterPosition<0 || adapterPosition >=dataList!!.size) return@setOnClickListener
                onItemClickListener.itemClick(dataList!![bindingAdapterPosition])
            }
        }
    }

    /**
     * Implemented by the adapter's user to receive the tapped bean.
     */
    interface OnItemClickListener {
        fun itemClick(bean: KidBookDetailBean.FunctionBean)
    }
}
