/*
 * Shows keyboard keys from dataList, each labelled with its name and drawn with one of two
 * backgrounds chosen from the isRecord switch or the key's status flag. Tapping a key whose status
 * is true hands its ChallengeKeyboardBean to the setOnItemClick callback and then calls
 * setSelected. setSelected stores the position and rebinds every key. Keys whose status is false
 * ignore taps completely.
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
import com.cyveto.kotlin.samples.bean.ChallengeKeyboardBean

class ChallengeFillhipKeyAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeKeyboardBean>,
) : RecyclerView.Adapter<ChallengeFillhipKeyAdapter.MyViewHolder>() {

    private var currNum = -1
    var isShowAnswer = false
    var answer: String? = null
    /**
     * When true, every key gets the xxti background whatever its status, but taps are still
     * filtered by status.
     */
    var isRecord:Boolean = false
    private var onItemClick: ((ChallengeKeyboardBean) -> Unit)? = null

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_name)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_challenge_fillhip_keyboard, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The branches are tried in order: isRecord first, then the key's own status, and
        // otherwise the xxti2 background.
        when {
            isRecord -> holder.tvName?.setBackgroundResource(R.mipmap.clg_com_icon_xxti)
            dataList[position].status -> holder.tvName?.setBackgroundResource(R.mipmap.clg_com_icon_xxti)
            else ->holder.tvName?.setBackgroundResource(R.mipmap.clg_com_icon_xxti2)
        }

        holder.tvName?.text = dataList[position].name

        holder.itemView.setOnClickListener {
            // Ignore repeated clicks within 10 ms
            val currentTimeMillis = System.currentTimeMillis()
            // With a 10 ms window, a tap at 1008 ms after one at 1000 ms gives 8 and is dropped. A
            // Checkable item view always passes, because `or` needs only one side to be true.
            if (((currentTimeMillis - holder.itemView.lastClickTime) > 10) or (holder.itemView is Checkable)) {
                holder.itemView.lastClickTime = currentTimeMillis
                if(dataList[position].status){
                    if(onItemClick != null){
                        onItemClick?.invoke(dataList[position])
                    }
                    // This runs after the callback, so a status change the callback makes to the
                    // bean is drawn by this rebind.
                    setSelected(position)
                }
            }
        }
    }

    fun setSelected(index: Int) {
        currNum = index
        // Rebinds every key, so each background is picked again from isRecord and the current
        // status values.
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

    fun setOnItemClick(click: (ChallengeKeyboardBean) -> Unit): ChallengeFillhipKeyAdapter {
        this.onItemClick = click
        return this
    }

}
