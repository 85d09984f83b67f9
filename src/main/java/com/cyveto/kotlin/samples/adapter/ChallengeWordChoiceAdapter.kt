/*
 * Shows the options of a choice question as a list and, once one is picked, marks every row
 * against the stored answer. A tap on an option's content area, when isClick is true, passes that
 * option to the callback given to setOnItemClick and then records its position in currNum through
 * setSelected, which rebinds every row. onBindViewHolder reads currNum, answer and itemWidthNum on
 * each bind, so the answer and the width type should be set before the list is shown or before a
 * rebind.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ChallengeWordChoiceAdapter(
    var context: Context,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ChallengeWordChoiceAdapter.MyViewHolder>() {
    /**
     * Adapter position of the picked option, or -1 while none is picked; only setSelected changes
     * it.
     */
    private var currNum = -1;

    /**
     * 答案
     */
    var answer: String? = null;

    /**
     * item宽度类型，为1时使用较宽的宽度
     */
    var itemWidthNum: Int = 0

    /**
     * 是否可点击
     */
    var isClick = true;

    private var onItemClick: ((bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.item_challenge_word_choice,
                parent,
                false
            )
        return MyViewHolder(view)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Alpha is set back to 1 first, so a recycled view does not keep 0.3 after the pick moves.
        holder.itemView?.alpha = 1f
        // After a pick, every row gets a status icon and right-or-wrong styling, and all rows
        // except the picked one are dimmed to 0.3.
        if (currNum > -1) {
            if (currNum != position) {
                holder.itemView?.alpha = 0.3f
            }
            holder.imvStatus?.visibility = View.VISIBLE
            // The styling follows the answer, not the pick: with answer "B" and the user tapping
            // option "A", row A stays at full alpha with wrong styling while row B is dimmed with
            // right styling.
            if (answer == dataList[position].answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_right_imv
                holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosesuccess
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_imv
                holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosefault
            }
        } else {
            holder.imvStatus?.visibility = View.GONE
            holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_imv
            holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosenomal
        }
        // Only a value of 1 selects the wider dp_255 width; any other value, including the default
        // 0, uses dp_225.
        if (itemWidthNum == 1) {
            holder.rlContent?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dp_255)
        } else {
            holder.rlContent?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dp_225)
        }
        holder.tvOption?.text = dataList[position].answers_optionname
        holder.tvOptionContent?.text = dataList[position].answers_option
        holder.rlOptionContent?.setSingleClickListener {
            if (isClick) {
                // The callback runs before setSelected, so at that moment currNum still holds the
                // earlier pick, or -1.
                onItemClick?.invoke(dataList[position]);
                setSelected(position)
            }
        }

    }

    /**
     * Unlike a toggle, tapping the same position again keeps it picked; the full
     * notifyDataSetChanged is needed because every row's alpha and styling depend on currNum.
     */
    fun setSelected(i: Int) {
        this.currNum = i
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(R.id.imv_option)
        var tvOption: TextView? = itemView.findViewById(R.id.tv_option)
        var tvOptionContent: TextView? = itemView.findViewById(R.id.tv_option_content)
        var rlContent: RelativeLayout? = itemView.findViewById(R.id.rl_content)
        var rlOption: RelativeLayout? = itemView.findViewById(R.id.rl_option)
        var rlOptionContent: RelativeLayout? = itemView.findViewById(R.id.rl_option_content)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }

    fun setWidthNum(num: Int) {
        this.itemWidthNum = num;
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer;
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeWordChoiceAdapter {
        onItemClick = click;
        return this;
    }

    /**
     * With false, taps on options neither reach the callback nor change the pick.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick;
    }
}
