/*
 * Shows a row of numbered slots and highlights the one whose index matches currNum. Tapping a slot
 * other than the current one passes its position to the setOnItemClick lambda but does not move
 * the highlight. The caller moves it by calling setSelected, which redraws every row. Taps within
 * 1000 ms on the same view are ignored unless the view is Checkable.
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

class ClgRyderFillNumAdapter(var context: Context?, var dataList: List<String>) : RecyclerView.Adapter<ClgRyderFillNumAdapter.MyViewHolder>() {

    private var onItemClick:((Int)->Unit)? =null

    /**
     * -1 means no slot is highlighted, since positions start at 0.
     */
    private var currNum:Int  = -1

    var isShowAnswer:Boolean  = false//判断是否需要显示选择题的答案

    var answer:String? = null//答案

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_fill_select, parent, false)

        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.imvNum?.text = (position+1).toString()

        // After setSelected(2), the third slot, labelled "3", gets the selected background and
        // every other slot gets the normal one.
        holder.imvNum?.setBackgroundResource(if(currNum == position)  R.drawable.clg_ryder_fillhip_selected else R.drawable.clg_ryder_fillhip_normal)

        holder.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTime
                    // Tapping the already selected slot does nothing, so the callback fires only
                    // on a change.
                    if(position!=currNum){
                        onItemClick?.invoke(position)
                    }
                }
            }
        })


    }

    /**
     * Redraws the whole list because both the old and the new highlighted rows must change
     * background.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }
    fun setAnswerTitle(answer:String){
        this.answer = answer
    }


    fun setIsShowAnswer(isShow:Boolean){
        isShowAnswer = isShow
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvNum: TextView? = null//题号

        init {
            imvNum = itemView.findViewById(R.id.imv_num)
        }
    }

    fun setOnItemClick(click:(Int)->Unit):ClgRyderFillNumAdapter{
        onItemClick = click
        return this
    }

}
