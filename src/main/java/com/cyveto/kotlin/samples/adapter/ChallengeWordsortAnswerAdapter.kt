/*
 * Lists the options placed into a word-sort answer and lets one row at a time show a delete icon.
 * Tapping a row toggles it as currNum through setSelected, rebinds all rows, then passes the
 * option to the setOnItemClick callback. Tapping the delete icon clears currNum and passes the
 * option to the setOnDeleteItemClick callback.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean

class ChallengeWordsortAnswerAdapter(
    var context: Context,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) : RecyclerView.Adapter<ChallengeWordsortAnswerAdapter.MyViewHolder>() {

    /**
     * Position of the row showing the delete icon, or -1 when none does.
     */
    private var currNum = -1;

    /**
     * 答案
     */
    var answer: String? = null;

    /**
     * item宽度类型
     */
    var itemWidthNum: Int = 0


    private var onItemClick: ((bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null;

    private var onDeleteItemClick: ((bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(
                R.layout.item_challenge_wordsort_answer,
                parent,
                false
            )
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.tvOption?.text = dataList[position].answers_option
        if (position == currNum) {
            holder.imvDelete?.visibility = View.VISIBLE
        } else {
            holder.imvDelete?.visibility = View.GONE
        }

        // Selection changes and rows are rebound before the callback runs, so a second tap on the
        // same row hides its delete icon again.
        holder.itemView.setSingleClickListener {
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }
        holder.imvDelete?.setSingleClickListener {
            // currNum is cleared here without notifyDataSetChanged, so the icon stays on screen
            // until something rebinds the list.
            currNum = -1;
            onDeleteItemClick?.invoke(dataList[position])
        }
    }

    /**
     * Toggle example: from -1, a tap on row 2 sets 2; a second tap on row 2 sets -1; a tap on row
     * 3 instead moves it to 3.
     */
    fun setSelected(i: Int) {
        if (currNum == i) {
            currNum = -1;
        } else {
            this.currNum = i
        }
        notifyDataSetChanged()
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOption: TextView? = itemView.findViewById(R.id.tv_name)
        var imvDelete: ImageView? = itemView.findViewById(R.id.imv_delete)
    }

    fun setWidthNum(num: Int) {
        this.itemWidthNum = num;
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer;
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeWordsortAnswerAdapter {
        onItemClick = click;
        return this;
    }

    fun setOnDeleteItemClick(click: (bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeWordsortAnswerAdapter {
        onDeleteItemClick = click;
        return this;
    }
}
