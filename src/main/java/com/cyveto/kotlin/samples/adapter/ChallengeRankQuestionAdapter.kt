/*
 * Shows a list of ranking questions, where each row displays either an option image or, for beans
 * with status 1, an answer chip. Each row can also carry a one-time highlight, a shake animation
 * and a right/wrong mark. Callers drive it through setters that change shared state and then
 * request a rebind. onBindViewHolder reads that state on every bind. After setAnswerListData, each
 * row's answer is compared with the entry at the same index in answerList. showRightList can then
 * reorder the rows to follow answerList.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeRankQuestionBean
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.textColorResource

class ChallengeRankQuestionAdapter(var context: Context, var dataList: MutableList<ChallengeRankQuestionBean>) :
    RecyclerView.Adapter<ChallengeRankQuestionAdapter.MyViewHolder>() {

    var itemWidthNum = 0
    private var onItemClick: ((pos: Int, ChallengeRankQuestionBean) -> Unit)? = null
    /**
     * Index of the row to highlight, or -1 for none; onBindViewHolder resets it after use, so the
     * highlight lasts for one bind only.
     */
    private var currNum = -1
    /**
     * When true, rows not yet answered shake on bind; when false, any running shake is cleared.
     */
    private var isShake = false
    /**
     * Expected answers by row index; while it is empty, no row gets a right/wrong mark.
     */
    var answerList: MutableList<String> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_challenge_rank_question, parent, false)
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only rows whose status is null or not 1 shake, so rows that already hold an answer chip
        // stay still.
        if (isShake) {
            if (dataList[position].status == null || dataList[position].status != 1) {
                val animation: Animation =
                    AnimationUtils.loadAnimation(context, R.anim.clg_shake)
                holder.imvOption?.startAnimation(animation)
            }
        } else {
            holder.imvOption?.clearAnimation()
        }

        holder.tvQuestion?.text = (dataList[position].qusetion)
        // Resetting currNum here means a later rebind of this row, such as after scrolling, shows
        // the default color again.
        if (currNum == position) {
            holder.tvQuestion?.textColorResource = R.color.Color_C853FF
            currNum = -1
        } else {
            holder.tvQuestion?.textColorResource = R.color.Color_424242
        }
        // Status 1 means the row holds an answer: the chip with its text and color replaces the
        // option image. Any other status shows the image.
        if (dataList[position].status == null || dataList[position].status != 1) {
            holder.imvOption?.visibility = View.VISIBLE
            holder.rlOption?.visibility = View.GONE
        } else {
            holder.imvOption?.visibility = View.GONE
            holder.rlOption?.visibility = View.VISIBLE
            holder.tvOption?.text = dataList[position].answer
            // Beans with status 1 must carry a non-null color resource id, because the !! throws
            // otherwise.
            holder.tvOption?.backgroundResource = dataList[position].color!!
        }
        // answerList[position] is matched by index, so answerList is read in the same order as
        // dataList.
        if (answerList.size > 0) {
            holder.imvStatus?.visibility = View.VISIBLE
            if (answerList[position] == dataList[position].answer) {
                holder.tvQuestion?.backgroundResource = R.drawable.bg_chanllenge_rank_right
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_rect
            } else {
                holder.tvQuestion?.backgroundResource = R.drawable.bg_challenge_rank_wrong
                holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_rong
            }
        }

        // The callback gets the position captured at bind time, which stays current because every
        // state change here triggers a rebind.
        holder.itemView.setSingleClickListener {
            onItemClick?.invoke(position, dataList[position])
        }
    }

    fun setSelected(i: Int) {
        currNum = i
        // A full rebind is needed to repaint the new highlighted row.
        notifyDataSetChanged()
    }

    fun setWidthNum(itemWidth: Int) {
        itemWidthNum = itemWidth
    }

    fun setShake(shake: Boolean) {
        isShake = shake
        // Rebinds every row so that each one starts or clears its animation.
        notifyItemRangeChanged(0, dataList.size)
    }

    fun setAnswerListData(answers: MutableList<String>) {
        answerList.clear()
        answerList.addAll(answers)
        notifyDataSetChanged()
    }


    fun showRightList() {
        // Rebuilds the rows in answerList order. With answers ["B","A"] and beans answering A, B,
        // C, the result is [bean B, bean A], and C is dropped. An answer with no matching bean is
        // skipped, and a repeated answer reuses the first matching bean.
        dataList = answerList.mapNotNull {answer->
            dataList.firstOrNull {
                it.answer == answer
            }
        }.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(onItemClick: (pos: Int, ChallengeRankQuestionBean) -> Unit): ChallengeRankQuestionAdapter {
        this.onItemClick = onItemClick
        return this
    }


    class MyViewHolder(item: View) : RecyclerView.ViewHolder(item) {

        var imvOption: ImageView? = null
        var clOption: ConstraintLayout? = null
        var tvOption: TextView? = null
        var tvQuestion: TextView? = null
        var rlContent: RelativeLayout? = null
        var rlOption: RelativeLayout? = null
        var viewSelect: View? = null
        var imvStatus: ImageView? = null

        init {
            clOption = item.findViewById(R.id.cl_option)
            imvOption = item.findViewById(R.id.imv_option)
            tvOption = item.findViewById(R.id.tv_option)
            tvQuestion = item.findViewById(R.id.tv_question)
            rlContent = item.findViewById(R.id.rl_content)
            rlOption = item.findViewById(R.id.rl_option)
            viewSelect = item.findViewById(R.id.view_bg)
            imvStatus = item.findViewById(R.id.imv_status)
        }
    }
}
