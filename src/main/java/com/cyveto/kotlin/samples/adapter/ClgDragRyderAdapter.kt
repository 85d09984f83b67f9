/*
 * Shows a grid of image answer options in a RecyclerView and marks them once the answer is
 * revealed. Callers set totalHeight and the answer text, then call setIsShowAnswer(true), which
 * rebinds every row. A throttled tap records the tapped position and passes that option to the
 * click callback. The tapped position only changes how rows look when they are next bound, because
 * setSelected does not trigger a redraw.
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
class ClgDragRyderAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ClgDragRyderAdapter.MyViewHolder>() {
    internal var onItemClick: ((t: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * Compared against each option's answers_optionname; when the two match, the row is drawn
     * green rather than red.
     */
    var answer: String? = null
    var isShowAnswer = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_pic_choice_ryder, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Height of the whole grid area, which must be assigned before binding; the default of 0 would
     * give rows a height of 0 when there are more than four options.
     */
    var totalHeight = 0

    /**
     * Starts at -1, which matches no position, so until a tap happens every row is dimmed once the
     * answer is shown.
     */
    private var currNum = -1

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Resets the alpha because holders are recycled and may still carry the 0.3 alpha from
        // another position.
        holder.itemView?.alpha = 1f
        if (isShowAnswer) {
            if (currNum != position) {
                holder.itemView?.alpha = 0.3f
            }
            holder?.imvStatus?.visibility = View.VISIBLE
            // Marking depends only on whether this option is the answer, not on whether it was the
            // one tapped.
            if (answer == dataList[position]?.answers_optionname) {
                holder?.imvStatus?.setImageResource(R.mipmap.clg_com_icon_grei)
                holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ginny_option_green)
            } else {
                holder?.imvStatus?.setImageResource(R.mipmap.clg_com_icon_foui)
                holder?.rlBg?.setBackgroundResource(R.drawable.bg_clg_ginny_option_red)
            }
        }
        // With more than four options, each row gets half the total height; for example,
        // totalHeight 800 gives rows 400 high.
        if (itemCount > 4) {
            val height = totalHeight / 2
            holder?.clBg?.layoutParams?.height = height
            holder?.clMain?.layoutParams?.height = height
        }
        ImageUtil.loadNotPlace(context, holder?.imvOption, dataList[position]?.answers_optionimg)

        holder?.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View) {
                val current = System.currentTimeMillis()
                // A tap counts only if more than 1000 ms have passed since the last recorded click
                // on this view; Checkable views skip that check.
                if (current - p0.getLastClickTime() > 1000 || p0 is Checkable) {
                    p0.setLastClickTime(current)
                    setSelected(position)
                    onItemClick?.invoke(dataList[position])
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Only stores the position, without notifying the adapter.
     */
    fun setSelected(position: Int) {
        currNum = position
    }

    fun setAnswerTitle(answerTitle: String) {
        answer = answerTitle
    }

    fun setIsShowAnswer(isShowAnswer1: Boolean) {
        isShowAnswer = isShowAnswer1
        notifyDataSetChanged()
    }

    fun setOnItemClick(itemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)): ClgDragRyderAdapter {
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
