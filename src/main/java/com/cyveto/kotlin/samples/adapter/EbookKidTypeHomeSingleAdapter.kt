/*
 * Shows a grid or list of kid e-book function entries, each with a category icon and a status
 * badge, and passes taps back to the caller. The caller hands in a list through setData, and
 * onBindViewHolder reads each entry's status to pick between a plain icon, an icon plus
 * localImgGroup, or a coloured status label. getImgId turns the entry's category_id into a
 * drawable, using one of four parallel tables chosen by App.LAN_IS_DL and the lock flag. Taps are
 * handled inside the view holder, which looks up the current entry and forwards it to
 * OnItemClickListener.itemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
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
import org.jetbrains.anko.textColor

class EbookKidTypeHomeSingleAdapter(
    private val mContext:Context,
    private val onItemClickListener:OnItemClickListener
):RecyclerView.Adapter<EbookKidTypeHomeSingleAdapter.EbookKidTypeHomeViewHolder>() {
    /**
     * Stays null until setData is called, so getItemCount returns 0 and both binding and clicks
     * stop early.
     */
    private var dataList:List<KidBookDetailBean.FunctionBean>?=null
    /**
     * The four icon tables run in parallel: index id-1 holds the icon for category id, so each
     * must keep exactly 15 entries in the same category order or getImgId returns the wrong icon
     * or throws IndexOutOfBoundsException.
     */
    private var noLockList= mutableListOf<Int>(
        R.drawable.ebk_com_ui_kid_qyd
        ,R.drawable.ebk_com_ui_kid_qrz
        ,R.drawable.ebk_com_ui_kid_qhd
        ,R.drawable.ebk_com_ui_kid_qpy
        ,R.drawable.ebk_com_ui_kid_qzl
        ,R.drawable.ebk_com_ui_kid_qcg
        ,R.mipmap.ebk_com_ui_sch_qudaodu
        ,R.mipmap.ebk_com_ui_sch_qurenzhi
        ,R.mipmap.ebk_com_ui_sch_quhudong
        ,R.mipmap.ebk_com_ui_sch_qupeiyin
        ,R.mipmap.ebk_com_ui_sch_quyuedu
        ,R.mipmap.ebk_com_ui_sch_qinzile
        ,R.mipmap.ebk_com_ui_sch_xiaotiaozhan
        ,R.mipmap.ebk_com_ui_sch_datiaozhan
        ,R.mipmap.ebk_com_ui_sch_qutansuo
    )
    /**
     * Read by getImgId when App.LAN_IS_DL is true and isLock is true.
     */
    private var lockList= mutableListOf<Int>(
        R.drawable.ebk_com_ui_kid_nqyd
        ,R.drawable.ebk_com_ui_kid_nqrz
        ,R.drawable.ebk_com_ui_kid_nqhd
        ,R.drawable.ebk_com_ui_kid_nqpy
        ,R.drawable.ebk_com_ui_kid_nqzl
        ,R.drawable.ebk_com_ui_kid_nqcg
        ,R.mipmap.ebk_com_ui_sch_qudaodu_0
        ,R.mipmap.ebk_com_ui_sch_qurenzhi_0
        ,R.mipmap.ebk_com_ui_sch_quhudong_0
        ,R.mipmap.ebk_com_ui_sch_qupeiyin_0
        ,R.mipmap.ebk_com_ui_sch_quyuedu_0
        ,R.mipmap.ebk_com_ui_sch_qinzile_0
        ,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_0
        ,R.mipmap.ebk_com_ui_sch_datiaozhan_0
        ,R.mipmap.ebk_com_ui_sch_qutansuo_0
    )
    /**
     * Read when App.LAN_IS_DL is false and isLock is true; the two Tw tables mirror the two tables
     * above for that case.
     */
    private var lockTwList= mutableListOf<Int>(
        R.mipmap.ebk_com_ui_kid_qyd_tw_0
        ,R.mipmap.ebk_com_ui_kid_qrz_tw_0
        ,R.mipmap.ebk_com_ui_kid_qhd_tw_0
        ,R.drawable.ebk_com_ui_kid_nqpy
        ,R.mipmap.ebk_com_ui_kid_qzl_tw_0
        ,R.drawable.ebk_com_ui_kid_nqcg
        ,R.mipmap.ebk_com_ui_sch_qudaodu_tw_0
        ,R.mipmap.ebk_com_ui_sch_qurenzhi_tw_0
        ,R.mipmap.ebk_com_ui_sch_quhudong_tw_0
        ,R.mipmap.ebk_com_ui_sch_qupeiyin_0
        ,R.mipmap.ebk_com_ui_sch_quyuedu_tw_0
        ,R.mipmap.ebk_com_ui_sch_qinzile_tw_0
        ,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw_0
        ,R.mipmap.ebk_com_ui_sch_datiaozhan_tw_0
        ,R.mipmap.ebk_com_ui_sch_qutansuo_0
    )
    private var noLockTwList= mutableListOf<Int>(
        R.mipmap.ebk_com_ui_kid_qyd_tw
        ,R.mipmap.ebk_com_ui_kid_qrz_tw
        ,R.mipmap.ebk_com_ui_kid_qhd_tw
        ,R.mipmap.ebk_com_ui_kid_qpy_tw
        ,R.mipmap.ebk_com_ui_kid_qzl_tw
        ,R.drawable.ebk_com_ui_kid_qcg
        ,R.mipmap.ebk_com_ui_sch_qudaodu_tw
        ,R.mipmap.ebk_com_ui_sch_qurenzhi_tw
        ,R.mipmap.ebk_com_ui_sch_quhudong_tw
        ,R.mipmap.ebk_com_ui_sch_qupeiyin
        ,R.mipmap.ebk_com_ui_sch_quyuedu_tw
        ,R.mipmap.ebk_com_ui_sch_qinzile_tw
        ,R.mipmap.ebk_com_ui_sch_xiaotiaozhan_tw
        ,R.mipmap.ebk_com_ui_sch_datiaozhan_tw
        ,R.mipmap.ebk_com_ui_sch_qutansuo
    )
    @SuppressLint("NotifyDataSetChanged")
    fun setData(function: List<KidBookDetailBean.FunctionBean>?){
        this.dataList=function
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EbookKidTypeHomeViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view= LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ebook_kid_type_home_single_list_layout,parent,false)
        return EbookKidTypeHomeViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: EbookKidTypeHomeViewHolder,
        position: Int
    ) {
        // DataBindingUtil.bind may return null, and in that case the row is left unbound.
        holder.bind?:return
        val data= dataList?:return
        val currentData=data[position]
        // Status is compared as a string, so only "0", "1" and "2" get their own branch; null or
        // any other value falls to else.
        when(currentData.status){
            "0"->{
                // Status "0" loads the icon with isLock false, hides localImgGroup and shows a
                // blue processing label.
                Glide.with(mContext).load(getImgId(currentData.category_id,false)).into(holder.bind.mainImg)
                holder.bind.localImgGroup.visibility=View.GONE
                holder.bind.statusTxtGroup.visibility=View.VISIBLE
                holder.bind.statusTxt.text=mContext.getString(R.string.processing)
                holder.bind.statusTxt.textColor=Color.parseColor("#7EB8FF")
                holder.bind.statusTxt.setBackgroundResource(R.drawable.bg_blue_style_1)
            }
            "1"->{
                // Status "1" loads the icon with isLock true and shows localImgGroup in place of
                // the status label.
                Glide.with(mContext).load(getImgId(currentData.category_id,true)).into(holder.bind.mainImg)
                holder.bind.localImgGroup.visibility=View.VISIBLE
                holder.bind.statusTxtGroup.visibility=View.GONE
            }
            "2"->{
                // Status "2" matches "0" except that the label shows has_complete on a green
                // background.
                Glide.with(mContext).load(getImgId(currentData.category_id,false)).into(holder.bind.mainImg)
                holder.bind.localImgGroup.visibility=View.GONE
                holder.bind.statusTxtGroup.visibility=View.VISIBLE
                holder.bind.statusTxt.text=mContext.getString(R.string.has_complete)
                holder.bind.statusTxt.setBackgroundResource(R.drawable.bg_green_style_1)
                holder.bind.statusTxt.textColor=Color.parseColor("#87D26B")
            }
            else->{
                // Other statuses only set the icon and leave both group visibilities as the
                // recycled view last had them.
                Glide.with(mContext).load(getImgId(currentData.category_id,true)).into(holder.bind.mainImg)
            }
        }


    }
    // Maps a category id (1..15) to its icon, chosen by language and lock state
    private fun getImgId(catId:String?,isLock:Boolean):Int{
        var imgId=R.mipmap.ebk_com_ui_kid_blank
        if(catId!=null&&catId.isNotEmpty()){
            // A non-numeric id makes toInt throw NumberFormatException.
            val id=catId.toInt()
            // Out-of-range ids keep the blank icon: "16" or "0" gives ebk_com_ui_kid_blank, while
            // "3" with LAN_IS_DL true and isLock false gives noLockList[2], ebk_com_ui_kid_qhd.
            if(id in 1..15){
                if(App.LAN_IS_DL){
                    imgId=if(isLock){
                        lockList[id-1]
                    }else{
                        noLockList[id-1]
                    }
                }else{
                    imgId=if(isLock){
                        lockTwList[id-1]
                    }else{
                        noLockTwList[id-1]
                    }
                }
            }
            return imgId
        }else{
            return imgId
        }
    }
    override fun getItemCount(): Int {
        return dataList?.size ?: 0
    }
    inner class EbookKidTypeHomeViewHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        /**
         * Created once per holder, and onBindViewHolder reuses it for every position the holder
         * shows.
         */
        val bind=DataBindingUtil.bind<ItemEbookKidTypeHomeSingleListLayoutBinding>(itemView)
        init {
            bind?.rootLayout?.setOnClickListener {
                val data= dataList?:return@setOnClickListener
                // The position is read at tap time rather than at bind time, so rows that have
                // moved still report the right entry; NO_POSITION (-1) and stale indices are
                // rejected below.
                val position=bindingAdapterPosition
                if(position<0||position>= data.size){
                    return@setOnClickListener
                }
                onItemClickListener.itemClick(data[position])
            }
        }
    }
    /**
     * Called with the tapped entry from dataList and only for a position inside the current list.
     */
    interface OnItemClickListener{
        fun itemClick(bean:KidBookDetailBean.FunctionBean)
    }
}
