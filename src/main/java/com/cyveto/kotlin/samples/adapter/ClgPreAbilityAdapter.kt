/*
 * Shows a banner of challenge pages. The last page is a result image unless isTaskWrong is set,
 * and every other page shows a Lottie animation from the bean's pic. Only the page matching
 * currentPosition plays its animation and shows the second text view. When isWrong is set, both
 * text views get the wrong-count text. Clicks on a page are debounced per item view and passed to
 * the listener as that page's position.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClgPreAbilityBean
import com.cyveto.kotlin.samples.utils.CommonUtils
import com.cyveto.kotlin.samples.widgets.BaseBannerAdapter

/**
 * Description:智力挑战
 */
class ClgPreAbilityAdapter(var context: Context) : BaseBannerAdapter<ClgPreAbilityBean, ClgPreAbilityAdapter.ViewHolder>() {
    /**
     * Starts at 0, so the first page is treated as current until setCurrentPosition is called.
     */
    private var currentPosition: Int = 0//当前播放的第几题,从0开始
    var isTaskWrong:Boolean = false//为true时最后一页不显示结算页

    /**
     * 是否做错了绘制错误次数，默认不绘制
     */
    var isWrong:Boolean = false

    override fun getLayoutId(viewType: Int)= R.layout.item_clg_pre_ability

    /**
     * 切换到第几题
     */
    fun setCurrentPosition(position: Int) {
        // Every page is rebound, so the old current page stops playing in lottie2 and the new one
        // starts.
        currentPosition = position
        this.notifyDataSetChanged()
    }

    override fun onBind(holder: ViewHolder, data: ClgPreAbilityBean, position: Int, pageSize: Int) {
        // For example, with pageSize 5, position 4 is the result page. The early return skips the
        // animation, text and click setup below.
        if (position==pageSize-1 && !isTaskWrong) {//结算页
            holder.ivPic?.visibility = View.VISIBLE
            holder.lottie2?.visibility = View.GONE
            holder.lottie1?.visibility = View.GONE
            // The image is set only when App.LAN_IS_DL is false; otherwise the ImageView keeps
            // whatever image it already had.
            if (!App.LAN_IS_DL){//结算图
                holder.ivPic?.setImageResource(R.mipmap.clg_com_ui_jingqing_tw)
            }
            holder.tv1?.visibility = View.GONE
            holder.tv2?.visibility = View.GONE
            return
        }else {//答题页
            // Holders are reused, so a holder that last showed the result page would otherwise
            // keep its image visible.
            holder.ivPic?.visibility = View.GONE
        }
        if (currentPosition==position){//当前页
            holder.lottie2?.visibility = View.VISIBLE
            holder.lottie1?.visibility = View.GONE
            holder.tv1?.visibility = View.GONE
            holder.tv2?.visibility = View.VISIBLE
            // Only the current page calls playAnimation; other pages load the same animation into
            // lottie1 without playing it.
            holder.lottie2?.setAnimation(data.pic)
            holder.lottie2?.playAnimation()
        } else {//非当前页
            holder.lottie2?.visibility = View.GONE
            holder.lottie1?.visibility = View.VISIBLE
            holder.lottie1?.setAnimation(data.pic)
            holder.tv1?.visibility = View.VISIBLE
            holder.tv2?.visibility = View.GONE
        }
        //错误次数
       if (isWrong){
           holder.tv1?.text = context.getString(R.string.wrong_num) + CommonUtils.getTextBy2Num(data.wrongNum)
           holder.tv2?.text = context.getString(R.string.wrong_num) + CommonUtils.getTextBy2Num(data.wrongNum)
       } else {
           holder.tv1?.visibility = View.GONE
           holder.tv2?.visibility = View.GONE
       }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val current = System.currentTimeMillis()
                val lastClickTime: Long = (holder.itemView.lastClickTime)
                // A click counts if more than 1000 ms passed since the time stored on this item
                // view, or if the view is Checkable. After an accepted click at t, a click at
                // t+600 is dropped and one at t+1200 goes through.
                if (current - lastClickTime > 1000 || holder.itemView is Checkable) {
                    holder.itemView.lastClickTime = current
                    // Passes the position captured at bind time; nothing happens while no listener
                    // is set.
                    onClickItemListener?.onClick(position)
                }
            }
        })
    }

    override fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): ViewHolder {
        return ViewHolder(itemView)
    }

    /**
     * Each view is looked up once per holder and may be null if the layout lacks the id, hence the
     * ?. calls in onBind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tv1 = itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_curr_num)
        var tv2 = itemView.findViewById<TextView>(R.id.tv_curr_num2)
        var lottie1 = itemView.findViewById<LottieAnimationView>(R.id.lottie)
        var lottie2 = itemView.findViewById<LottieAnimationView>(R.id.lottie2)
        var ivPic = itemView.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_pic)
    }

    private var onClickItemListener: OnClickItemListener? = null

    fun setOnItemClickListener(onClickItemListener: OnClickItemListener?) {
        this.onClickItemListener = onClickItemListener
    }

    interface OnClickItemListener {
        fun onClick(pos: Int)
    }

}
