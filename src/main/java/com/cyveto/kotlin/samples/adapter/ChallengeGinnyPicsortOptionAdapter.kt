/*
 * Shows a RecyclerView grid of picture options, loading each image from the bean's
 * answers_optionimg and fading options whose option_select flag is true. Cell size defaults to a
 * square one seventh of the screen width and is applied only when the list holds more than six
 * items. setItemsSize replaces both dimensions and redraws every row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ChallengeGinnyPicsortOptionAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengePicsortOptionBean>
) :
    RecyclerView.Adapter<ChallengeGinnyPicsortOptionAdapter.MyViewHolder>() {
    private var currNum = -1
    var answer: String? = null
    /**
     * Integer division, so a 1080 px wide screen gives 154 px rather than 154.3.
     */
    var itemWidth = ScreenUtils.getScreenWidth()/7
    var itemHeight = itemWidth
    var isShowAnswer = false

    private var onItemClick: ((ChallengePicsortOptionBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rlItem = itemView.findViewById<ConstraintLayout>(R.id.rl_item)
        var imvPic = itemView.findViewById<ImageView>(R.id.imv_pic)
        var imvBg = itemView.findViewById<ImageView>(R.id.imv_bg)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_picsort_option_ginny, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Lists of six or fewer keep the dimensions set in the item layout.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.height = itemHeight
            holder.rlItem?.layoutParams?.width = itemWidth
        }

        // option_select must be non-null, because the !! throws on null before any styling is
        // applied.
        if (dataList[position]?.option_select!!) {
            // Used options are drawn at 30% opacity and all others are reset to full opacity,
            // because recycled views keep the alpha of the row they last showed.
            holder.rlItem?.alpha=0.3f
        } else {
            holder.rlItem?.alpha=1f
        }

        ImageUtil.loadNotPlace(
            context, holder.imvPic,
            dataList[position]?.answers_optionimg
        )

        // Clicks are only debounced; options are not dispatched to onItemClick
        holder.itemView.setSingleClickListener {
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    /**
     * Width and height are set independently, so cells need not be square, and all rows are
     * rebound to apply them.
     */
    fun setItemsSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
        notifyDataSetChanged()
    }

    fun setIsShowAnswer(isShow: Boolean) {
        isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount() = dataList.size

    /**
     * Returns the adapter so the registration can be chained after construction.
     */
    fun setOnItemClick(click: (ChallengePicsortOptionBean) -> Unit): ChallengeGinnyPicsortOptionAdapter {
        onItemClick = click
        return this
    }
}
