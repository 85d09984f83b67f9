/*
 * Lays out picture-and-label options side by side and sizes each from the screen width and
 * totalHeight. Once the answer is revealed, each option is restyled as right or wrong. The host
 * supplies totalHeight and the answer, registers setOnItemClick, then calls setIsShowAnswer(true)
 * to rebind every row. A click stores its position in currNum and forwards the option, and the
 * reveal dims every other position.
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
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ChallengeDragAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>,
) :
    RecyclerView.Adapter<ChallengeDragAdapter.MyViewHolder>() {
    var totalHeight = 0
    private var answer: String? = null
    /**
     * While this stays -1 because nothing was clicked, the reveal dims every option.
     */
    private var currNum = -1
    var isShowAnswer: Boolean = false
    private var onItemClick: ((dataBean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
        var tvOption: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
        var llContent: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_content)
        var rlOption: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        var clMain: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice, parent, false)
        return MyViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A recycled row may still carry 0.3 alpha from an earlier bind, so opacity is reset
        // before the reveal check.
        holder.itemView?.alpha = 1f
        if (isShowAnswer) {
            holder.imvStatus?.visibility = View.VISIBLE
            // A matching name gets the right-answer backgrounds on both the label and the image
            // frame; every other option gets the wrong-answer ones.
            if (answer == dataList[position]?.answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_imv
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_imv
            }
            //让其他选项变透明
            if (currNum!=position){
                holder.itemView?.alpha=0.3f
            }
        }
        // Width shrinks as the option count grows, with two extra slots in the divisor. For
        // example, a 1080-pixel screen with three options gives 1080 / 5 = 216.
        val screenWidth: Int = ScreenUtils.getScreenWidth() / (itemCount+2) //根据选项数量决定宽度
        val optionWidth: Int = screenWidth
        val mTempHeight: Int = totalHeight
        if (holder.clMain != null) {
            // The outer container always takes the full totalHeight; only the inner content box
            // below is reduced.
            holder.clMain!!.layoutParams?.height = mTempHeight
        }

        val width: Int = optionWidth
        // width implied by the full height at the fixed height/width ratio
        val height = (mTempHeight / 1.2080925f).toInt()

        // Worked case: with totalHeight 500 and width 216, 500 / 1.2080925 ≈ 413, which is above
        // 216, so the box height becomes 216 × 1.2080925 ≈ 260. With totalHeight 200, the result ≈
        // 165 stays under 216, so the full 200 is kept.
        val calculateHeight = if (height > optionWidth) { //计算出来的长度超过最大宽度
            (optionWidth * 1.2080925f).toInt()
        } else mTempHeight

        if (holder.llContent != null) {
            // The content box always gets the computed option width, whichever height branch was
            // taken.
            holder.llContent!!.layoutParams?.width = width
        }
        if (holder.llContent != null) {
            holder.llContent!!.layoutParams?.height = calculateHeight
        }
        // The label shows the same option name that the reveal compares against answer.
        holder.tvOption?.text=dataList[position].answers_optionname

        ImageUtil.loadNotPlace(
            context,
            holder.imvOption, dataList[position]?.answers_optionimg
        )

        // This only records the selection and notifies the host; nothing is redrawn until
        // setIsShowAnswer rebinds.
        holder.itemView?.setSingleClickListener {
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }


    }

    fun setSelected(position: Int) {
        currNum = position
    }

    fun setAnswer(answer: String?) {
        this.answer = answer
    }

    fun getAnswer(): String? {
        return answer
    }

    /**
     * Assigns the same field as setAnswer, but only accepts a non-null value.
     */
    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * A full rebind is needed because the styling and dimming of every row depend on this flag.
     */
    fun setIsShowAnswer(isShow: Boolean) {
        this.isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: ((dataBean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ChallengeDragAdapter {
        this.onItemClick = click
        return this
    }
}
