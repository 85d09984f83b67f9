/*
 * Shows picture-only answer options in a RecyclerView grid and marks them after the child picks
 * one. Before any pick, each item shows the neutral background and hides the status icon. A tap,
 * if isClick allows it, stores the position through setSelected. That call redraws every row, so
 * each option shows right or wrong by matching answers_optionname against answer, and the options
 * not picked fade. Call setAnswerTitle and set totalHeight before a pick, because binding reads
 * both.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.imageResource

class ChallengePicChoice2Adapter(var context: Context?, var dataList: List<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
    RecyclerView.Adapter<ChallengePicChoice2Adapter.MyViewHolder>() {
    var answer: String? = null
    var itemWidthNum = 0//一行几个
    var totalHeight = 0//整个布局高度
    var isClick: Boolean = true

    /**
     * A value of -1 means nothing has been picked yet; any value of 0 or more is the picked
     * position. Calling setSelected(-1) returns every item to the neutral look.
     */
    private var currNum = -1

    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)//图片
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)//对错

        var imvBg: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)//背景

        var clMain: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)//容器
        var clBg: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_bg)//容器
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice2, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        position: Int
    ) {
        // Views are recycled, so alpha must be reset on every bind; without this reset, a faded
        // view could stay faded at a new position.
        holder.itemView.alpha = 1f
        if (currNum > -1) {
            holder.imvStatus?.visibility = View.VISIBLE
            if (currNum != position) {
                holder.itemView.alpha = 0.3f
            }
            // Every option gets its own right or wrong mark, not just the one that was picked, so
            // the correct option stands out even when the pick is wrong.
            if (answer == dataList[position]?.answers_optionname) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                holder.imvBg?.imageResource = R.mipmap.clg_com_kid_zq
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                holder.imvBg?.imageResource = R.mipmap.clg_com_kid_cw
            }
        } else {
            holder.imvStatus?.visibility = View.GONE
            holder.imvBg?.imageResource = R.mipmap.clg_com_kid_wx
        }
        //试题多行了
        if (itemCount > 4) {
            // With more than four options the grid has two rows, and each row takes half of
            // totalHeight. For example, a totalHeight of 600 gives each item a height of 300.
            var itemHeight = totalHeight / 2//高度的一半
            holder.clBg?.layoutParams?.height = itemHeight
            holder.clMain?.layoutParams?.height = itemHeight
        }
        ImageUtil.loadNotPlace(
            context,
            holder.imvOption,
            dataList[position]?.answers_optionimg
        )
        //图片点击
        holder.imvOption?.setSingleClickListener {
            if (isClick) {
                setSelected(position)
                // The adapter records the selection first and then passes the tapped option to the
                // callback; if no callback is set, nothing further happens.
                onItemClick?.apply { this(dataList[position]!!) }
            }
        }
    }

    fun setSelected(item: Int) {
        currNum = item
        notifyDataSetChanged()
    }

    fun setWidthNum(num: Int) {
        // This sets itemWidthNum to 5, or to 4 on a pad, but only while it is below 4; once
        // raised, later calls leave it unchanged.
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
     * Returns the adapter so that setup calls can be chained.
     */
    fun setOnItemClick(click: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ChallengePicChoice2Adapter {
        this.onItemClick = click
        return this
    }

    /**
     * Passing false makes taps do nothing: no selection and no callback.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

}
