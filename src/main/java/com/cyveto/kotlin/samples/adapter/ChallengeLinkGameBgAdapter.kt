/*
 * RecyclerView adapter that draws a background for each link-game option and moves it according to
 * the item's animation_type. Value 1 slides the background up over 300 ms and value 2 shows it
 * already raised with a second image. Value 0 clears the background and its animation. Taps pass
 * the bound item to the callback set through setOnItemClick. setSelected and setAnswerTitle store
 * their values and redraw every row.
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

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeLinkGameOptionBean

import org.jetbrains.anko.backgroundResource

class ChallengeLinkGameBgAdapter(
  var context: Context?,
  var dataList: MutableList<ChallengeLinkGameOptionBean>) :
  RecyclerView.Adapter<ChallengeLinkGameBgAdapter.MyViewHolder>() {

  private var onItemClick: ((ChallengeLinkGameOptionBean) -> Unit)? = null

  private var currNum: Int = -1
  /**
   * Fraction of the background's own height, where negative means upward; a 400 px tall background
   * moves up 35 px.
   */
  private var animationNum = -0.0875f
  var answer = mutableListOf<String>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
    val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_link_game, parent, false)
    return MyViewHolder(view)
  }

  override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
    // Defaults are reset on every bind because holders are recycled. Without this, a reused row
    // would keep the previous item's look. Any animation_type other than 0, 1 or 2 stays in this
    // state.
    holder.rlBg?.backgroundResource = R.mipmap.clg_com_bg_whgb_1
    holder.imvPicBottom?.visibility = View.GONE
    holder.imvPic?.visibility = View.GONE
    //上移背景的动画
    if (dataList[position]?.animation_type == 1) {
      // Moves the background from its resting place to animationNum over 300 ms. fillAfter keeps
      // it at the raised position once the animation ends.
      val mAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, animationNum
      )//为动画设置一个初始值
      mAnimation.repeatCount = 0
      mAnimation.duration = 300
      mAnimation.fillAfter = true
      mAnimation.repeatMode = Animation.REVERSE
      holder.rlBg?.startAnimation(mAnimation)//设置动画为视图从开始到结束
      holder.rlBg?.backgroundResource = R.mipmap.clg_com_bg_whgb_1
    }
    //取消选中则恢复
    else if (dataList[position]?.animation_type == 0) {
      holder.rlBg?.backgroundResource = R.color.transparent
      // Dropping the animation also drops the fillAfter offset, so the background returns to its
      // original position.
      holder.rlBg?.clearAnimation()
    }
    //直接停在上移后的位置
    else if (dataList[position]?.animation_type == 2) {
      // Start and end are both animationNum with zero duration, so the background appears raised
      // at once with no visible slide.
      val mAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, 0f,
        Animation.RELATIVE_TO_SELF, animationNum,
        Animation.RELATIVE_TO_SELF, animationNum
      )//为动画设置一个初始值
      mAnimation.repeatCount = 0
      mAnimation.duration = 0
      mAnimation.fillAfter = true
      mAnimation.repeatMode = Animation.REVERSE
      holder.rlBg?.startAnimation(mAnimation)//设置动画为视图从开始到结束
      holder.rlBg?.backgroundResource = R.mipmap.clg_com_bg_whgb_2
    }

    // The lambda captures the position from this bind and reads that index from dataList when
    // tapped.
    holder.itemView.setSingleClickListener {
      onItemClick?.invoke(dataList[position]!!)
    }

  }

  fun setSelected(selNum: Int) {
    currNum = selNum
    notifyDataSetChanged()
  }

  fun setAnswerTitle(answer: MutableList<String>) {
    this.answer.clear()
    this.answer.addAll(answer)
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return dataList.size
  }

  /**
   * Returns the adapter so the call can be chained right after construction.
   */
  fun setOnItemClick(click: (ChallengeLinkGameOptionBean) -> Unit): ChallengeLinkGameBgAdapter {
    onItemClick = click
    return this
  }


  /**
   * Looks up the row's views once per holder. The fields are nullable and used with safe calls, so
   * a view that is not found is simply skipped.
   */
  class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var imvPic: ImageView? =
      itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
    var imvPicBottom: ImageView? =
      itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic_bottom)
    var view1: View? = itemView.findViewById(R.id.view_1)
    var view2: View? = itemView.findViewById(R.id.view_2)
    var rlBg: RelativeLayout? =
      itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
    var imvStatus: ImageView? =
      itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)

  }

}
