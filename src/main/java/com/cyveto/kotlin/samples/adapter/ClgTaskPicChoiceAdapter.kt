/*
 * Binds option beans to tappable picture-choice cells whose size is worked out at bind time from
 * the screen width, the caller-set totalHeight and itemWidthNum, keeping one fixed height-to-width
 * ratio. Both itemWidthNum and totalHeight start at 0, so cell size depends on setting them before
 * binding. Tapping a cell's image while isClick is true marks that position through setSelected.
 * That rebinds all rows so only the tapped one shows the selected colours, and then the tapped
 * bean is passed to the callback given to setOnItemClick.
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
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.setTextColorResource

class ClgTaskPicChoiceAdapter(context: Context?, dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
        RecyclerView.Adapter<ClgTaskPicChoiceAdapter.MyViewHolder>() {
    var context = context
    var dataList = dataList
    var answer: String? = null
    /**
     * Marked position; -1 means no cell is marked.
     */
    private var currNum = -1
    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    var totalHeight = 0
    /**
     * When false, taps on the image neither mark the cell nor call the callback.
     */
    var isClick = true
    /**
     * Divisor for the cell width, screen width / (itemWidthNum + 1); while it is 0, a cell gets
     * the full screen width.
     */
    var itemWidthNum = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflate = LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice, parent, false)

        return MyViewHolder(inflate)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (currNum == position) {
            holder.tvOption?.setTextColorResource(R.color.white)
            // The status icon is hidden in both branches.
            holder.imvStatus?.visibility = View.GONE
            holder.tvOption?.setBackgroundResource(R.drawable.bg_challenge_multiple_select_option)
            holder.rlOption?.setBackgroundResource(R.drawable.bg_challenge_multiple_select_imv)
        } else {
            holder.imvStatus?.visibility = View.GONE
            holder.tvOption?.setTextColorResource(R.color.Color_59BAFA)
            holder.tvOption?.setBackgroundResource(R.drawable.bg_challenge_picchoice_normal_option)
            holder.rlOption?.setBackgroundResource(R.drawable.bg_challenge_picchoice_normal_imv)
        }
        // A 1080 px screen with itemWidthNum 5 gives each cell 1080 / 6 = 180 px.
        var i = ScreenUtils.getScreenWidth() / (itemWidthNum+1)
        var totalHeight = totalHeight
        // Above four items, the phone path keeps the field height and sets the image container to
        // half of it. On a tablet, the height is also halved first and the width is derived from
        // it.
        if (itemCount > 4) {
            if (App.isPad()) {
                totalHeight /= 2
                i = (totalHeight / 1.208092486f).toInt()
            }
            holder.clImv?.layoutParams?.height = this.totalHeight.div(2)
        } else {
            // With four or fewer items, height follows width: a cell 180 px wide gives 180 ×
            // 1.208092486, about 217 px.
            totalHeight = (i * 1.208092486f).toInt()
        }
        // The caller's totalHeight is an upper bound. If the derived height exceeds it, the height
        // is capped and the width is recomputed, so a cap of 200 against 217 gives a width of 200
        // / 1.208092486, about 165.
        totalHeight = if ((this.totalHeight < totalHeight)) {
            i = (this.totalHeight / 1.208092486f).toInt()
            this.totalHeight
        } else {
            totalHeight
        }
        // keep the item's height-to-width ratio within the available width
        totalHeight = if (((totalHeight / 1.208092486f).toInt() > i)) {
            (i * 1.208092486f).toInt()
        }else{
            totalHeight
        }


        // Applied after both clamps. With the numbers above, the content ends at 165 × 200 px, and
        // the final check leaves it as it is because 165 is not above 165.
        holder.llContent?.layoutParams?.width = i
        holder.llContent?.layoutParams?.height = totalHeight
        holder.tvOption?.text = dataList[position]?.answers_optionname

        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)


        // Only the image takes taps, and position is the value captured at bind time. setSelected
        // runs before the callback, so the marked position is already updated when the caller
        // receives the bean.
        holder.imvOption?.setSingleClickListener {
            if (isClick) {
                setSelected(position)
                this@ClgTaskPicChoiceAdapter.onItemClick?.invoke(dataList[position])
            }
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }
    /**
     * While itemWidthNum is below 4, it is set to 5, or to 4 on a tablet, giving 6 or 5 slots in
     * the width division. Once it is 4 or more, later calls leave it as it is.
     */
    fun setWidthNum(num:Int){
        if(this.itemWidthNum<4){
            itemWidthNum=5
            if (App.isPad()) {
                itemWidthNum = 4
            }
        }

    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setOnItemClick(click: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ClgTaskPicChoiceAdapter {
        this.onItemClick = click
        return this
    }

    /**
     * Takes effect on the next tap without a rebind, because the listener reads the field when it
     * fires.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Finds each child view once by id; cl_main is held as clImv, the container whose height is
     * halved when there are more than four items.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = null
        var tvOption: TextView? = null
        var llContent: LinearLayout? = null
        var rlOption: RelativeLayout? = null
        var imvStatus: ImageView? = null
        var clImv: ConstraintLayout? = null

        init {
            imvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
            tvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
            llContent = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_content)
            rlOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
            clImv = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
        }
    }
}
