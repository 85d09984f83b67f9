/*
 * Shows one card per answer option in a multiple-choice challenge question and sizes each card to
 * fit the screen. It has two modes. While the `answer` list is empty, options in the caller's
 * `answerList` are styled as selected. Once `setAnswerTitle` fills `answer`, every card instead
 * shows a right or wrong badge, and unpicked cards are dimmed. Each bind also reapplies text,
 * image, size and a click handler gated by `isClick`.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

/**
 * `dataList` supplies one card per element. `answerList` holds the option names the user has
 * picked, and `onBindViewHolder` reads it directly.
 */
class ChallengeMultipleAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>,
    var answerList: MutableList<String>
) : RecyclerView.Adapter<ChallengeMultipleAdapter.MyViewHolder>() {
    /**
     * While this is null, taps on a card do nothing; set it through `setOnItemClick`.
     */
    private var onItemClick: ((bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Screen width is divided by `itemNum + 2` to get the card width, so this should be set before
     * binding; at 0 each card is half the screen wide.
     */
    var itemNum = 0
    /**
     * Height available for the list. Card heights are fractions of it, so at its default of 0 the
     * cards get zero height.
     */
    var totalHeight = 0
    private var currNum = -1
    /**
     * Correct option names. When this is non-empty, binding switches from selection styling to
     * right/wrong styling.
     */
    var answer = mutableListOf<String>()
    var isClick = true
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (answer.size > 0) {
            holder.imvStatus?.visibility = View.VISIBLE
            // This is a substring match: an answer string "ABC" marks options "A", "B" and "C" as
            // right. The `!!` throws if the option name is null.
            if (answer.find { it.contains(dataList[position].answers_optionname!!) } != null) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_imv
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_imv
            }
            // Options the user did not pick are dimmed once answers are revealed. Picked options
            // are set back to full alpha, so a recycled view does not stay dimmed.
            if (!answerList.contains(dataList[position].answers_optionname)) {
                holder.itemView.alpha = 0.3f
            } else {
                holder.itemView.alpha = 1f
            }
        } else {
            // Selection mode: picked options get white text and the select backgrounds, and the
            // status badge is hidden.
            if (answerList.size > 0 && answerList.contains(dataList[position].answers_optionname)) {
                holder.tvOption?.textColorResource = R.color.white
                holder.imvStatus?.visibility = View.GONE
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_multiple_select_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_multiple_select_imv
            } else {
                holder.imvStatus?.visibility = View.GONE
                holder.tvOption?.textColorResource = R.color.Color_59BAFA
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_imv
            }
        }
        // Example: a 1080 px screen with `itemNum` 3 gives 1080 / 5 = 216 px.
        var mWidth = ScreenUtils.getScreenWidth() / (itemNum + 2)
        // With more than four options, cards get 2/5 of `totalHeight`, and `clMain` is resized
        // only in that branch. Otherwise they get 2/3 of it.
        var mHeight = if (getItemCount() > 4) {
            val height = (totalHeight / 5) * 2
            holder.clMain?.layoutParams?.height = height
            height
        } else {
            (totalHeight / 3) * 2
        }

        // Option cards keep a height-to-width ratio of 836:692
        if (totalHeight < mHeight) {
            var maxHeight = totalHeight
            mHeight = maxHeight
            mWidth = (mHeight / (836f / 692f)).toInt()
        }
        // If the height implies a wider card than allowed, the height is cut. Example: height 400
        // implies width 331, which is over 216, so height becomes 216 × 836 / 692 = 260.
        if ((mHeight / (836f / 692f)).toInt() > mWidth) {
            mHeight = (mWidth * (836f / 692f)).toInt()
        }
        // The width is then recomputed from the final height and kept if narrower. In the example,
        // 260 gives 215, so the card is 215 × 260.
        var widthFromHeight = (mHeight * 692f / 836).toInt()
        if (widthFromHeight < mWidth) {
            mWidth = widthFromHeight
        }

        holder.llContent?.layoutParams?.width = mWidth
        holder.llContent?.layoutParams?.height = mHeight
        holder.tvOption?.text = dataList[position].answers_optionname
        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)

        // The handler captures this bind's `position`, so it stays correct only because every data
        // change here goes through `notifyDataSetChanged`.
        holder.itemView.setSingleClickListener {
            if (isClick && onItemClick != null) {
                onItemClick?.invoke(dataList[position]!!)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_multiple, parent, false)
        return MyViewHolder(view)
    }

    override fun getItemCount() = dataList.size

    fun setOnItemClick(click: (bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeMultipleAdapter {
        onItemClick = click
        return this
    }

    /**
     * Stores the number and rebinds every row.
     */
    fun setSelected(num: Int) {
        this.currNum = num
        notifyDataSetChanged()
    }

    /**
     * False makes taps ignored without removing the callback.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Copies the answers so later changes to the caller's list have no effect, then rebinds all
     * rows into reveal mode. Passing an empty list returns to selection styling.
     */
    fun setAnswerTitle(answers: List<String>) {
        answer.clear()
        answer.addAll(answers)
        notifyDataSetChanged()
    }

    /**
     * Looks up each view once when the holder is created. The fields stay null if the layout lacks
     * an id, which is why binding uses safe calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = null
        var tvOption: TextView? = null
        var llContent: ConstraintLayout? = null
        var rlOption: RelativeLayout? = null
        var imvStatus: ImageView? = null
        var clMain: ConstraintLayout? = null

        init {
            imvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
            tvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
            llContent = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_content)
            rlOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
            clMain = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
        }
    }
}
