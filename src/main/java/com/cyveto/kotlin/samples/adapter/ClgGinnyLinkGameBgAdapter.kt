/*
 * Draws only the background layer of each option row, using the same item layout as
 * ClgGinnyLinkGameAdapter. Both pictures stay hidden, and the background is moved or swapped
 * according to each bean's animation_type. Unlike that adapter, it never reads is_right or the
 * option text or picture, and it uses a larger offset. Clicks are debounced and passed to the
 * callback from setOnItemClick, using the bean at the bound position.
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
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean
import org.jetbrains.anko.backgroundResource

class ClgGinnyLinkGameBgAdapter(
    var context: Context?, var dataList: MutableList<ChallengeLinkGameOptionBean>
) : RecyclerView.Adapter<ClgGinnyLinkGameBgAdapter.MyViewHolder>() {
    private var onItemClick: ((ChallengeLinkGameOptionBean) -> Unit)? = null
    private var currNum = -1//当前选中项
    /**
     * Fraction of the background's own height used as the vertical offset; on a 200 px background,
     * -0.215f shifts it 43 px up.
     */
    private var animationNum = -0.215f

    var answer = mutableListOf<String>()

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Nullable because findViewById returns null for ids that the inflated layout lacks.
        var imvPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var imvPicBottom: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic_bottom)
        var view1: View? = itemView.findViewById(R.id.view_1)
        var view2: View? = itemView.findViewById(R.id.view_2)
        var rlBg: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
        var imvStatus: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_link_game_ginny, parent, false)
        )
    }

    /**
     * Recycled views get their background and picture visibility reset first, so a previous row's
     * state does not carry over.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_x
        holder.imvPicBottom?.visibility = View.GONE
        holder.imvPic?.visibility = View.GONE
        // 1 slides up to animationNum over 300 ms and keeps the default background, 0 makes the
        // background transparent and removes any held offset, and 2 jumps to the raised position
        // at once with the raised background. Any other value leaves the defaults set above.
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
            // fillAfter keeps the view at the end offset once the animation finishes, which is
            // what holds the row raised.
            alphaAnimation.fillAfter = true
            alphaAnimation.repeatMode = Animation.REVERSE

            holder.rlBg?.startAnimation(alphaAnimation)
            holder.rlBg?.backgroundResource = R.mipmap.clg_com_kid_x
        } else if (dataList[position].animation_type == 0) {
            holder.rlBg?.backgroundResource = R.color.transparent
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


        // A click within 1000 ms of the last one recorded on this view is dropped unless the view
        // is Checkable.
        with(holder.itemView) {
            setOnClickListener { v ->
                val currentTime = System.currentTimeMillis()
                if (currentTime - this.getLastClickTime() > 1000 || this is Checkable) {
                    this.setLastClickTime(currentTime)
                    onItemClick?.invoke(dataList[position])
                }
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the adapter for chaining; until this is called, clicks do nothing.
     */
    fun setOnItemClick(click: ((ChallengeLinkGameOptionBean) -> Unit)): ClgGinnyLinkGameBgAdapter {
        this.onItemClick = click
        return this
    }
    fun setSelected(i:Int){
        currNum = i
        this.notifyDataSetChanged()
    }
    /**
     * Keeps the same list object and replaces only its contents, then rebinds all rows.
     */
    fun setAnswerTitle(answer: MutableList<String>) {
        this.answer.clear()
        this.answer.addAll(answer)
        this.notifyDataSetChanged()
    }
}
