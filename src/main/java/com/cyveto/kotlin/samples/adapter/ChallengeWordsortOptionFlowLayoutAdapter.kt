/*
 * Renders word-sort option chips in a flow layout and fades any chip whose status is true. A tap
 * only acts on a chip whose status is false: it flips status to true and forwards the bean to the
 * callback registered through setOnItemClick.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.widget.TextView
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter
import com.cyveto.kotlin.samples.bean.ChallengeWordsortOptionBean
import com.kidcastle.kidapp.plus.R

class ChallengeWordsortOptionFlowLayoutAdapter(private val context: Context, private val list: MutableList<ChallengeWordsortOptionBean>) : FlowLayoutAdapter<ChallengeWordsortOptionBean>(list) {

    private var onItemClick: ((bean: ChallengeWordsortOptionBean) -> Unit)? = null

    override fun getItemLayoutID(position: Int, bean: ChallengeWordsortOptionBean): Int {
        return com.cyveto.kotlin.samples.R.layout.item_challeng_wordsort_option_flow
    }

    override fun bindDataToView(holder: ViewHolder, position: Int, bean: ChallengeWordsortOptionBean) {

        // Shows the nested option's answers_option. A null bean passes null straight to setText.
        holder.setText(R.id.tv_num,bean.bean?.answers_option)

        // 已选过的选项变淡
        if (bean.status==true){
            holder.getView<TextView>(R.id.tv_num).alpha=0.3f
        }

    }

    override fun onItemClick(position: Int, bean: ChallengeWordsortOptionBean) {
        // Chips with status true or null are ignored, so a chip is forwarded at most once. Status
        // is flipped before the callback runs.
        if (bean.status==false){
            bean.status=true
            onItemClick?.invoke(bean)
        }

    }

    private var currNum = -1

    /**
     * Returns the adapter itself, so registration can be chained.
     */
    fun setOnItemClick(click: (bean: ChallengeWordsortOptionBean) -> Unit): ChallengeWordsortOptionFlowLayoutAdapter {

        this.onItemClick = click
        return this
    }
}
