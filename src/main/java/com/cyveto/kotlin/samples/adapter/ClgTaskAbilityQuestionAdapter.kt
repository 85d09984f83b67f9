/*
 * Draws a numbered answer card, one cell per ClgTaskTopNumBean, in one of two modes chosen by
 * isSettle. In settle mode every number shows, and its background marks it as unanswered, right or
 * wrong. Otherwise hidden questions leave a blank space, answered ones get their own background,
 * and the current question gets a marker image and white text. Each branch sets the visibility of
 * both views, so a recycled row never keeps state from its previous binding. Taps are throttled
 * per view and reported with the question's num.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ClgTaskTopNumBean
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder

import org.jetbrains.anko.textColorResource

class ClgTaskAbilityQuestionAdapter(val context: Context, val list: List<ClgTaskTopNumBean>) :
    RecyclerView.Adapter<ClgTaskAbilityQuestionAdapter.FollowVoiceHolder>() {
    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Setting this to true switches every cell to the result view, but only once the rows are
     * bound again.
     */
    var isSettle: Boolean = false
    var currnum = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVoiceHolder {
        return FollowVoiceHolder(
            LayoutInflater.from(context)
                .inflate(R.layout.item_clg_task_ability_question_num, parent, false)
        )
    }

    override fun onBindViewHolder(holder: FollowVoiceHolder, position: Int) {
        val bean = list.get(position)
        if (isSettle) {
            holder.tvNum?.visibility = View.VISIBLE
            holder.tvNum?.setText(bean.text)
            holder.imvBg?.visibility = View.GONE

            // Unanswered takes priority: isRight is read only for answered questions.
            if (!bean.haveAnswer) {
                holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_gray)
                holder.tvNum?.textColorResource = R.color.Color_E7E7E7
            } else {
                if (bean.isRight) {
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_right)
                    holder.tvNum?.textColorResource = R.color.Color_59DD9E
                } else {
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_wrong)
                    holder.tvNum?.textColorResource = R.color.Color_FF630B
                }
            }

        } else {
            // 显示试题答题卡
            if (bean.isShow) {
                holder.tvNum?.visibility = View.VISIBLE
                holder.tvNum?.setText(bean.text)

                // 已作答与未作答使用不同背景
                if (bean.haveAnswer) {
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_selected)
                    holder.tvNum?.textColorResource = R.color.Color_8CA8D7
                } else {
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_normal)
                    holder.tvNum?.textColorResource = R.color.Color_E7E7E7
                }

                // This check comes after the haveAnswer check, so the current question's
                // background and white text override the answered or unanswered style.
                if (bean.isCurrent) {
                    // 显示选中 标签的图片
                    holder.imvBg?.visibility = View.VISIBLE

                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_selected)
                    holder.tvNum?.textColorResource = R.color.white
                } else {
                    // 隐藏选中 标签的图片
                    holder.imvBg?.visibility = View.GONE
                }
            } else {
                holder.imvBg?.visibility = View.GONE
                // INVISIBLE keeps the cell's space, so the other numbers stay in place.
                holder.tvNum?.visibility = View.INVISIBLE
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val nowTime = System.currentTimeMillis()

                // Taps within 1000 ms of the last accepted one on this view are dropped, and
                // Checkable views bypass the check.
                if (nowTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                    holder.itemView.lastClickTime = nowTime;
                    // The callback gets bean.num, not the adapter position, so it receives the
                    // question's own number even if that differs from its index.
                    onItemClickListener?.invoke(bean.num)
                }
            }
        });
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    fun setOnItemClickListener(click: (Int) -> Unit): ClgTaskAbilityQuestionAdapter {
        this.onItemClickListener = click
        return this
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class FollowVoiceHolder(view: View) : RecyclerViewHolder(view) {
        var imvBg: ImageView? = view.findViewById(R.id.imv_selected)

        var tvNum: TextView? = view.findViewById(R.id.tv_num)
    }

}
