/*
 * Binds word cards to a RecyclerView and reveals each card's picture in order, with a two-stage
 * flip for the card at selectedNum. onBindViewHolder reads selectedNum, playNum and the per-card
 * state in numList to decide, row by row, whether the picture is shown, hidden but still taking
 * space, or animated in. numList is shared by reference and is written by the adapter while a flip
 * runs. Clicks are throttled per item view and reported to the callback set through
 * setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ClgRyderWordCardBean
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * numList holds one state per card: 1 while its flip runs, 2 once it has finished. It must have an
 * entry at index selectedNum, the only index read.
 */
class ClgRyderWordCardItemAdapter(var context: Context?, var dataList: List<ClgRyderWordCardBean.ListBean>, var numList: MutableList<Int>) :
    RecyclerView.Adapter<ClgRyderWordCardItemAdapter.MyViewHolder>() {
    private var currNum = -1
    /**
     * "1", "2" and "3" pick one of three card backgrounds; any other value leaves imvBg with
     * whatever image it already holds.
     */
    var playNum = "0"
    /**
     * With -1, no branch changes the picture's visibility, so each row keeps whatever visibility
     * it already has.
     */
    var selectedNum = -1
    private var onItemClick: ((Int, View) -> Unit)? = null

    var isPlay = false
    
    var list = mutableListOf<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(
                if (App.isPad()) {
                    R.layout.item_clg_ryder_word_card
                } else {
                    R.layout.item_clg_ryder_word_card_phone
                }, parent, false)

        return MyViewHolder(view);
    }

    /**
     * Example with selectedNum = 3: rows 0 to 2 show the picture, row 3 flips in unless numList[3]
     * is already 2, in which case it just shows, and rows 4 onward are invisible.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // 加载图片
        ImageUtil.loadNotPlace(context, holder.imvPic, dataList.get(position).words_imgurl)

        // 单词名
        holder.tvName?.text = dataList.get(position)?.words_name

        // 显示哪个套次的底图
        when (playNum) {
            // CVD
            "1" -> holder.imvBg?.setImageResource(R.mipmap.clg_com_ui_cvd_dipian)
            // GINNY
            "2" -> holder.imvBg?.setImageResource(R.mipmap.clg_com_ui_ginny_dipian)
            // RADER
            "3" -> holder.imvBg?.setImageResource(R.mipmap.clg_com_ui_rader_dipian)
        }

        // 控制动画、图片显示
        if (position < selectedNum || (position == selectedNum && numList.get(position) == 2)) {
            // 显示图片
            holder.llPic?.visibility = View.VISIBLE
        } else if (selectedNum == position &&
                        (numList.get(position)) != 2) {
            // 第一步：从 -180 度翻转到 -90 度
            var firstFlip = ObjectAnimator.ofFloat(holder.itemView, "rotationY", -180f, -90f);
            // Together the two stages take the card from -180 to 0 degrees in 600 ms.
            firstFlip.duration = 300;

            // 第二步：从 -90 度翻转回 0 度
            var secondFlip = ObjectAnimator.ofFloat(holder.itemView, "rotationY", -90f, 0f);
            secondFlip.duration = 300

            // 卡片翻转
            numList.set(position, 1)

            // 设置第一步的监听事件
            firstFlip.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // 显示图片
                    holder.llPic?.visibility = View.VISIBLE

                    // Marking 2 here sends later binds of this row to the first branch, which
                    // shows the picture without replaying the flip.
                    numList.set(position, 2)

                    // 第二步：从 -90 度翻转回 0 度
                    secondFlip.start();
                }
            })
            // Only firstFlip is started here. secondFlip runs from firstFlip's end listener, so the picture becomes
            // visible at -90 degrees, while the card is edge-on.
            firstFlip.start()
        } else {
            // 透明，占空间
            if (selectedNum != -1 && selectedNum < position) {
                // INVISIBLE rather than GONE, so the card keeps its size until it is revealed.
                holder.llPic?.visibility = View.INVISIBLE
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val nowTime = System.currentTimeMillis()
                // Taps within 1000 ms of the last accepted tap on the same view are dropped, and
                // Checkable views skip the throttle. The reported position is the one captured at
                // bind time.
                if (nowTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                    holder.itemView.lastClickTime = nowTime;
                    onItemClick?.invoke(position, holder.itemView)
                }
            }
        });

    }

    fun setIsPlay() {
        isPlay = true
        // Rebinds every row, which restarts the flip for selectedNum if its numList entry is not
        // yet 2.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (Int, View) -> Unit): ClgRyderWordCardItemAdapter {
        this.onItemClick = click
        return this
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlItem: RelativeLayout? = itemView.findViewById(R.id.rl_item)


        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)

        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)

        var llPic: LinearLayout? = itemView.findViewById(R.id.ll_pic)

        var tvName: TextView? = itemView.findViewById(R.id.tv_name)
    }


}
