/*
 * Renders each option of a picture-answer list in a shared item layout, showing either the
 * dragged-in picture, the selected option picture or an empty cell. Once an item's isRight is no
 * longer "-1", it draws a right or wrong mark on top. The host sets flags such as
 * isShowAnswerLater and showRight, and calls setSelected or setAnswerListData; both reset the
 * reveal counter answerNum before rebinding every row. With isShowAnswerLater on, marks are posted
 * to a Handler with staggered delays instead of being drawn during the bind. Item taps go to the
 * callback registered through setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ClgRyderFillPicAnswerAdapter(var context: Context?, var dataList: List<ClgRyderLinkOptionBean>) :
    RecyclerView.Adapter<ClgRyderFillPicAnswerAdapter.MyViewHolder>() {

    /**
     * Null until setOnItemClick is called, so taps do nothing before then.
     */
    private var onItemClick: ((bean: ClgRyderLinkOptionBean) -> Unit)? = null
    private var currNum = -1
    /**
     * When true, right/wrong marks are posted with delays in onBindViewHolder; when false they are
     * drawn straight away during the bind.
     */
    var isShowAnswerLater: Boolean = false
    var answerNum = -1
    /**
     * Only setShowRight turns this on; while it is false, dragged items with a result show no
     * status icon.
     */
    var showRight: Boolean = false
    var answer: String? = null
    var answerList = mutableListOf<String>()
    var itemWidth = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder =
        MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_clg_ryder_picsort_answer, parent, false)
        )


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // is_Drag is checked first, so an item that is both dragged and answer_select shows
        // answers on the white background, not answers_optionimg.
        if (dataList[position].is_Drag) {
            holder.imvPic?.visibility = View.VISIBLE
            holder.imvZi?.visibility = View.VISIBLE
            holder.imvZi?.setImageResource(R.drawable.bg_white_r_40)
            ImageUtil.loadNotPlace(context,holder.imvPic, dataList[position]?.answers)
        } else if (dataList[position].answer_select) {
            holder.imvPic?.visibility = View.VISIBLE
            holder.imvZi?.setImageResource(R.mipmap.clg_com_ryder_select_zi)
            holder.imvZi?.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(context,holder.imvPic, dataList[position]?.answers_optionimg)
        } else {
            // With neither flag set the cell is empty, and both the picture and its overlay are
            // removed from layout.
            holder.imvPic?.visibility = View.GONE
            holder.imvZi?.visibility = View.GONE
        }

        if (dataList[position].isRight != "-1") {//答案回传了

            // A dragged item keeps its status icon hidden until showRight is true, even when
            // isRight already holds a result; every other item with a result gets a mark.
            if (dataList[position].is_Drag && !showRight) {
                holder.imvStatus?.visibility = View.GONE
            } else {
                if (isShowAnswerLater) {
                    // Each bind that reaches here takes the next slot in the reveal sequence; from
                    // the starting value of -1 the first such item gets slot 0, so delays run 0,
                    // 500, 1000 ms. setSelected and setAnswerListData reset the counter before
                    // they rebind.
                    answerNum++
                    // Reveal each answer one after another, 500 ms apart
                    Handler().postDelayed(Runnable {
                        // By the time the delay runs, the holder may have been recycled for
                        // another row; comparing adapterPosition with the bound position keeps the
                        // mark from landing on the wrong item.
                        if (holder.adapterPosition != position) return@Runnable
                        // Only the string "1" counts as right; any other value apart from "-1",
                        // such as "0", takes the red branch.
                        if (dataList[position].isRight == "1") {
                            holder.imvZi?.setImageResource(R.mipmap.clg_com_ryder_select_green)
                            holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_rightgr)
                        } else {
                            holder.imvZi?.setImageResource(R.mipmap.clg_com_ryder_select_red)
                            holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_focusre)
                        }
                        holder.imvStatus?.visibility = View.VISIBLE
                        holder.imvZi?.visibility = View.VISIBLE
                    }, (answerNum * 500).toLong())
                }else{
                    if (dataList[position].isRight == "1") {
                        holder.imvZi?.setImageResource(R.mipmap.clg_com_ryder_select_green)
                        holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_rightgr)
                    } else {
                        holder.imvZi?.setImageResource(R.mipmap.clg_com_ryder_select_red)
                        holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_focusre)
                    }
                    holder.imvStatus?.visibility = View.VISIBLE
                    holder.imvZi?.visibility = View.VISIBLE
                }
            }
        } else {
            // The status icon is cleared explicitly because a recycled holder may still carry a
            // mark from the item it showed before.
            holder.imvStatus?.visibility = View.GONE
        }
        // INVISIBLE rather than GONE, so the frame is not drawn but still takes its space and the
        // cell keeps its size.
        holder.imvBg?.visibility = View.INVISIBLE
        // The listener captures position from this bind, so a tap reports the bean that was at
        // that index when the row was last bound.
        holder.itemView?.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList[position]!!)
            }
        }
    }

    /**
     * Stores the index and rebinds every row; answerNum goes back to -1 so the reveal sequence
     * starts again from zero delay.
     */
    fun setSelected(i: Int) {
        currNum = i
        answerNum = -1
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter, so the change appears only on the next rebind, for example
     * after setSelected.
     */
    fun setShowRight() {
        this.showRight = true
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setAnswerListData(list: List<String>) {
        this.answerList.clear()
        this.answerList.addAll(list)
        answerNum = -1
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
        var imvZi: ImageView? = null
        var imvStatus: ImageView? = null


        init {
            rlItem = itemView.findViewById(R.id.rl_item)
            imvBg = itemView.findViewById(R.id.imv_bg)
            imvPic = itemView.findViewById(R.id.imv_pic)
            imvStatus = itemView.findViewById(R.id.imv_status)
            imvZi = itemView.findViewById(R.id.imv_zi)
        }
    }

    /**
     * Returns the adapter so the call can be chained right after construction.
     */
    fun setOnItemClick(click: (bean: ClgRyderLinkOptionBean) -> Unit): ClgRyderFillPicAnswerAdapter {
        this.onItemClick = click
        return this
    }

}
