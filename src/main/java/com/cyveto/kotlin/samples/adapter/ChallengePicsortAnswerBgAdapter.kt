/*
 * Draws the same ChallengePicsortAnswerBean tiles, but shows only a background image for each one,
 * with the picture and number views hidden. The background marks the tile whose position matches
 * currNum, which setSelected sets. Once an answer list is supplied, it shows a right or wrong
 * background instead, from comparing each entry with the bean's option name at the same index.
 * Every setter redraws all rows through notifyDataSetChanged, and taps pass the bean at that
 * position to the callback from setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean

import org.jetbrains.anko.imageResource

class ChallengePicsortAnswerBgAdapter(context: Context?, dataList: List<ChallengePicsortAnswerBean>) :
    RecyclerView.Adapter<ChallengePicsortAnswerBgAdapter.MyViewHolder>() {
    var context: Context? = context

    var answerList: MutableList<String> = arrayListOf()

    var dataList: List<ChallengePicsortAnswerBean> = dataList

    private var onItemClick: ((ChallengePicsortAnswerBean) -> Unit)? = null

    /**
     * Starts at -1, which matches no position, so no tile is highlighted until setSelected is
     * called.
     */
    private var currNum: Int = -1

    var answer :String? =null

    /**
     * Redraws all rows, not just the new one, so the tile that was highlighted before gets its
     * plain background back.
     */
    public fun setSelected(num: Int) {
        this.currNum = num
        notifyDataSetChanged()
    }

    public fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * A non-empty list switches every tile to result backgrounds; an empty list returns them to
     * selection backgrounds.
     */
    public fun setAnswerListData(answerList: List<String>) {
        this.answerList.clear()
        this.answerList.addAll(answerList!!)
        notifyDataSetChanged()
    }

    /**
     * Used as both tile width and height, only when more than six items are shown.
     */
    public fun setItemsWidth(isShow :Int){
        itemWidth = isShow
        notifyDataSetChanged()

    }

    public var itemWidth = 0


    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg: ImageView? = null
        var rlItem: ConstraintLayout? = null
        var imvPic: ImageView? = null
        var imvStatus: ImageView? = null
        var tvNum: TextView? = null

        init {
            imvBg = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
            rlItem = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
            imvPic = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
            tvNum = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var itemView =
            LayoutInflater.from(context).inflate(R.layout.item_challenge_picsort_answer, parent, false)

        return MyViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Tiles are forced square at itemWidth only when there are seven or more items.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.width = itemWidth
            holder.rlItem?.layoutParams?.height = itemWidth
        }


        // Exactly one tile, the one whose position equals currNum, gets the highlighted
        // background; all others get the plain one.
        if (currNum == position){
            holder.imvBg?.imageResource = R.mipmap.clg_com_bg_ixxbk
        }else{
            holder.imvBg?.imageResource = R.mipmap.clg_com_bg_lxxbk
        }

        // Hidden on every bind, so this adapter shows only backgrounds.
        holder.imvPic?.visibility = View.GONE
        holder.tvNum?.visibility = View.GONE

        // Runs after the selection check, so results override the highlight: with currNum 2, tile
        // 2 shows the right or wrong background rather than the selected one.
        if (answerList.size > 0) {

            if (answerList.get(position) == this.dataList!![position]?.answers_optionname) {
                holder.imvBg?.imageResource = R.mipmap.clg_com_bg_vxxbk
            } else {
                holder.imvBg?.imageResource = R.mipmap.clg_com_bg_rxxbk
            }
        }

        // The bean is looked up by the position captured when this row was bound.
        holder.itemView?.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList.get(position))
            }
        }
    }

    /**
     * Returns the adapter so setup calls can be chained.
     */
    fun setOnItemClick(itemCallBack: (ChallengePicsortAnswerBean) -> Unit): ChallengePicsortAnswerBgAdapter {
        this.onItemClick = itemCallBack
        return this

    }
}
