/*
 * Shows the picture options of a challenge question. Each cell is sized to fit the screen width
 * and a height limit, and once a choice exists every cell is marked right or wrong. setWidthNum
 * and totalHeight must be set before rows bind, because the cell width divides the screen width by
 * itemWidthNum, which starts at 0. setAnswerTitle supplies the correct option name. setSelected
 * then finds the chosen option and rebinds all rows, which turns on the marking and dims the
 * unchosen cells.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class ClgPicChoiceRecordAdapter(
    var context: Context?,
    var dataList: List<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ClgPicChoiceRecordAdapter.MyViewHolder>() {
    /**
     * Height limit in pixels for one cell. If left at 0, the clamp below forces every cell height
     * to 0.
     */
    var totalHeight: Int = 0
    /**
     * Divisor of the screen width, set by setWidthNum as num + 1.
     */
    var itemWidthNum = 0
    /**
     * Name of the correct option, compared with each option's answers_optionname.
     */
    var answer: String? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = null
        var imvStatus: ImageView? = null
        var tvOption: TextView? = null
        var rlOption:RelativeLayout?=null
        var llContent: LinearLayout? = null

        init {
            imvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
            tvOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
            llContent = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_content)
            rlOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)
            imvStatus=itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        }
    }

    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Index of the chosen option. It stays -1 until setSelected finds a match, and while -1 no
     * marking or dimming is applied.
     */
    private var currNum = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView =
            LayoutInflater.from(context).inflate(
                R.layout.item_challenge_pic_choice,
                parent,
                false
            )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // The right or wrong look depends on whether this row's name equals answer, not on whether
        // this row was the one chosen.
        if(currNum!=-1) {
            holder.tvOption?.textColorResource = R.color.white
            holder.imvStatus?.visibility=View.VISIBLE
            if (answer == dataList[position].answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_right_imv
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_option
                holder.rlOption?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_imv
            }
        }


        // After a choice, every row except the chosen one drops to 30% opacity. The else branch
        // restores full opacity on recycled holders.
        if (currNum != position && currNum!=-1) {
            //灰色
            holder.itemView?.alpha=0.3f
        }else{
            holder.itemView?.alpha=1f
        }
        // Example: a 1080 px screen with itemWidthNum 3 gives picWidth 360 and picHeight 360 ×
        // 1.2080925 ≈ 434.
        var picWidth = ScreenUtils.getScreenWidth() / itemWidthNum
        var picHeight = (picWidth * 1.2080925f).toInt()
        // With more than four options, each cell takes half of totalHeight. For example, 800 gives
        // height 400 and width 331.
        if(itemCount>4){
            picHeight=totalHeight/2
            picWidth=(picHeight/1.2080925f).toInt()
        }
        // Clamps to totalHeight and rederives the width. For example, a limit of 300 gives width
        // 248.
        if (this.totalHeight < picHeight) {
            picHeight = this.totalHeight
            picWidth = (picHeight / 1.2080925f).toInt()
        }
        // If the ratio-derived width exceeds picWidth, the height is reduced so the cell fits
        // within picWidth.
        if(((picHeight/1.2080925f).toInt())>picWidth){
            picHeight=(picWidth*1.2080925f).toInt()
        }
        holder.llContent?.layoutParams?.width = picWidth
        holder.llContent?.layoutParams?.height = picHeight
        holder.tvOption?.text = dataList[position].answers_optionname
        ImageUtil.loadNotPlace(
            context,
            holder.imvOption,
            dataList[position].answers_optionimg
        )

        // The listener hands over the option at the position this holder was bound to.
        holder.itemView.setSingleClickListener {
            if (onItemClick != null) {
                onItemClick?.invoke(dataList[position])
            }
        }
    }

    /**
     * Scans every option, so if names repeat the last match wins. No match leaves currNum
     * unchanged.
     */
    fun setSelected(answer:String?) {
        val sum=dataList.count()
        for (index in 0..sum-1){
            if(dataList[index].answers_optionname==answer){
                currNum=index
            }
        }
        notifyDataSetChanged()
    }

    fun setWidthNum(num: Int) {
        // For example, 2 becomes a divisor of 3.
        this.itemWidthNum = num + 1
    }

    /**
     * Only stores the name without refreshing, so it takes effect on the next bind, such as the
     * one setSelected triggers.
     */
    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ClgPicChoiceRecordAdapter {
        onItemClick = click
        return this
    }

}
