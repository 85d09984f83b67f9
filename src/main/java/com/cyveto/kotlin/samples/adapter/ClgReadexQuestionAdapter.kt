/*
 * Shows a list of reading-exercise questions, each row holding a nested RecyclerView of answer
 * options. The option adapters are not built here: each bind looks one up in questionList by
 * question_id and attaches it to the row, so the same adapter instance serves that question
 * whenever its row is rebound. category_id selects the layout and adapter type. Option taps travel
 * from the child adapter through addAnswer to the callback given to setOnItemClick, while
 * setAnswerList pushes correct answers into those same child adapters.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ClgReadexAnswerListBean
import com.cyveto.kotlin.samples.bean.ClgReadexQuestionListBean

/**
 * dataList sets the row count and order; questionList only supplies per-question option adapters,
 * matched by question_id.
 */
class ClgReadexQuestionAdapter (var context: Context, var dataList: List<ChallengeQusetionInfoBean.ListBean>,var questionList:List<ClgReadexQuestionListBean>) : RecyclerView.Adapter<ClgReadexQuestionAdapter.MyViewHolder>() {
    var answer:String? = null

    /**
     * listener
     */
    private var onItemClick: ((question:ChallengeQusetionInfoBean.ListBean,option: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    /**
     * Views are looked up once per holder and reused across binds.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvQuestionNo = itemView.findViewById<TextView>(com.cyveto.kotlin.samples.R.id.tv_question_no)
        var tvQuestionTitle = itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_question_title)
        var rvOption = itemView.findViewById<RecyclerView>(com.kidcastle.kidapp.plus.R.id.rv_option)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(com.cyveto.kotlin.samples.R.layout.item_clg_readex_questionn, parent, false))
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (dataList.isNotEmpty()) {
            var bean = dataList[position]
            // For position 2 this shows the question_title string followed by "3：", so numbering
            // is 1-based and follows list order.
            holder.tvQuestionNo?.text = context.resources.getString(com.cyveto.kotlin.samples.R.string.question_title) + (position + 1) + "："
            holder.tvQuestionTitle?.text = bean.question_title

            var wordChoiceAdapter: ClgReadexWordChoiceAdapter? = null
            var picChoiceAdapter: ClgReadexPicChoiceAdapter? = null
            var judgeAdapter :ClgReadexJudgeAdapter?= null
            (holder.rvOption?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // each question reuses the option adapter prepared for it in questionList
            when (bean.category_id) {
                "11" -> {
                    // Category "11" shows options in a three-column grid.
                    holder.rvOption?.layoutManager = GridLayoutManager(context, 3)
                    // firstOrNull takes the first match on duplicates; with no match the adapter
                    // becomes null, which clears any options left from a recycled row.
                    picChoiceAdapter = questionList.firstOrNull { it.question_id == bean.question_id }?.picChoiceAdapter
                    // Each bind replaces the child's listener, so taps report the question
                    // currently bound to this row.
                    picChoiceAdapter?.setOnItemClick { option ->
                        addAnswer(bean, option)
                    }
                    holder.rvOption?.adapter = picChoiceAdapter
                }
                "12" -> {
                    // Category "12" stacks options vertically, while "18" (below) lays them out
                    // horizontally.
                    holder.rvOption?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    wordChoiceAdapter = questionList.firstOrNull { it.question_id == bean.question_id }?.wordChoiceAdapter
                    wordChoiceAdapter?.setOnItemClick { option ->
                        addAnswer(bean, option)
                    }
                    holder.rvOption?.adapter = wordChoiceAdapter
                }
                "18" -> {
                    holder.rvOption?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    judgeAdapter = questionList.firstOrNull { it.question_id == bean.question_id }?.judgeAdapter
                    judgeAdapter?.setOnItemClick { option ->
                        addAnswer(bean, option)
                    }
                    holder.rvOption?.adapter = judgeAdapter
                }
            }

        }

    }

    /**
     * onItemClick is read at tap time, so a callback registered after rows are bound still
     * receives taps.
     */
    private fun addAnswer(question:ChallengeQusetionInfoBean.ListBean,option: ChallengeQusetionInfoBean.ListBean.OptionBean) {
        onItemClick?.invoke(question,option)
    }
    /**
     * Answers whose category is not "11", "12" or "18", or whose question_id has no match, are
     * skipped; a null question_correct on a matched answer throws. This adapter calls no notify
     * method itself.
     */
    fun setAnswerList(answerList:List<ClgReadexAnswerListBean>){
        Log.i("TAG","questionList:"+questionList)
        answerList.forEach { bean ->
            if (bean.category_id == "11") {
                questionList.firstOrNull { it.question_id == bean.question_id }
                    ?.picChoiceAdapter?.setAnswerTitle(bean.question_correct!!)
            } else if (bean.category_id == "12") {
                questionList.firstOrNull { it.question_id == bean.question_id }
                    ?.wordChoiceAdapter?.setAnswerTitle(bean.question_correct!!)
            } else if (bean.category_id == "18") {
                questionList.firstOrNull { it.question_id == bean.question_id }
                    ?.judgeAdapter?.setAnswerTitle(bean.question_correct!!)
            }
        }
    }

    fun setOnItemClick(click: (question:ChallengeQusetionInfoBean.ListBean,option: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ClgReadexQuestionAdapter {
        // Returns the adapter so registration can be chained onto construction.
        this@ClgReadexQuestionAdapter.onItemClick = click
        return this
    }

}
