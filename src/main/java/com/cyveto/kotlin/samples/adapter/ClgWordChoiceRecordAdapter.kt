/*
 * Renders the options of a word-choice question as a RecyclerView list and, once one is picked,
 * shows which options are right or wrong. The caller stores the correct option name with
 * setAnswerTitle and a width mode with setWidthNum. It then reports the picked option name through
 * setSelected, which records that row's index and rebinds every row. Each bind reads the index,
 * the stored answer and the width mode, so all three should be set before that rebind.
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

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

/**
 * 单词选择题选项adapter
 */
class ClgWordChoiceRecordAdapter(
    var context: Context,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) : RecyclerView.Adapter<ClgWordChoiceRecordAdapter.MyViewHolder>() {

    /**
     * Width mode: 1 makes each option dp_255 wide, and any other value makes it dp_225.
     */
    var itemWidthNum = 0
    /**
     * Name of the correct option; after a pick, rows whose answers_optionname equals it get the
     * right style and the rest get the wrong style.
     */
    var answer: String? = null

    /**
     * Row index of the picked option; -1 means nothing is picked yet, so rows keep the neutral
     * backgrounds.
     */
    private var currNum = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_challenge_word_choice,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 选中、未选中样式
        if (currNum == position) {
            holder.imvStatus?.visibility = View.VISIBLE
            holder.rlContent?.alpha = 1f
            // The picked row is marked by whether it is itself the correct option.
            if (answer == dataList[position].answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.rlOptionContent?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_right_imv
                holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosesuccess
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.rlOptionContent?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_wrong_imv
                holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosefault
            }
        } else {
            // Neutral styles are applied first because a recycled holder may still carry another
            // row's styling.
            holder.imvStatus?.visibility = View.GONE
            holder.rlOptionContent?.backgroundResource =
                R.drawable.bg_challenge_picchoice_normal_imv
            holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosenomal
            // After a pick, every other row is dimmed and still marked right or wrong. Example:
            // options A–D, answer B, pick C gives C full opacity with the wrong style, B dimmed
            // with the right style, and A and D dimmed with the wrong style.
            if (currNum > -1) {
                holder.rlContent?.alpha = 0.3f
                holder.imvStatus?.visibility = View.VISIBLE
                if (answer == dataList[position].answers_optionname) {
                    holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                    holder.rlOptionContent?.backgroundResource =
                        R.drawable.bg_challenge_picchoice_right_imv
                    holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosesuccess
                } else {
                    holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                    holder.rlOptionContent?.backgroundResource =
                        R.drawable.bg_challenge_picchoice_wrong_imv
                    holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosefault
                }
            }
        }

        // 选项宽度
        if (itemWidthNum == 1) {
            holder.rlContent?.layoutParams?.width =
                context.resources.getDimensionPixelOffset(R.dimen.dp_255)
        } else {
            holder.rlContent?.layoutParams?.width =
                context.resources.getDimensionPixelOffset(R.dimen.dp_225)
        }

        // 设置内容
        holder.tvOption?.text = dataList[position].answers_optionname
        holder.tvOptionContent?.text = dataList[position].answers_option
    }

    fun setSelected(answer: String?) {
        // If several options share the name, the last match wins; if none matches, currNum keeps
        // its previous value.
        for (i in 0 until dataList.size) {
            if (dataList[i].answers_optionname == answer) {
                currNum = i
            }
        }
        // Every row is rebound because one pick changes how all rows look.
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    fun setWidthNum(num: Int) {
        itemWidthNum = num
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClick(click: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ClgWordChoiceRecordAdapter {
        onItemClick = click
        return this
    }


    /**
     * The row's views are looked up once per inflated layout; they are nullable, so binding uses
     * safe calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(R.id.imv_option)
        var tvOption: TextView? = itemView.findViewById(R.id.tv_option)
        var tvOptionContent: TextView? = itemView.findViewById(R.id.tv_option_content)
        var rlContent: RelativeLayout? = itemView.findViewById(R.id.rl_content)
        var rlOption: RelativeLayout? = itemView.findViewById(R.id.rl_option)
        var rlOptionContent: RelativeLayout? = itemView.findViewById(R.id.rl_option_content)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }
}
