/*
 * Binds a list of ChallengePicsortAnswerBean items into numbered square tiles in a RecyclerView.
 * Each tile shows its option picture only while the bean's answer_select flag is set. Once an
 * answer list is supplied, each tile also shows a status icon from comparing that list's entry
 * with the bean's option name at the same index. The setters store their value and then call
 * notifyDataSetChanged, so every visible row is redrawn with the new state. Clicks pass the bean
 * at the tapped position to a callback registered through setOnItemClick.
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
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

class ChallengePicsortAnswerAdapter(context: Context?, dataList: List<ChallengePicsortAnswerBean>) :
    RecyclerView.Adapter<ChallengePicsortAnswerAdapter.MyViewHolder>() {
    var context: Context? = context

    /**
     * Read index by index against dataList, so entry i is checked only against the bean at
     * position i; while it is empty, no status icons are shown.
     */
    var answerList: MutableList<String> = arrayListOf()

    var dataList: List<ChallengePicsortAnswerBean> = dataList

    private var onItemClick: ((ChallengePicsortAnswerBean) -> Unit)? = null

    private var currNum: Int = -1

    var answer :String? =null

    public fun setSelected(num: Int) {
        this.currNum = num
        notifyDataSetChanged()
    }

    public fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * Clears and refills the existing list instead of replacing the reference, then redraws every
     * row; passing an empty list hides all status icons again.
     */
    public fun setAnswerListData(answerList: List<String>) {
        this.answerList.clear()
        this.answerList.addAll(answerList!!)
        notifyDataSetChanged()
    }

    /**
     * The value is used as both width and height of each tile, but only when the adapter holds
     * more than six items.
     */
    public fun setItemsWidth(isShow :Int){
        itemWidth = isShow
        notifyDataSetChanged()

    }

    public var itemWidth = 0


    /**
     * Looks up the child views once when the holder is created, so binding a recycled row does not
     * search the view tree again.
     */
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
        // Numbers start at one, so position 0 shows "1".
        holder.tvNum?.text = (position + 1).toString()

        // Seven or more items make each tile a square of itemWidth pixels; with six or fewer, the
        // size from the layout file is kept.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.width = itemWidth
            holder.rlItem?.layoutParams?.height = itemWidth
        }

        if (dataList!![position].answer_select) {
            holder.imvPic?.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                context,
                holder.imvPic,
                this.dataList!![position]?.answers_optionimg
            )
        } else {
            holder.imvPic?.visibility = View.GONE
        }
        // For example, if answerList[2] equals the option name of dataList[2], tile 3 gets the
        // right icon; any other string gets the other icon.
        if (answerList.size > 0) {
            holder.imvStatus?.visibility = View.VISIBLE
            if (answerList.get(position) == this.dataList!![position]?.answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_rightgr
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_focusre
            }
        } else {
            holder.imvStatus?.visibility = View.GONE
        }
        // This adapter never shows the background view.
        holder.imvBg?.visibility = View.INVISIBLE

        // The lambda captures the position at bind time and passes the bean found at that index
        // when tapped.
        holder.itemView?.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList.get(position))
            }
        }
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    fun setOnItemClick(itemCallBack: (ChallengePicsortAnswerBean) -> Unit): ChallengePicsortAnswerAdapter {
        this.onItemClick = itemCallBack
        return this

    }
}
