/*
 * Shows image answer options in a RecyclerView where a tap highlights one option and, once the
 * answer is revealed, also shows each option's status icon. A throttled tap stores its position
 * and rebinds every row, so the highlight moves right away, and then passes the option to the
 * click callback. setIsShowAnswer also rebinds every row. totalHeight and the answer text must be
 * set before the rows that depend on them are bound.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

@SuppressLint("SetTextI18n")
class ClgDragTaskAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ClgDragTaskAdapter.MyViewHolder>() {
    internal var onItemClick: ((t: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Matched against answers_optionname to choose the green or red status for each row.
     */
    var answer: String? = null
    var isShowAnswer = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_pic_choice_ryder, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Total height split between rows when there are more than four options; the default of 0
     * would give those rows no height.
     */
    var totalHeight = 0

    /**
     * -1 matches no position, so before any tap every row uses the normal look.
     */
    private var currNum = -1

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Picks the status icon and a green or red background according to whether this option's
        // name equals the answer.
        if (isShowAnswer) {
            holder?.imvStatus?.visibility = View.VISIBLE
            if (answer == dataList[position]?.answers_optionname) {
                holder?.imvStatus?.setImageResource(R.mipmap.clg_com_icon_grei)
                holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ginny_option_green)
            } else {
                holder?.imvStatus?.setImageResource(R.mipmap.clg_com_icon_foui)
                holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ginny_option_red)
            }
        }

        // The selection look is set on every bind, including the alpha, so recycled holders never
        // keep an old highlight.
        if (currNum == position) {
            holder.itemView?.alpha = 0.3f
            holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ryder_zi)
        } else {
            holder.itemView?.alpha = 1f
            holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ryder_option_normal)
        }

        // For example, totalHeight 600 with six options makes each row 300 high.
        if (itemCount > 4) {
            val height = totalHeight / 2
            holder?.clBg?.layoutParams?.height = height
            holder?.clMain?.layoutParams?.height = height
        }
        ImageUtil.loadNotPlace(context, holder?.imvOption, dataList[position]?.answers_optionimg)

        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                val current = System.currentTimeMillis()
                // Taps less than 1000 ms after the view's last recorded click are ignored, unless
                // the view is Checkable.
                if (current - p0.getLastClickTime() > 1000 || p0 is Checkable) {
                    p0.setLastClickTime(current)
                    // Without a callback, a tap neither selects the row nor redraws it.
                    if (onItemClick != null) {
                        setSelected(position)
                        onItemClick?.invoke(dataList[position])
                    }
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setSelected(position: Int) {
        currNum = position
        // Rebinds every row so the previous highlight is cleared and the new one is drawn.
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answerTitle: String) {
        answer = answerTitle
    }

    fun setIsShowAnswer(isShowAnswer1: Boolean) {
        isShowAnswer = isShowAnswer1
        notifyDataSetChanged()
    }

    fun setOnItemClick(itemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ClgDragTaskAdapter {
        onItemClick = itemClick
        return this
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvStatus: ImageView? = itemView.findViewById(R.id.imv_status)
        var imvOption: ImageView? = itemView.findViewById(R.id.imv_option)
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var clMain: ConstraintLayout? = itemView.findViewById(R.id.cl_main)
        var clBg: ConstraintLayout? = itemView.findViewById(R.id.cl_bg)
        var rlBg: RelativeLayout? = itemView.findViewById(R.id.rl_imv)
    }

}
