/*
 * Shows each word-sort option's answers_optionname in a RecyclerView row. Tapping a row stores its
 * position as the selection and rebinds every row through notifyDataSetChanged. It then passes
 * that row's option to the callback given to setOnItemClick. The answer and width values are only
 * stored through their setters.
 */
package com.cyveto.kotlin.samples.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean

class ChallengeWordsortOptionAdapter(var context: Context, var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>) : RecyclerView.Adapter<ChallengeWordsortOptionAdapter.MyViewHolder>() {

    /**
     * Stays null until setOnItemClick is called, so until then a tap only updates the selection.
     */
    private var onItemClick: ((bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    var answer:String?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_wordsort_option, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, @SuppressLint("RecyclerView") position: Int) {

        holder.tvOption?.apply {

            text=dataList[position].answers_optionname
        }

        // item点击事件
        holder.itemView.setSingleClickListener {
            // The selection is stored before the callback runs. For example, tapping the third row
            // sets currNum to 2 and then passes dataList[2] to the callback.
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }
    }

    /**
     * -1 means no row has been chosen yet, since no real position is negative.
     */
    private var currNum = -1

    fun setSelected(num: Int) {
        currNum = num
        // Every row is rebound, because the previously selected position is not kept apart from
        // the new one.
        notifyDataSetChanged()
    }

    var itemWidthNum=0

    fun setWidthNum(num:Int){
        itemWidthNum=num
    }

    fun setAnswerTitle(answer:String){
        this.answer=answer
    }

    override fun getItemCount(): Int {

        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOption: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_option)
    }

    /**
     * Returns the adapter itself, so registration can be chained onto construction.
     */
    fun setOnItemClick(click: (bean: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeWordsortOptionAdapter {
        this.onItemClick = click
        return this
    }
}
