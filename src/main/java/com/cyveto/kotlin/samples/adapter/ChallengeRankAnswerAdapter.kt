/*
 * Binds rank answer options to rows that show the option text on a background resource taken from
 * each item's color. Each row can also show a selection overlay and an optional shake animation
 * that runs on every row. The selected index and the shake flag are adapter state, and setSelected
 * and setShake change it before triggering a rebind. The selection is one-shot: the row that
 * matches currNum clears it while binding. Clicks pass the bound position and item to the
 * setOnItemClick callback.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeRankOptionBean

import org.jetbrains.anko.backgroundResource

class ChallengeRankAnswerAdapter(var context: Context, var dataList: List<ChallengeRankOptionBean>) :
        RecyclerView.Adapter<ChallengeRankAnswerAdapter.MyViewHolder>() {

    var answer: String? = null
    private var currNum = -1
    var itemWidthNum=0
    private var isShake=false
    private var onItemClick: ((position: Int, itemBean: ChallengeRankOptionBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_challenge_rank_answer, parent, false)
        return MyViewHolder(view)
    }


    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // While isShake is true, every rebound row restarts clg_shake; when it is false, any
        // running animation is cleared, so setShake(false) stops all rows.
        if (isShake){
            val shake = AnimationUtils.loadAnimation(context, R.anim.clg_shake)
            holder.rlOption?.startAnimation(shake)
        }else{
            holder.rlOption?.clearAnimation()
        }
        holder.tvOption?.setText(dataList[position].option)
        // color must be a non-null drawable resource id, or !! throws.
        holder.tvOption?.backgroundResource = dataList[position].color!!
        if (currNum == position) {
            holder.rlSelected?.visibility = View.VISIBLE
            // Resets to -1 once the overlay is shown, so the next bind of that row hides it. For
            // example, setSelected(2) shows the overlay on row 2, and a later setShake call
            // rebinds row 2 without it. If row 2 is off screen, currNum stays set until that row
            // is bound.
            currNum = -1
        } else {
            holder.rlSelected?.visibility = View.GONE
        }
        holder.itemView.let { itemView ->
            itemView.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                val isFastDoubleClick = currentTime - itemView.lastClickTime <= 1000
                if (isFastDoubleClick && itemView !is Checkable)
                    return@setOnClickListener
                itemView.lastClickTime = currentTime
                if (onItemClick != null) {
                    // Uses the position captured when this row was bound, not a lookup done at
                    // click time.
                    this.onItemClick?.invoke(position, dataList[position])
                }
            }
        }
    }

    //更改选中背景
    fun setSelected(num: Int) {
        this.currNum = num
        notifyDataSetChanged()
    }

    fun setWidthNum(num: Int) {
        this.itemWidthNum = num
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    fun setShake(isShake: Boolean) {
        this.isShake=isShake
        // Marks every item as changed, so each row rebinds and picks up the new shake state.
        notifyItemRangeChanged(0,dataList.size)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvOption: TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_answer)
        var rlOption: RelativeLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_bg)
        var rlSelected: RelativeLayout?=itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_selected)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    fun setOnItemClick(click: ((position: Int, item: ChallengeRankOptionBean) -> Unit)):
            ChallengeRankAnswerAdapter {
        onItemClick = click
        return this
    }
}
