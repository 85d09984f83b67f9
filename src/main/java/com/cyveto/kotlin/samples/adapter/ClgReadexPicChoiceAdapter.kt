/*
 * Shows image options as a single-choice list and marks the chosen row against a correct answer.
 * Each row loads its picture from answers_optionimg through ImageUtil. currNum, answer and
 * canClick together decide the background colour, status icon and dimming on every bind. Taps go
 * through setSelected(Int) and then onItemClick. setSelected(String) replays a saved choice and
 * blocks later taps, and setAnswerTitle triggers the right or wrong marking.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ClgReadexPicChoiceAdapter(
    var context: Context,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>

) :
    RecyclerView.Adapter<ClgReadexPicChoiceAdapter.MyViewHolder>() {
    /**
     * Index of the selected row. A value of -1 means no choice, so no row is highlighted or
     * dimmed.
     */
    private var currNum = -1
    /**
     * Matched against the selected row's answers_optionname, not its image. While it is null, the
     * selection stays purple.
     */
    var answer: String? = null // 答案 单选
    private var canClick: Boolean = true // 是否可点击

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_clg_readex_pic_choice, parent, false
        )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (dataList.isEmpty())
            return

        val optionItem = dataList[position]

        // Example: answer is "B" and the user taps the row named "B". That row turns green with
        // the correct icon, and the other rows turn transparent and dim to 0.3. Tapping a row
        // named "C" would turn that row red instead.
        if (currNum == position) {
            if (answer != null) {
                holder.imvStatus?.visibility = View.VISIBLE
                if (answer == dataList[position].answers_optionname) { // 正确
                    holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_grei)
                    holder.rlOption?.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.Color_9DF730,
                            null
                        )
                    )
                } else { // 错误
                    holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_foui)
                    holder.rlOption?.setBackgroundColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.RedFF6565,
                            null
                        )
                    )
                }
            } else {
                holder.imvStatus?.visibility = View.GONE
                holder.rlOption?.setBackgroundColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.PurpleC853FF,
                        null
                    )
                )
            }
        } else {
            // 点击了，其他选项透明
            if (currNum > -1 && !TextUtils.isEmpty(answer)) {
                // Dimming needs both a selection and a non-empty answer, so an unmarked choice
                // leaves the other rows opaque.
                holder.rlContent?.alpha = (0.3f)
            }
            holder.imvStatus?.visibility = View.GONE
            holder.rlOption?.setBackgroundColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.transparent,
                    null
                )
            )
        }

        // The image is fetched for every bind, including rebinds caused by notifyDataSetChanged.
        ImageUtil.loadNotPlace(context, holder.ivOption, optionItem.answers_optionimg)

        // canClick is checked when the tap happens, so a later setSelected(String) also blocks
        // rows that are already bound.
        holder.itemView.setSingleClickListener {
            if (canClick) {
                // 选择
                setSelected(position)
                onItemClick?.invoke(optionItem)
            }
        }
    }

    /**
     * Rebinds the whole list so both the old and the new selected rows redraw.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * Scans every option by name, and the last match wins. If nothing matches, the previous
     * currNum stays. Taps are turned off either way.
     */
    fun setSelected(userAnswer: String?) {
        for (i in 0 until dataList.size) {
            if (userAnswer == dataList[i].answers_optionname) {
                currNum = i
            }
        }
        canClick = false
        notifyDataSetChanged()
    }

    /**
     * Stores the correct option name, then rebinds every row so the marking and dimming appear.
     */
    fun setAnswerTitle(answer: String) {
        this.answer = answer // 设置答案
        Log.i("TAG", "图片选择：$answer")
        notifyItemRangeChanged(0, dataList.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var ivOption: ImageView? = itemView.findViewById(R.id.iv_option)
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status) // 状态判断
        var rlOption: RelativeLayout? = itemView.findViewById(R.id.rl_option)
        var rlContent: RelativeLayout? = itemView.findViewById(R.id.rl_content)
    }

    /**
     * Called after currNum is updated, with the tapped row's option.
     */
    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClick(click: (ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ClgReadexPicChoiceAdapter {
        onItemClick = click
        return this
    }
}
