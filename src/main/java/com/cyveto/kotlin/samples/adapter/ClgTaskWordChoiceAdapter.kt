/*
 * Lists answer options where only one is marked selected at a time. A tap on an option's content
 * area, while isClick is true, first hands the option to the listener. It then stores the position
 * as currNum and rebinds every row, so only that row shows the selected backgrounds and status
 * icon. itemWidthNum chooses between two row widths when each row is bound.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean.ListBean.OptionBean
import org.jetbrains.anko.backgroundResource

class ClgTaskWordChoiceAdapter(var context: Context, var dataList: MutableList<OptionBean>) : RecyclerView.Adapter<ClgTaskWordChoiceAdapter.MyViewHolder>() {
    private var onItemClick : ((OptionBean) -> Unit)? = null
    /**
     * A value of -1 means nothing is selected. It changes only through setSelected.
     */
    private var currNum = -1
    /**
     * A value of 1 gives rows a width of dp_255. Every other value, including the default 0, gives
     * dp_225.
     */
    var itemWidthNum: Int = 0
    var answer: String? = null
    /**
     * While this is false, taps do nothing: the listener is not called and the selection stays the
     * same.
     */
    var isClick =true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_challenge_word_choice, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Both branches set the icon and both backgrounds, so a recycled row never keeps the
        // styling of an earlier selection.
        if (currNum==position){
            holder.imvStatus?.visibility = View.VISIBLE
            holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_select_imv
            holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_chooseselect
        }else{
            holder.imvStatus?.visibility = View.GONE
            holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_imv
            holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosenomal
        }
        // The width is read at bind time, so a change from setWidthNum shows only on rows bound
        // after the change.
        if (itemWidthNum == 1) {
            holder.rlContent?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dp_255)
        } else {
            holder.rlContent?.layoutParams?.width = context.resources.getDimensionPixelOffset(R.dimen.dp_225)
        }
        holder.tvOption?.text = dataList[position].answers_optionname
        holder.tvOptionContent?.text = dataList[position].answers_option
        // The listener runs before setSelected, and it uses the position captured when this row
        // was bound.
        holder.rlOptionContent?.setSingleClickListener {
            if (isClick){
                onItemClick?.invoke(dataList[position])
                setSelected(position)
            }
        }


    }
    /**
     * notifyDataSetChanged rebinds every row, so the old row is repainted as well. For example,
     * choosing 2 after 0 sets row 0 back to normal and row 2 to selected.
     */
    fun setSelected(position: Int) {
        currNum = position
        notifyDataSetChanged()
    }
    /**
     * Triggers no rebind. Call it before the rows are bound, or notify the adapter afterwards.
     */
    fun setWidthNum(num: Int) {
        itemWidthNum = num
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }
    override fun getItemCount(): Int = dataList.size

    /**
     * Returns the adapter so setup calls can be chained.
     */
    fun setOnItemClick(click: ((OptionBean) -> Unit)): ClgTaskWordChoiceAdapter {
        onItemClick=click
        return this
    }

    /**
     * Only changes how later taps are handled. Rows are not redrawn.
     */
    fun setIsClick(boolean: Boolean) {
        this.isClick = boolean
    }

    /**
     * The views are looked up once, when the holder is created, and reused on every bind. Any of
     * them stays null if its id is missing from the layout.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView?=null
        var rlContent: RelativeLayout? = null
        var tvOption: TextView? = null
        var tvOptionContent: TextView? =null
        var rlOption: RelativeLayout? = null
        var rlOptionContent: RelativeLayout? = null
        var imvStatus: ImageView? = null
        init {
            imvOption = itemView.findViewById(R.id.imv_option)
            tvOption = itemView.findViewById(R.id.tv_option)
            tvOptionContent = itemView.findViewById(R.id.tv_option_content)
            rlContent = itemView.findViewById(R.id.rl_content)
            rlOption = itemView.findViewById(R.id.rl_option)
            rlOptionContent = itemView.findViewById(R.id.rl_option_content)
            imvStatus = itemView.findViewById(R.id.imv_status)
        }
    }


}
