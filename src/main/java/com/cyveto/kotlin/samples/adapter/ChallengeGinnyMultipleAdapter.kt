/*
 * Shows a grid of picture options for a multiple-choice question. While `answer` is empty, each
 * option shows as selected or normal, depending on whether `answerList` holds its name. Once
 * `answer` is filled, each option is marked right or wrong instead. Clicks are throttled per view
 * and are forwarded to the `setOnItemClick` callback only while `isClick` is true. `totalHeight`
 * must be set before binding whenever there are more than four options, because it sizes each row.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.lastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ChallengeGinnyMultipleAdapter (
    var context: Context?,
    var dataList:MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>,
    var  answerList:MutableList<String>
) : RecyclerView.Adapter<ChallengeGinnyMultipleAdapter.MyViewHolder>() {

    private var currNum = -1

    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    var itemNum: Int = 0


     /**
      * Strings for the correct answers. A non-empty list switches `onBindViewHolder` into result
      * mode.
      */
     var answer:MutableList<String> = mutableListOf()

     /**
      * Height in pixels that the rows share. It is read only when there are more than four
      * options.
      */
     var  totalHeight = 0

     var  isClick = true

    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * Copies the items instead of keeping the caller's list, so later changes to that list do not
     * affect binding. Passing an empty list returns the adapter to selection mode.
     */
    fun setAnswerTitle(answer: MutableList<String>){
        this.answer.clear()
        this.answer.addAll(answer)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
         holder.itemView.alpha=1f
         if (answer.size>0){

            holder.imvStatus?.visibility=View.VISIBLE
            // An option counts as correct when any answer string contains its name as a substring.
            // For example, the answer "A,C" matches options named "A" and "C". The option name
            // must be non-null, or `!!` throws.
            var  isStatus =  answer.find {
                it.contains(dataList[position].answers_optionname!!)
            }
            if (isStatus!=null){
                holder.imvStatus?.imageResource=R.mipmap.clg_com_icon_grei
                holder.imvBg?.imageResource=R.mipmap.clg_com_kid_zq
                holder.rlImv?.backgroundResource=R.drawable.bg_clg_ginny_option_green
            }else {
                holder.imvStatus?.imageResource=R.mipmap.clg_com_icon_foui
                holder.imvBg?.imageResource=R.mipmap.clg_com_kid_cw
                holder.rlImv?.backgroundResource=R.drawable.bg_clg_ginny_option_red
            }

             // Options the user did not pick are dimmed. Alpha is reset to 1 above, so a recycled
             // holder does not stay dimmed after setAnswerTitle is called with an empty list.
             if (!answerList.contains(dataList[position].answers_optionname)){
                 holder.itemView.alpha=0.3f

             }



        }else {
             // In selection mode the status icon is always hidden. Only the background and the kid
             // image differ between picked and unpicked options.
             if (answerList.size>0&&(answerList.contains(dataList[position].answers_optionname))){

                 holder.imvStatus?.visibility=View.GONE
                 holder.rlImv?.backgroundResource=R.drawable.bg_clg_ginny_option_selected
                 holder.imvBg?.imageResource=R.mipmap.clg_com_kid_xz
             }else {
                 holder.imvStatus?.visibility=View.GONE
                 holder.rlImv?.backgroundResource=R.drawable.bg_clg_ginny_option_normal
                 holder.imvBg?.imageResource=R.mipmap.clg_com_kid_wx
             }
         }




       // With more than four options, each item is half of `totalHeight`, so 600 gives 300 per
       // row. With four or fewer, the inflated heights stay as they are.
       if (itemCount>4){
           val layoutHeight=totalHeight/2
           holder.run {

               holder.clBg?.layoutParams?.height=layoutHeight
               holder.clMain?.layoutParams?.height=layoutHeight

           }
       }


        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)



        holder.itemView?.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                val curTime : Long = System.currentTimeMillis()
                // A click is accepted only if more than 1000 ms have passed since the last
                // accepted click on this view, as tracked by the `lastClickTime` extension. A
                // `Checkable` item view skips this check.
                if ((curTime - holder.itemView!!.lastClickTime > 1000) || (holder.itemView is Checkable)){
                    holder.itemView!!.lastClickTime = curTime
                    if (isClick){
                        // Uses the position captured when this holder was last bound.
                        onItemClick?.invoke(dataList!![position])
                    }

                }
            }

        } )

    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder{

        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_pic_choice2, parent, false)
        return MyViewHolder(view)
    }

    fun setOnItemClick(click: (ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ChallengeGinnyMultipleAdapter {
        onItemClick = click
        return this
    }


    /**
     * `findViewById` yields null if the inflated layout lacks an id, which is why every field is
     * nullable and used with `?.`.
     */
    class MyViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView){
        var imvOption : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_option)
        var imvStatus : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
        var imvBg  : ImageView? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_bg)
        var clMain : ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_main)
        var clBg : ConstraintLayout? = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.cl_bg)
        var   rlImv : RelativeLayout? = itemView.findViewById(R.id.rl_imv)
    }

    /**
     * Gates only the callback. The throttle timestamp is still updated while clicks are disabled.
     */
    fun setIsClick(isClick: Boolean) {
        this.isClick=isClick
    }
}
