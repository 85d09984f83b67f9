/*
 * Shows answer options that each combine a picture and a text label, and sizes every cell from the
 * screen width, itemWidthNum and totalHeight. The right or wrong styling follows the same flow as
 * the picture-only adapter: a tap stores the position in currNum, and notifyDataSetChanged rebinds
 * every row so each option compares its answers_optionname with answer. setWidthNum and the
 * totalHeight field must be set before binding, because the size maths divides by itemWidthNum + 1
 * and clamps to totalHeight. Every size conversion uses 1.2080925 as the ratio of height to width.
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
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class ChallengePicChoiceAdapter(var context: Context?, var dataList: List<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
    RecyclerView.Adapter<ChallengePicChoiceAdapter.MyViewHolder>() {
    var answer: String? = null
    var itemWidthNum = 0//一行几个
    var totalHeight = 0//整个布局高度
    var isClick: Boolean = true

    private var currNum = -1

    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)//图片
        var tvOption: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)//选择题内容
        var llContent: LinearLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.ll_content)//图片和内容布局

        var rlOption: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)//图片布局容器

        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)//对错

        var clImv: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)//容器
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_pic_choice, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        holder.itemView.alpha = 1f
        if (currNum > -1) {
            holder.imvStatus?.visibility = View.VISIBLE
            // Only the picked option gets white text; every other option fades to 0.3 alpha.
            if (currNum == position) {
                holder.tvOption?.textColorResource = R.color.white
            } else {
                holder.itemView.alpha = 0.3f
            }
            if (answer == dataList[position]?.answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.tvOption?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_right_option
                holder.rlOption?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_right_imv
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.tvOption?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_wrong_option
                holder.rlOption?.backgroundResource =
                    R.drawable.bg_challenge_picchoice_wrong_imv
            }
        } else {
            // The text colour and both backgrounds are reset here, because recycled holders may
            // still carry the right or wrong styling from an earlier bind.
            holder.imvStatus?.visibility = View.GONE
            holder.tvOption?.textColorResource = R.color.Color_59BAFA
            holder.tvOption?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_option
            holder.rlOption?.backgroundResource =
                R.drawable.bg_challenge_picchoice_normal_imv
        }

        // The screen width is split into itemWidthNum + 1 shares. For example, a width of 1080
        // with itemWidthNum 5 gives 1080 / 6 = 180.
        var singleWidth = ScreenUtils.getScreenWidth() / (itemWidthNum + 1)
        var singleHeight = totalHeight

        //试题多行了
        if (itemCount > 4) {
            // On a pad, each of the two rows gets half of totalHeight, and the width is derived
            // from that height. On other devices only the container height is halved, while the
            // cell keeps the width share.
            if (App.isPad()) {
                singleHeight = totalHeight / 2
                singleWidth = ((singleHeight.toFloat() / 1.2080925f).toInt())
            }
            //容器高度
            holder.clImv?.layoutParams?.height = totalHeight / 2
        } else {
            // With four or fewer options, the height follows from the width: 180 * 1.2080925 =
            // 217.46, which truncates to 217.
            singleHeight = (singleWidth * 1.2080925f).toInt()//选择题一行四个撑满的时候
        }

        // Keeps a cell from growing taller than the layout. For example, with totalHeight 200 and
        // a height of 217, the height becomes 200 and the width becomes 200 / 1.2080925 = 165.
        if (totalHeight < singleHeight) {
            singleHeight = totalHeight
            singleWidth = ((singleHeight.toFloat()) / 1.2080925f).toInt()
        }

        // If the width implied by the height is larger than the available width, the height is
        // shrunk to fit. On the pad path the two values already agree, so nothing changes there.
        var widthHeight = ((singleHeight.toFloat()) / 1.2080925f).toInt()
        if (widthHeight > singleWidth) {
            singleHeight = ((singleWidth.toFloat()) * 1.2080925f).toInt()
        }


        //容器宽高
        holder.llContent?.layoutParams?.width = singleWidth
        holder.llContent?.layoutParams?.height = singleHeight
        //选择题文字
        holder.tvOption?.text = dataList[position].answers_optionname
        //选择题图片
        ImageUtil.loadNotPlace(
            context,
            holder.imvOption,
            dataList[position]?.answers_optionimg
        )
        //图片点击
        holder.imvOption?.setSingleClickListener {
            if (isClick) {
                setSelected(position)
                onItemClick?.apply { this(dataList[position]!!) }
            }
        }
    }

    /**
     * Rebinds the whole list, not one item, because choosing an option changes the look of every
     * item.
     */
    fun setSelected(item: Int) {
        currNum = item
        notifyDataSetChanged()
    }

    fun setWidthNum(num: Int) {
        // This sets itemWidthNum to 5, or to 4 on a pad, only while it is below 4, so it must run
        // before binding to keep the width division meaningful.
        if (itemWidthNum < 4) {
            itemWidthNum = 5
            if (App.isPad()) {
                itemWidthNum = 4
            }
        }
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Returns this adapter so that the setup calls can be chained.
     */
    fun setOnItemClick(click: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ChallengePicChoiceAdapter {
        this.onItemClick = click
        return this
    }

    /**
     * Passing false stops taps from changing the selection or calling the callback.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

}
