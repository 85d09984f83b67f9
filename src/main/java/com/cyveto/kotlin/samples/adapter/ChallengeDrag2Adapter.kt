/*
 * Shows picture options in a RecyclerView, loads each option's image, and marks each row as right
 * or wrong once the answer is revealed. The host sets totalHeight and the answer, registers
 * setOnItemClick, then calls setIsShowAnswer(true), which rebinds every row. A click only stores
 * its position in currNum and passes the option to the callback. In the reveal pass, that stored
 * position is the one row left fully opaque.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ChallengeDrag2Adapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ChallengeDrag2Adapter.MyViewHolder>() {
    /**
     * Height budget in pixels, used only when there are more than four options.
     */
    var totalHeight = 0
    /**
     * Option name counted as correct; each row's answers_optionname is compared against it during
     * the reveal.
     */
    private var answer: String? = null
    /**
     * Position of the last clicked row; while it stays -1, the reveal dims every row.
     */
    private var currNum = -1
    var isShowAnswer: Boolean = false
    private var onItemClick: ((dataBean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        var clMain: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
        var imvBg: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
        var clBg: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_bg)
        var rlBg: RelativeLayout? = itemView.findViewById(R.id.rl_imv)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice2, parent, false)
        return MyViewHolder(contentView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Rows are recycled, so opacity is reset before any dimming is applied again.
        holder.itemView?.alpha = 1f
        if (isShowAnswer) {
            //让其他选项变透明
            if (currNum != position) {
                holder.itemView?.alpha = 0.3f
            }

            holder.imvStatus?.visibility = View.VISIBLE
            // Plain string equality: if answer is null, only an option whose name is also null is
            // styled as correct.
            if (answer == dataList[position]?.answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.imvBg?.imageResource = R.mipmap.clg_com_kid_zq
                holder.rlBg?.backgroundResource = R.drawable.bg_clg_ginny_option_green
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.imvBg?.imageResource = R.mipmap.clg_com_kid_cw
                holder.rlBg?.backgroundResource = R.drawable.bg_clg_ginny_option_red
            }

        }
        // With more than four options, each row gets half of totalHeight. For example, totalHeight
        // 600 gives rows of 300. Otherwise the layout's own heights stay.
        if (itemCount > 4) {
            var mHeight = totalHeight / 2
            holder.clBg?.layoutParams?.height = mHeight
            holder.clMain?.layoutParams?.height = mHeight

        }

        ImageUtil.loadNotPlace(
            context,
            holder.imvOption, dataList[position]?.answers_optionimg
        )

        // Nothing is redrawn here; the selection only shows after setIsShowAnswer rebinds all
        // rows.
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
     * Same effect as setAnswer, but it only accepts a non-null value.
     */
    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * A full rebind is needed because both the styling and the dimming of every row read this
     * flag.
     */
    fun setIsShowAnswer(isShow: Boolean) {
        this.isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: ((dataBean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ChallengeDrag2Adapter {
        this.onItemClick = click
        return this
    }
}
