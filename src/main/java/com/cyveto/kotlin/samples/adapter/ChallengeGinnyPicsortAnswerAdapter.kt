/*
 * Shows numbered slots for a picture-sorting answer. Each slot shows its 1-based number, and shows
 * the option image only when `answer_select` is set. Once `answerList` is filled, each slot also
 * gets a right or wrong icon from comparing `answerList` at the same index with the slot's option
 * name. `setAnswerListData` and `setItemsWidth` rebind every item, while `setAnswerTitle` only
 * stores its string. Clicks are throttled per view and passed to the callback from
 * `setOnItemClick`.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengePicsortAnswerBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.imageResource

class ChallengeGinnyPicsortAnswerAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengePicsortAnswerBean>
) : RecyclerView.Adapter<ChallengeGinnyPicsortAnswerAdapter.MyViewHolder>() {

    private var currNum = -1
    private var onItemClick: ((ChallengePicsortAnswerBean) -> Unit)? = null
    var answer:String? = null

    var answerList:MutableList<String> = mutableListOf()

    var itemWidth: Int = 0

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * Stores the string without notifying, so nothing is rebound.
     */
    fun setAnswerTitle(answer: String){
        this.answer = answer
    }

    /**
     * When non-empty, this list needs at least as many entries as `dataList`, because binding
     * indexes it by slot position.
     */
    fun setAnswerListData(list: MutableList<String>){
        this.answerList.clear()
        this.answerList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Width in pixels, used as both the width and the height of each slot when there are more than
     * six items.
     */
    fun setItemsWidth(isShow: Int){
        this.itemWidth=isShow
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.tvNum?.text=(position+1).toString()

        // With more than six slots, each becomes a square of `itemWidth`, so 120 gives 120 by 120.
        // With six or fewer, the inflated size is kept.
        if (itemCount>6){
            holder.rlItem?.layoutParams?.width=itemWidth
            holder.rlItem?.layoutParams?.height=itemWidth
        }
        // An unselected slot hides its image with GONE, leaving only the number.
        if (dataList[position].answer_select){

            holder.imvPic?.visibility=View.VISIBLE
            ImageUtil.loadNotPlace(this.context, holder.imvPic, dataList[position]?.answers_optionimg)

        }else {
            holder.imvPic?.visibility=View.GONE

        }
       if (answerList.size>0){
           holder.imvStatus?.visibility=View.VISIBLE
           // The comparison is by position: slot 0 is right only if `answerList[0]` equals the
           // name of the option placed in slot 0.
           if (answerList[position]==dataList[position].answers_optionname){
               holder.imvStatus?.imageResource=R.mipmap.clg_com_icon_rightgr
           }else {
               holder.imvStatus?.imageResource=R.mipmap.clg_com_icon_focusre
           }
       }else {
           holder.imvStatus?.visibility=View.GONE
       }

        // Both views are reset to INVISIBLE on every bind, so they keep their space in the layout
        // but never show.
        holder.imvLine?.visibility=View.INVISIBLE
        holder.imvBg?.visibility=View.INVISIBLE

        holder.itemView?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                val curTime : Long = System.currentTimeMillis()
                // Same throttle as the other adapter: one accepted click per 1000 ms per view,
                // unless the item view is `Checkable`.
                if ((curTime - holder.itemView!!.lastClickTime > 1000) || (holder.itemView is Checkable)){
                    holder.itemView!!.lastClickTime = curTime
                    // Passes the bean at the position captured when this holder was bound.
                    onItemClick?.invoke(dataList!![position])
                }
            }

        } )


    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder{

        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_picsort_answer_ginny, parent, false)
        return MyViewHolder(view)
    }

    fun setOnItemClick(click: (ChallengePicsortAnswerBean) -> Unit): ChallengeGinnyPicsortAnswerAdapter {
        onItemClick = click
        return this
    }


    /**
     * Every field is nullable because `findViewById` returns null when the layout lacks that id.
     */
    class MyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){

        var imvBg: ImageView?=itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)

        var rlItem: ConstraintLayout? =itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_item)

        var imvPic : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_pic)
        var tvNum : TextView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_num)
        var imvStatus : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        var imvLine: ImageView? =itemView.findViewById(R.id.imv_line)
    }
}
