/*
 * Renders one numbered badge per answer record in a RecyclerView and colours it by whether the
 * question was answered and whether it was right. onBindViewHolder decides whether a record counts
 * as answered in one of two ways, depending on category_id. It then picks the right, wrong or gray
 * background and text colour. Taps are debounced per view and passed, as the adapter position, to
 * the lambda set with setOnItemClickListener.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeSubmitItemBean
import com.cyveto.kotlin.samples.bean.ClgHistoryAnswersBean
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder
import org.jetbrains.anko.textColorResource

/**
 * Item count equals list.size, so each badge shows its index plus one; the fifth record shows "5".
 */
class ClgRecordReportAdapter(val context: Context, val list: List<ClgHistoryAnswersBean.ListBean>) : RecyclerView.Adapter<ClgRecordReportAdapter.FollowVoiceHolder>() {
    var currnum = -1

    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * Returns the adapter itself so the listener can be chained onto construction; only the last
     * listener set is kept.
     */
    fun setOnItemClickListener(click: (Int) -> Unit): ClgRecordReportAdapter {
        onItemClickListener = click
        return this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FollowVoiceHolder {

        return FollowVoiceHolder(LayoutInflater.from(context).inflate(R.layout.item_clg_task_ability_question_num, parent, false))

    }

    override fun onBindViewHolder(holder: FollowVoiceHolder, position: Int) {
        val itemBean = list[position]
        holder.tvNum?.visibility = View.VISIBLE
        holder.tvNum?.text = (position + 1).toString()
        // The selection image is always hidden here, so only the number badge carries state.
        holder.imvBg?.visibility = View.GONE
        // Category "22" stores its answers as a JSON array of sub-answers, so whether it was
        // answered comes from the parsed items rather than from the plain answers and answers_url
        // fields.
        if (itemBean.category_id == "22") {
            //先判断有无作答
            var itemBeans: List<ChallengeSubmitItemBean> = ArrayList()
            // If answers cannot be parsed, the exception is swallowed and itemBeans stays empty,
            // so the badge falls through to the gray unanswered style.
            try {
                //获取之前作答记录
                itemBeans = Gson().fromJson(itemBean.answers, object : TypeToken<List<ChallengeSubmitItemBean>>() {}.getType())
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var isHasAnser = false
            // One non-empty sub-answer is enough: three items with answers "", "B" and "" mark the
            // question answered.
            for (bean in itemBeans) {
                //只要有一项回答了就表示已经作答
                if (!TextUtils.isEmpty(bean.answers)) {
                    isHasAnser = true
                }
            }
            //作答了才显示,判断题目的正误
            if (isHasAnser) {
                // Any value other than "1", including null, is shown as wrong.
                if (itemBean.is_right == "1") {
                    //正确
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_right)
                    holder.tvNum?.textColorResource = R.color.Color_59DD9E
                } else {
                    //错误
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_wrong)
                    holder.tvNum?.textColorResource = R.color.Color_FF630B
                }
            } else {
                holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_gray)
                holder.tvNum?.textColorResource = R.color.Color_E7E7E7
            }
        } else {

            // Either a text answer or an answer URL counts as answered; only when both are null or
            // empty does the badge get the gray style.
            if (itemBean.answers.isNullOrEmpty() && itemBean.answers_url.isNullOrEmpty()) {//未作答
                holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_top_gray)
                holder.tvNum?.textColorResource = R.color.Color_E7E7E7
            } else {
                if (itemBean.is_right == "1") {
                    //正确
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_right)
                    holder.tvNum?.textColorResource = R.color.Color_59DD9E
                } else {
                    //错误
                    holder.tvNum?.setBackgroundResource(R.drawable.bg_clg_task_title_wrong)
                    holder.tvNum?.textColorResource = R.color.Color_FF630B
                }
            }
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                // A second tap on the same view within 1000 ms is ignored, timed by the
                // lastClickTime extension on that view; Checkable views skip this check.
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // position is the value captured at bind time, so it stays correct only while
                    // rows are rebound after the list shifts.
                    onItemClickListener?.invoke(position)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Looks up the badge TextView and the selection ImageView once per inflated row; the ?. calls
     * in binding tolerate either being null.
     */
    inner class FollowVoiceHolder(view: View) : RecyclerViewHolder(view) {

        var tvNum: TextView? = null
        var imvBg: ImageView? = null

        init {

            tvNum = view.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
            imvBg = view.findViewById(R.id.imv_selected)
        }
    }

}
