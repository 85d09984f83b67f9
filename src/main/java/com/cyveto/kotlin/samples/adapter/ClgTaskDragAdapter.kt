/*
 * Binds option beans to picture-choice cells laid out in one row. Each cell's width is the screen
 * width split across the item count plus two. Each cell's height is the caller-set totalHeight,
 * clamped to that width by a fixed ratio. One position at a time can be marked through
 * setSelected, which dims that cell to 30% alpha and swaps its text colour and backgrounds, while
 * the other cells use the normal style. Both setSelected and setIsShowAnswer rebind the whole
 * list, so a change shows at once.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.setTextColorResource

class ClgTaskDragAdapter(context: Context?, dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
        RecyclerView.Adapter<ClgTaskDragAdapter.MyViewHolder>() {
    var context = context
    var dataList = dataList
    var answer: String? = null
    /**
     * Position of the marked cell; -1 marks none, because no adapter position is negative.
     */
    private var currNum = -1
    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Cell height in pixels set by the caller; it is 0 by default, so cells have zero height until
     * it is assigned.
     */
    var totalHeight = 0
    var isShowAnswer: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice, parent, false)

        return MyViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemWidthNum = itemCount
        // Width per cell: a 1080 px screen with 4 items gives 1080 / 6 = 180 px, so the four cells
        // together span 720 px, two slots short of the screen.
        val i = ScreenUtils.getScreenWidth() / (itemWidthNum+2)
        var totalHeight = totalHeight
        // The outer container takes the unclamped field value and only the inner content below is
        // clamped, so the container can be taller than its content.
        holder.clMain?.layoutParams?.height = totalHeight
        // keep the item's height-to-width ratio within the available width
        totalHeight = if (((totalHeight/1.208092486f).toInt()>i)) {
            (i * 1.208092486f).toInt()
        }else{
            totalHeight
        }


        // With totalHeight 600 and width 180, 600 / 1.208092486 is about 496, which exceeds 180,
        // so the height becomes 180 × 1.208092486, about 217. A height of 200 gives 165, which is
        // not above 180, so it stays 200.
        holder.llContent?.layoutParams?.width = i
        holder.llContent?.layoutParams?.height = totalHeight
        holder.tvOption?.text = dataList[position]?.answers_optionname

        // This is called on every bind, so the image is requested again each time a holder is
        // reused.
        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)

        // Every bind sets the alpha, colour and backgrounds explicitly in both branches, so a
        // recycled holder never keeps the look of the cell it showed before.
        if (currNum != position) {
            holder.llContent?.alpha = 1f
            holder.tvOption?.setTextColorResource(R.color.Color_59BAFA)
            holder.tvOption?.setBackgroundResource(R.drawable.bg_challenge_picchoice_normal_option)
            holder.rlOption?.setBackgroundResource(R.drawable.bg_challenge_picchoice_normal_imv)
        }
        else {
            holder.llContent?.alpha = 0.3f
            holder.tvOption?.setTextColorResource(R.color.white)
            holder.tvOption?.setBackgroundResource(R.drawable.bg_challenge_multiple_select_option)
            holder.rlOption?.setBackgroundResource(R.drawable.bg_challenge_multiple_select_imv)
        }
        holder.itemView?.setSingleClickListener {
        }
    }

    /**
     * Stores the marked position and rebinds all rows, so the old marked row reverts and the new
     * one dims; pass -1 to clear the mark.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setIsShowAnswer(isShow: Boolean) {
        isShowAnswer = isShow
        notifyDataSetChanged()
    }

    /**
     * Stores the callback and returns this adapter so that calls can be chained.
     */
    fun setOnItemClick(click: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ClgTaskDragAdapter {
        this.onItemClick = click
        return this
    }

    /**
     * Looks up each child view once per holder by id. A field stays null if the inflated layout
     * lacks that id, and the bind code skips null views through safe calls.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = null
        var tvOption: TextView? = null
        var llContent: LinearLayout? = null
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
