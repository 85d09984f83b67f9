/*
 * Shows the answer options of a matching game in a RecyclerView and reflects each option's state
 * in its card. Every bind first resets the card to its plain background and hidden status icon. It
 * then shows either an image or text for the option and moves the card with a TranslateAnimation
 * chosen from is_right and animation_type. Answered options (is_right above 0) are drawn raised at
 * once with a right or wrong mark, while unanswered ones may slide up, jump up or return to rest.
 * Taps go to the callback from setOnItemClick, and setSelected and setAnswerTitle store their
 * input and redraw every row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ChallengeLinkGameAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeLinkGameOptionBean>
) :
    RecyclerView.Adapter<ChallengeLinkGameAdapter.MyViewHolder>() {

    /**
     * Position stored by setSelected; it is -1 before any call.
     */
    private var currNum = -1
    private var onItemClick: ((ChallengeLinkGameOptionBean) -> Unit)? = null
    /**
     * Vertical offset as a fraction of the card's own height; for a card 200 px tall, -0.0875
     * moves it 17.5 px up.
     */
    private var animationNum = -0.0875f
    /**
     * setAnswerTitle refills this list in place rather than assigning a new one.
     */
    var answer = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_challenge_link_game, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Recycled holders may still carry a previous row's look, so the background and
        // visibilities are reset before this row's values are applied.
        holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_1)
        holder.imvPicBottom?.visibility = View.VISIBLE
        holder.imvPic?.visibility = View.GONE
        holder.imvStatus?.visibility = View.GONE
        // answers_isimg is compared as a string: only "1" shows the option image, and any other
        // value shows answers_option as text.
        if(dataList[position].answers_isimg=="1"){//是图
            holder.tvNum?.visibility = View.GONE
            holder.imvPicBottom?.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(context, holder.imvPicBottom, dataList[position]?.answers_optionimg)
        }else{
            holder.tvNum?.visibility = View.VISIBLE
            holder.imvPicBottom?.visibility = View.GONE
            holder.tvNum?.text=dataList[position]?.answers_option
        }
        if (dataList[position].is_right > 0) {
            // A duration of 0 with fillAfter puts the card straight at the raised offset and holds
            // it there, with no visible slide.
            var mHiddenAction: Animation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, animationNum,
                Animation.RELATIVE_TO_SELF, animationNum);
            mHiddenAction.setRepeatCount(0);
            mHiddenAction.setDuration(0)
            mHiddenAction.setFillAfter(true)
            mHiddenAction.setRepeatMode(Animation.REVERSE)
            holder.rlBg?.startAnimation(mHiddenAction)
            // This background is then replaced by one of the two below, depending on is_right.
            holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_2)
            holder.imvStatus?.visibility = View.VISIBLE //显示正确或错误标识
            // An is_right of 1 shows the right mark; any other positive value, such as 2, shows
            // the wrong mark.
            if (dataList[position].is_right == 1) {
                holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_rightgr)
                holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_4)
            } else {
                holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_focusre)
                holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_5)
            }

        } else {
            // For unanswered cards, type 1 slides from rest up to animationNum over 300 ms, type 0
            // drops any held offset and restores the plain background, and type 2 jumps to the
            // raised position; other values start no animation here.
            if (dataList[position]?.animation_type == 1) {
                var mHiddenAction = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, animationNum)
                mHiddenAction.setRepeatCount(0);
                mHiddenAction.setDuration(300);
                mHiddenAction.setFillAfter(true);//设置动画结束后不会恢复原来的位置
                mHiddenAction.setRepeatMode(Animation.REVERSE);//设置重复的方式
                holder.rlBg?. startAnimation( mHiddenAction);
            } else if (dataList[position]?.animation_type == 0) {
                holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_1)
                holder.rlBg?.clearAnimation()
            }else if (dataList[position]?.animation_type == 2) {
                var mHiddenAction: Animation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, animationNum,
                    Animation.RELATIVE_TO_SELF, animationNum);
                mHiddenAction.setRepeatCount(0);
                mHiddenAction.setDuration(0)
                mHiddenAction.setFillAfter(true)
                mHiddenAction.setRepeatMode(Animation.REVERSE)
                holder.rlBg?.startAnimation(mHiddenAction)
                holder.rlBg?.setBackgroundResource(R.mipmap.clg_com_bg_whgb_2)
            }
        }
        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(dataList[position]!!)
        }

    }

    /**
     * Records the position and redraws every row.
     */
    fun setSelected(position: Int) {
        currNum = position
        notifyDataSetChanged()
    }

    /**
     * Clears and refills the existing list, so code holding the same list reference sees the new
     * titles, then redraws all rows.
     */
    fun setAnswerTitle(list: MutableList<String>) {
        answer.clear()
        answer.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The fields are nullable because findViewById returns null when the inflated layout has no
     * view with that id.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)
        var imvPicBottom: ImageView? = itemView.findViewById(R.id.imv_pic_bottom)
        var view1: View? = itemView.findViewById(R.id.view_1)
        var view2: View? = itemView.findViewById(R.id.view_2)
        var rlBg:RelativeLayout? = itemView.findViewById(R.id.rl_bg)
        var imvStatus:ImageView? = itemView.findViewById(R.id.imv_status)
        var tvNum:TextView? = itemView.findViewById(R.id.tv_num)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: (ChallengeLinkGameOptionBean) -> Unit): ChallengeLinkGameAdapter {
        onItemClick = click
        return this
    }


}
