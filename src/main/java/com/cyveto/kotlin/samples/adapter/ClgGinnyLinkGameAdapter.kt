/*
 * Binds each option bean from dataList into a row that shows either a picture or a text label,
 * then styles its background and status icon from the bean's is_right and animation_type values.
 * Every bind first resets the recycled views to defaults, then applies the state for that row. Row
 * state is never cached, so the caller changes the beans and triggers a rebind through
 * notifyDataSetChanged or the setters below. Row clicks are debounced and passed to the callback
 * given to setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ClgGinnyLinkGameAdapter(
    var context: Context?, var dataList: MutableList<ChallengeLinkGameOptionBean>
) : RecyclerView.Adapter<ClgGinnyLinkGameAdapter.MyViewHolder>() {
    /**
     * Set through setOnItemClick; while it is null, row clicks do nothing.
     */
    private var onItemClick: ((ChallengeLinkGameOptionBean) -> Unit)? = null
    private var currNum = -1//当前选中项
    /**
     * Vertical offset as a fraction of the background's own height, because every
     * TranslateAnimation here uses RELATIVE_TO_SELF; on a 200 px tall background, -0.1f moves it
     * 20 px up.
     */
    private var animationNum = -0.1f

    /**
     * setAnswerTitle replaces its contents in place, so any reference held elsewhere sees the new
     * entries.
     */
    var answer = mutableListOf<String>()

    /**
     * Each field is nullable because findViewById returns null when the inflated layout lacks that
     * id, which is why every use goes through ?.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var imvPicBottom: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic_bottom)
        var view1: View? = itemView.findViewById(R.id.view_1)
        var view2: View? = itemView.findViewById(R.id.view_2)
        var rlBg: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        var tvNum: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
    }

    /**
     * Every row uses the same layout, and viewType is not consulted.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_link_game_ginny, parent, false)
        )
    }

    /**
     * Views are recycled, so the first lines reset the background and visibilities before this
     * row's state is applied; otherwise a picture or icon from an earlier row could remain.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_x
        holder.imvStatus?.visibility = View.GONE
        holder.imvPicBottom?.visibility = View.VISIBLE
        holder.imvPic?.visibility = View.GONE
        // Only the exact string "1" counts as a picture option; any other value, including null,
        // falls to the text branch.
        if (dataList[position].answers_isimg == "1") {//是图片
            holder.tvNum?.visibility = View.GONE
            holder.imvPicBottom?.visibility = View.VISIBLE
            ImageUtil.loadNotPlace(
                context,
                holder.imvPicBottom,
                dataList[position].answers_optionimg
            )

        } else {//非图片
            holder.tvNum?.visibility = View.VISIBLE
            holder.imvPicBottom?.visibility = View.GONE
            holder.tvNum?.text = dataList[position].answers_option
        }
        // Any positive is_right marks an answered option. The background snaps up by animationNum
        // at once, because duration 0 with fillAfter holds the end position, and the status icon
        // appears. A value of 1 picks one icon and background pair, and every other positive value
        // picks the other.
        if (dataList[position].is_right > 0) {//动画结束
            val alphaAnimation = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                animationNum,
                Animation.RELATIVE_TO_SELF,
                animationNum
            )
            alphaAnimation.repeatCount = 0
            alphaAnimation.duration = 0
            alphaAnimation.fillAfter = true
            alphaAnimation.repeatMode = Animation.REVERSE

            holder.rlBg?.startAnimation(alphaAnimation)
            holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_xzx
            holder.imvStatus?.visibility = View.VISIBLE
            if (dataList[position].is_right == 1) {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_rightgr
                holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_ddx
            } else {
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_focusre
                holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_dcx
            }
        } else {
            // For unanswered rows, 1 slides the background from rest up to animationNum over 300
            // ms, 0 restores the default background and drops any held offset, and 2 jumps
            // straight to the raised position with the raised background. Any other value keeps
            // only the defaults set above.
            if (dataList[position].animation_type == 1) {
                val alphaAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    animationNum
                )
                alphaAnimation.repeatCount = 0
                alphaAnimation.duration = 300
                alphaAnimation.fillAfter = true
                alphaAnimation.repeatMode = Animation.REVERSE

                holder.rlBg?.startAnimation(alphaAnimation)
            } else if (dataList[position].animation_type == 0) {
                holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_x
                holder.rlBg?.clearAnimation()
            } else if (dataList[position].animation_type == 2) {
                val alphaAnimation = TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    0f,
                    Animation.RELATIVE_TO_SELF,
                    animationNum,
                    Animation.RELATIVE_TO_SELF,
                    animationNum
                )
                alphaAnimation.repeatCount = 0
                alphaAnimation.duration = 0
                alphaAnimation.fillAfter = true
                alphaAnimation.repeatMode = Animation.REVERSE

                holder.rlBg?.startAnimation(alphaAnimation)
                holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_xzx
            }
        }


        // A click within 1000 ms of the last one recorded on this view is dropped, unless the view
        // is Checkable; the time is stored on the view through the baselibs extension functions.
        with(holder.itemView) {
            setOnClickListener { v ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - this.getLastClickTime() > 1000 || this is Checkable) {
                    this.setLastClickTime(currentTime)
                    // position is captured at bind time, so the bean passed is whichever sat at
                    // that index when the row was last bound.
                    onItemClick?.invoke(dataList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the adapter so setup calls can be chained.
     */
    fun setOnItemClick(click: ((ChallengeLinkGameOptionBean) -> Unit)): ClgGinnyLinkGameAdapter {
        this.onItemClick = click
        return this
    }
    /**
     * Stores the index and rebinds every row.
     */
    fun setSelected(i:Int){
        currNum = i
        this.notifyDataSetChanged()
    }
    /**
     * Clears and then copies, so the list object stays the same and only its contents change;
     * every row is rebound afterwards.
     */
    fun setAnswerTitle(answer: MutableList<String>) {
        this.answer.clear()
        this.answer.addAll(answer)
        this.notifyDataSetChanged()
    }
}
