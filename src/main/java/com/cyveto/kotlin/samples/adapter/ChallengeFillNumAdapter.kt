/*
 * Feeds a RecyclerView with one numbered cell per entry of dataList, labelled 1 to n, and
 * highlights the cell whose index is held in currNum. A tap only reports its position through the
 * callback set by setOnItemClick. The highlight moves only when the caller then passes an index to
 * setSelected, which rebinds every cell.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R

class ChallengeFillNumAdapter(
    var context: Context?,
    var dataList: MutableList<String>,
) : RecyclerView.Adapter<ChallengeFillNumAdapter.MyViewHolder>() {

    /**
     * Index of the highlighted cell. -1 matches no position, so no cell is highlighted until
     * setSelected is called.
     */
    private var currNum = -1
    var isShowAnswer = false
    var answer: String? = null
    private var onItemClick: ((Int) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvNum: TextView? = itemView.findViewById(R.id.imv_num)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_challenge_fill_select, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Only the position is shown and the strings in dataList are never read here, so only
        // their count decides how many cells appear.
        holder.imvNum?.text = (position + 1).toString()
        holder.imvNum?.setBackgroundResource(if (currNum == position) R.drawable.clg_fillhip_selected else R.drawable.clg_fillhip_normal)

        holder.itemView?.setOnClickListener {
            // Ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // `or` evaluates both sides, so a Checkable item view passes every time. Otherwise a
            // tap at 5800 ms after one at 5000 ms gives 800, which is not above 1000, so the tap
            // is dropped and lastClickTime keeps 5000.
            if (((currentTimeMillis - holder.itemView.lastClickTime) > 1000) or (holder.itemView is Checkable)) {
                holder.itemView.lastClickTime = currentTimeMillis
                // A tap on the cell that is already highlighted, or with no callback set, is not
                // reported.
                if(position != currNum && onItemClick != null){
                    onItemClick?.invoke(position)
                }
            }
        }
    }

    fun setSelected(index: Int) {
        currNum = index
        // Rebinding every cell clears the old highlight as well as drawing the new one.
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer:String){
        this.answer = answer
    }

    fun setIsShowAnswer(isShow:Boolean){
        this.isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: (Int) -> Unit): ChallengeFillNumAdapter {
        this.onItemClick = click
        return this
    }

}
