/*
 * Binds each picture-sort answer option to a cell whose background image shows its state, and
 * passes taps on a cell to a caller-supplied callback. The caller drives what is shown:
 * setSelected marks one position as current, setAnswerListData supplies the results so every cell
 * is recoloured as right or wrong, and setItemsWidth resizes cells once there are more than six.
 * Each of these three calls notifyDataSetChanged so all cells rebind, while setItemWidth and
 * setAnswer only store their value. The answer string is held for the caller and is never read
 * while binding.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.baselibs.ext.lastClickTime

/**
 * 底部答案option
 */
class ClgTaskPicsortAnswerBgAdapter(var context: Context?, var dataList: MutableList<ChallengePicsortAnswerBean>) :
    RecyclerView.Adapter<ClgTaskPicsortAnswerBgAdapter.MyViewHolder>() {

    //当前选中答案
    private var currNum = -1
    //6个以上重置比例
    private var itemWidth = 0
    //答题结果
    var answerList: MutableList<String> = mutableListOf()
    /**
     * Set through setOnItemClick; while it is null, taps on a cell do nothing.
     */
    private var onItemClick: ((data: ChallengePicsortAnswerBean) -> Unit)? = null
    private var answer: String? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var rlItem: ConstraintLayout? = itemView.findViewById(R.id.rl_item)
        var imvPic: ImageView? = itemView.findViewById(R.id.imv_pic)
        var tvNum: TextView? = itemView.findViewById(R.id.tv_num)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_challenge_picsort_answer, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //如果n>6,自适应方块宽度
        if (itemCount > 6) {
            // Applied only above six items, so at six or fewer the layout's own size stays;
            // itemWidth starts at 0, so it must be set before a larger list is bound.
            holder.rlItem?.layoutParams?.width = itemWidth
            holder.rlItem?.layoutParams?.height = itemWidth
        }
        //外层背景色
        //当前选中
        if (currNum == position) {
            // The current position gets the same image as beans flagged answer_select, so once the
            // selection moves, a cell stays highlighted only if its flag is set.
            holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_ixxbk)
        } else {
            //判断其他是否是选中
            holder.imvBg?.setImageResource(
                if (dataList[position].answer_select) R.mipmap.clg_com_bg_ixxbk else R.mipmap.clg_com_bg_lxxbk
            )
        }
        holder.imvPic?.visibility = View.GONE
        holder.tvNum?.visibility = View.GONE

        //点击答完后显示答题结果
        if(answerList.size>0){
            //内容正确,错误判断
            if (answerList[position] == dataList[position].answers_optionname) {
                // Results override the selection image; once answerList is non-empty it must hold
                // an entry for every position, compared by index with dataList.
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_vxxbk)
            } else {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_rxxbk)
            }
        }
        holder.itemView.apply {
            setOnClickListener {
                val curClickTime = System.currentTimeMillis()
                // A tap within 1000 ms of the last accepted one is dropped unless the item view is
                // Checkable, and the timestamp moves only on accepted taps.
                if (curClickTime - lastClickTime > 1000 || this is Checkable) {
                    lastClickTime = curClickTime
                    // position is the one captured at bind time, and notifyDataSetChanged rebinds
                    // with the current one.
                    onItemClick?.invoke(dataList[position])
                }
            }
        }
    }

    /**
     * 当前点击
     */
    fun setSelected(update : Int){
        currNum = update
        notifyDataSetChanged()
    }
    /**
     * 获取选择结果
     */
    fun getAnswer(): String? {
        return answer
    }

    fun setAnswer(update: String?) {
        answer = update
    }

    /**
     * 设置标题
     */
    fun setAnswerTitle(update: String) {
        // Writes the same field as setAnswer, so whichever runs last is what getAnswer returns.
        answer = update
    }

    fun setAnswerListData(list: MutableList<String>) {
        answerList.clear()
        answerList.addAll(list)
        notifyDataSetChanged()
    }

    fun getItemWidth(): Int {
        return itemWidth
    }

    fun setItemWidth(width: Int) {
        // Stores the width without rebinding, so visible cells keep their old size until the next
        // notify.
        itemWidth = width
    }
    fun setItemsWidth(isShow: Int) {
        itemWidth = isShow
        notifyDataSetChanged() //数据更新
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (data: ChallengePicsortAnswerBean) -> Unit): ClgTaskPicsortAnswerBgAdapter {
        // Returns the adapter so the call can be chained after construction.
        this.onItemClick = click
        return this
    }
}
