/*
 * Draws only the background frame for each cell of the same item layout the picture-answer list
 * uses, and keeps the picture itself hidden. The frame depends on the selected index currNum set
 * by setSelected; once an item's isRight is no longer "-1", a right or wrong frame replaces it.
 * Taps go to the callback registered through setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean

class ClgRyderFillPicAnswerBgAdapter (var context: Context?, var dataList: List<ClgRyderLinkOptionBean>) :
    RecyclerView.Adapter<ClgRyderFillPicAnswerBgAdapter.MyViewHolder>() {

    private var onItemClick: ((bean: ClgRyderLinkOptionBean) -> Unit)? = null
    private var currNum = -1

    var answer: String? = null
    var answerList = mutableListOf<String>()
    var itemWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_clg_ryder_picsort_answer, parent, false)
        )


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only the row equal to currNum gets the highlighted frame; currNum starts at -1, so no
        // row is highlighted until setSelected is called.
        if (currNum == position) {
            holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_ryder_ixxbk)
        } else {
            holder.imvBg?.setImageResource(R.mipmap.clg_com_ryder_select_bg)
        }
        // The picture view is hidden in every row, because this adapter shows frames only.
        holder.imvPic?.visibility = View.GONE
        // Runs after the selection frame is set, so a returned result overrides the highlight:
        // isRight "1" gives the right frame, and any other value but "-1" gives the wrong one.
        if (dataList[position].isRight != "-1") {//答案回传了
            if (dataList[position].isRight == "1") {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_vxxbk)
            } else {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_rxxbk)
            }
        }
        // The tapped bean is the one at the position captured when the row was last bound.
        holder.itemView?.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList[position]!!)
            }
        }
    }

    /**
     * Rebinds every row so that both the previously selected row and the newly selected one redraw
     * their frames.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setAnswerListData(list: List<String>) {
        this.answerList.clear()
        this.answerList.addAll(list)
        notifyDataSetChanged()
    }

    fun setItemsWidth(isShow: Int) {
        itemWidth = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlItem: ConstraintLayout? = null
        var imvBg: ImageView? = null
        var imvPic: ImageView? = null
        var imvStatus: ImageView? = null


        init {
            rlItem = itemView.findViewById(R.id.rl_item)
            imvBg = itemView.findViewById(R.id.imv_bg)
            imvPic = itemView.findViewById(R.id.imv_pic)
            imvStatus = itemView.findViewById(R.id.imv_status)
        }
    }

    fun setOnItemClick(click: (bean: ClgRyderLinkOptionBean) -> Unit): ClgRyderFillPicAnswerBgAdapter {
        this.onItemClick = click
        return this
    }

}
