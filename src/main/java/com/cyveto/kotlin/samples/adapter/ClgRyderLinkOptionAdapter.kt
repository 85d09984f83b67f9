/*
 * Binds a list of ChallengePicsortOptionBean options into item views and draws each option either
 * as text or as a loaded image. The adapter keeps the selected position in currNum and a custom
 * item size, and onBindViewHolder reads both every time it binds a row. Each setter that changes
 * what rows show calls notifyDataSetChanged, so all rows are rebound with the new state.
 * setItemsSize only takes effect for lists of seven or more items.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortOptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ClgRyderLinkOptionAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengePicsortOptionBean>
) :
    RecyclerView.Adapter<ClgRyderLinkOptionAdapter.MyViewHolder>() {

    var answer: String? = null //标准答案
    var isShowAnswer = false

    private var onItemClick: ((ChallengePicsortOptionBean) -> Unit)? = null
    /**
     * -1 marks no selected row, because adapter positions start at 0.
     */
    private var currNum = -1
    /**
     * The default item is square. On a 1080-pixel-wide screen this is 1080 / 7 = 154 pixels, and
     * itemHeight copies the same value.
     */
    var itemWidth = ScreenUtils.getScreenWidth() / 7
    var itemHeight = itemWidth

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_clg_link_option_ryder,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Only lists of seven or more options are resized. Shorter lists keep the sizes set in the
        // item layout.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.height = itemHeight
            holder.rlItem?.layoutParams?.width = itemWidth
        }
        if (currNum == position) {
            holder.imvBg?.visibility = View.VISIBLE
        } else {
            holder.imvBg?.visibility = View.GONE
        }

        // An option that has already been used is faded to a quarter of full opacity. If
        // option_select is null, the !! throws here.
        if (dataList[position]?.option_select!!) {
            holder.rlItem?.alpha = 0.25f
        } else {
            holder.rlItem?.alpha = 1f
        }
        // "0" picks the text form. Any other value, including null, shows answers_optionimg as an
        // image.
        if (dataList[position]?.answers_isimg == "0") {
            holder.imvPic?.visibility = View.GONE
            holder.tvName?.visibility = View.VISIBLE
            holder.tvName?.text = dataList[position]?.answers_option
            holder.imvBg?.visibility = View.VISIBLE
        } else {
            holder.imvPic?.visibility = View.VISIBLE
            holder.tvName?.visibility = View.GONE
            holder.imvBg?.visibility = View.GONE
            ImageUtil.loadNotPlace(context, holder.imvPic, dataList[position]?.answers_optionimg)
        }

        // 点击 条目
        holder.itemView?.setSingleClickListener { }

    }

    // 选择 条目 状态
    fun setSelected(i : Int) {
        // Passing -1, or any index outside the list, leaves no row highlighted.
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer : String) {
        this.answer = answer
    }

    fun setItemsSize(width : Int, height : Int) {
        itemWidth = width
        itemHeight = height
        notifyDataSetChanged()
    }

    fun setIsShowAnswer(isShow : Boolean) {
        this.isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    // 点击 条目 事件
    fun setOnItemClick(click: ((ChallengePicsortOptionBean) -> Unit)): ClgRyderLinkOptionAdapter {
        this.onItemClick = click
        return this
    }

    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var rlItem: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var imvBg: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
        var tvName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
    }
}
