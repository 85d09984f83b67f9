/*
 * Draws a grid of option backgrounds with no pictures or labels. A row is highlighted if it is the
 * selected index or its bean is marked selected, and it switches to a green or red background once
 * the bean is judged. It inflates the same row layout as ClgRyderLinkAnswerAdapter and shares its
 * delayed, position-checked Handler posting and its setters. When the list has more than six
 * items, each row is forced to a square of itemWidth pixels.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgRyderLinkOptionBean
import org.jetbrains.anko.imageResource

class ClgRyderLinkAnswerBgAdapter(
    var context: Context?, var dataList: MutableList<ClgRyderLinkOptionBean>
) : RecyclerView.Adapter<ClgRyderLinkAnswerBgAdapter.MyViewHolder>() {

    private var currNum = -1
    var answerList: MutableList<String> = ArrayList()
    var answer: String? = null
    var itemWidth: Int = 0
    private var onItemClick: ((itemBean: ClgRyderLinkOptionBean) -> Unit)? = null
    var isShowAnswer=false

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var rlItem: ConstraintLayout? = itemView.findViewById(R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_ryder_link_answer, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        /** 元素较多时按 itemWidth 设置宽高 */
        if (itemCount>6) {
            // Example: with 8 items and itemWidth 120, every row becomes 120 by 120. itemWidth is
            // 0 until setItemsWidth is called, and with six or fewer items the inflated size is
            // left as is.
            holder.rlItem?.layoutParams?.width = itemWidth
            holder.rlItem?.layoutParams?.height = itemWidth
        }

        // This check and the answer_select check below act as an OR. With currNum 2 and only row 4
        // selected, rows 2 and 4 both get the highlighted background.
        if (currNum == position) {
            holder.imvBg?.imageResource = R.mipmap.clg_com_bg_ryder_ixxbk
        }else{
            holder.imvBg?.imageResource = R.mipmap.clg_com_ryder_select_bg
        }

        //已选择的答案显示选中背景
        if (dataList[position].answer_select){
            holder.imvBg?.imageResource = R.mipmap.clg_com_bg_ryder_ixxbk
        }
        // The picture view is hidden in every row, so only the background carries state.
        holder.imvPic?.visibility=View.GONE
        //显示对错背景
        if (dataList[position].isRight != "-1") {
            // As in the answer adapter, row n shows its green or red background after n*500 ms in
            // show-answer mode. This replaces the selection background once it runs, unless the
            // holder has since moved to another position or the row's bean has changed.
            val itemBean = dataList[position]
            // Only judged rows post a task, so unjudged rows keep the selection background chosen
            // above.
            Handler().postDelayed(
                {
                    if (holder.adapterPosition != position || dataList.getOrNull(position) !== itemBean) return@postDelayed
                    if (itemBean.isRight == "1") {
                        holder.imvBg?.imageResource=R.drawable.bg_clg_ginny_option_green
                    } else {
                        holder.imvBg?.imageResource=R.drawable.bg_clg_ginny_option_red
                    }
                }, if (isShowAnswer){//查看答案时按位置依次延迟显示
                    position*500L
                } else {
                    0L
                }
            )
        }

        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(dataList[position])
        }
    }

    /**
     * Both the old and the new selected rows change, so all rows are rebound. The initial -1
     * matches no position.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setAnswerListData(list: List<String>) {
        answerList.clear()
        answerList.addAll(list)
        notifyDataSetChanged()
    }

    /** 设置列表元素的宽度 */
    fun setItemsWidth(isShow: Int) {
        // The value is applied as pixel width and height, and only while there are more than six
        // items.
        itemWidth = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(
        click: ((itemBean: ClgRyderLinkOptionBean) -> Unit)
    ): ClgRyderLinkAnswerBgAdapter {
        this.onItemClick = click
        return this
    }
}
