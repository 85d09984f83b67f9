/*
 * Binds ChallengePicsortOptionBean options into image tiles, loads each option's
 * answers_optionimg, and marks the row at currNum with a different selection icon. Selection, item
 * size and the show-answer flag are stored in the adapter and read on each bind. The setters that
 * change them call notifyDataSetChanged, so every visible row is redrawn. Callers can chain
 * setOnItemClick after construction because it returns the adapter.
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
import org.jetbrains.anko.imageResource

class ClgRyderPicsortOptionAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengePicsortOptionBean>
) :
    RecyclerView.Adapter<ClgRyderPicsortOptionAdapter.MyViewHolder>() {

    var answer: String? = null //标准答案
    var isShowAnswer = false

    private var onItemClick: ((ChallengePicsortOptionBean) -> Unit)? = null
    /**
     * Starts at -1, so no tile shows the selected icon until setSelected is called.
     */
    private var currNum = -1
    /**
     * Tiles are square. A 720-pixel-wide screen gives 720 / 7 = 102 pixels in each direction.
     */
    var itemWidth = ScreenUtils.getScreenWidth() / 7
    var itemHeight = itemWidth

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_clg_ryder_picsort_option,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // With six or fewer options, the item layout's own size is kept.
        if (itemCount > 6) {
            holder.rlItem?.layoutParams?.height = itemHeight
            holder.rlItem?.layoutParams?.width = itemWidth
        }
        // Both branches set the icon, so a recycled view never keeps the previous row's selection
        // image.
        if (currNum == position) {
            holder.imvSelected?.imageResource = R.mipmap.clg_com_ryder_select_zi
        } else {
            holder.imvSelected?.imageResource = R.mipmap.clg_com_ryder_select_blue
        }
        // Used options fade to 25% opacity. The !! throws if option_select is null.
        if (dataList[position]?.option_select!!) {
            holder.rlItem?.alpha = 0.25f
        } else {
            holder.rlItem?.alpha = 1f
        }
        ImageUtil.loadNotPlace(context, holder.imvPic, dataList[position]?.answers_optionimg)

        // 点击 条目
        holder.itemView?.setSingleClickListener { }

    }

    // 选择 条目 状态
    fun setSelected(i : Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer : String) {
        this.answer = answer
    }

    /**
     * onBindViewHolder only uses these sizes when itemCount is greater than 6.
     */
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
    fun setOnItemClick(click: ((ChallengePicsortOptionBean) -> Unit)): ClgRyderPicsortOptionAdapter {
        this.onItemClick = click
        return this
    }

    /**
     * Views are looked up once per holder. Each one is null if the inflated layout lacks that id.
     */
    class MyViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {
        var rlItem: ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var imvBg: ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
        var imvSelected: ImageView? = itemView.findViewById(R.id.imv_selected)
    }
}
