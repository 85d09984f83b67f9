/*
 * Binds a list of answer slots in a RecyclerView and paints each slot's background and line image
 * from one of three states: normal, selected at currNum, or, once an answer list is supplied,
 * correct or wrong per position. Callers drive it through setSelected, setAnswerListData and
 * setItemsWidth, each of which redraws every row, and receive taps through the callback given to
 * setOnItemClick.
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

class ChallengeGinnyPicsortAnswerBgAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengePicsortAnswerBean>
) :
    RecyclerView.Adapter<ChallengeGinnyPicsortAnswerBgAdapter.MyViewHolder>() {
    /**
     * Index of the highlighted slot; -1 matches no position, so nothing starts selected.
     */
    private var currNum = -1
    var answer: String? = null
    /**
     * Side length in pixels applied to each slot when there are more than six; it stays 0 until
     * setItemsWidth is called, so that call must come first in that case.
     */
    var itemWidth = 0
    /**
     * Compared position by position with dataList; while non-empty it must hold at least as many
     * entries as dataList, or binding throws IndexOutOfBoundsException.
     */
    var answerList= mutableListOf<String>()

    private var onItemClick: ((ChallengePicsortAnswerBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg = itemView.findViewById<ImageView>(R.id.imv_bg)
        var rlItem = itemView.findViewById<ConstraintLayout>(R.id.rl_item)
        var imvPic = itemView.findViewById<ImageView>(R.id.imv_pic)
        var tvNum = itemView.findViewById<TextView>(R.id.tv_num)
        var imvStatus = itemView.findViewById<ImageView>(R.id.imv_status)
        var imvLine = itemView.findViewById<ImageView>(R.id.imv_line)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_picsort_answer_ginny, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Six items or fewer keep the layout's own size; above that each slot becomes an itemWidth
        // square, e.g. seven items with itemWidth 120 give 120 by 120.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.width = itemWidth
            holder.rlItem?.layoutParams?.height = itemWidth
        }

        if(currNum==position){
            holder.imvBg?.imageResource=R.mipmap.clg_com_kid_xz
            holder.imvLine?.imageResource=R.drawable.bg_clg_ginny_option_selected
        }else{
            holder.imvBg?.imageResource=R.mipmap.clg_com_kid_wx
            holder.imvLine?.imageResource=R.drawable.bg_clg_ginny_option_normal
        }
        // Picture and number views are hidden on every bind, so only the background and line
        // images change per row.
        holder.imvPic?.visibility=View.GONE
        holder.tvNum?.visibility=View.GONE

        // Result marking runs after the selection styling, so a graded slot shows green or red
        // even when it is also currNum.
        if(answerList.size>0){
            if(answerList[position]==dataList[position].answers_optionname){
                holder.imvBg?.imageResource=R.mipmap.clg_com_kid_zq
                holder.imvLine?.imageResource=R.drawable.bg_clg_ginny_option_green
            }else{
                holder.imvBg?.imageResource=R.mipmap.clg_com_kid_cw
                holder.imvLine?.imageResource=R.drawable.bg_clg_ginny_option_red
            }
        }

        // The click hands over the bean at the position captured when this row was bound.
        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String){
        this.answer=answer
    }

    fun setItemsWidth(isShow: Int) {
        itemWidth = isShow
        notifyDataSetChanged()
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again.
     */
    fun setAnswerListData(list: MutableList<String>) {
        answerList.clear()
        answerList.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    /**
     * Returns the adapter so the registration can be chained after construction.
     */
    fun setOnItemClick(click: (ChallengePicsortAnswerBean) -> Unit): ChallengeGinnyPicsortAnswerBgAdapter {
        onItemClick = click
        return this
    }
}
