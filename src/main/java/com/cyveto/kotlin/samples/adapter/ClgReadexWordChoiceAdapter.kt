/*
 * RecyclerView adapter that lists the options of a word-choice challenge question, showing each
 * option's name and text, highlighting the tapped row and, once an answer is supplied, marking
 * that row right or wrong while dimming the others. A tap in a bound row calls setSelected(Int)
 * and then passes the option to the callback from setOnItemClick. setAnswerTitle stores the answer
 * and rebinds every row. setSelected(String) picks the row by option name and stops later taps
 * from selecting anything. currNum, answer and canClick are shared by binding and these setters.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource

class ClgReadexWordChoiceAdapter(var context: Context, var dataList: List<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
    RecyclerView.Adapter<ClgReadexWordChoiceAdapter.MyViewHolder>() {
    private var onItemClick: ((ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null
    /**
     * -1 matches no position, so no row is highlighted, and the dimming check in onBindViewHolder
     * also needs a value above -1.
     */
    private var currNum = -1 //当前选中的 点击的position
    var answer: String? = null //正确答案
    /**
     * Only setSelected(String) sets this to false. After that, taps still update the click time,
     * but they no longer change the selection or call the callback.
     */
    private var canClick = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.item_challenge_word_choice, parent, false)
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView = holder.itemView
        // Recycled views may still carry the 0.3 alpha from an earlier bind, so every bind
        // restores full opacity first.
        holder.rlContent?.alpha = 1f
        if (currNum == position) {
            // With no answer, the selected row only gets the neutral selected look. Once an answer
            // is set, it is compared with this row's option name: with answer "B", a selected "B"
            // row gets the success icons and a selected "C" row gets the failure icons.
            if (answer == null) {
                holder.imvStatus?.visibility = View.GONE
                holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_select_imv
                holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_chooseselect
            } else {
                holder.imvStatus?.visibility = View.VISIBLE
                if (answer == dataList[position].answers_optionname) {
                    holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_grei
                    holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_right_imv
                    holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosesuccess
                } else {
                    holder.imvStatus?.imageResource = R.mipmap.clg_com_icon_foui
                    holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_wrong_imv
                    holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosefault
                }
            }
        } else {
            // Unselected rows are dimmed only when a row is selected and the answer is non-empty.
            if (currNum > -1 && !TextUtils.isEmpty(answer)) {
                holder.rlContent?.alpha = 0.3f
            }
            holder.imvStatus?.visibility = View.GONE
            holder.rlOptionContent?.backgroundResource = R.drawable.bg_challenge_picchoice_normal_imv
            holder.rlOption?.backgroundResource = R.mipmap.clg_com_icon_choosenomal
        }
        holder.tvOption?.text = dataList[position].answers_optionname
        holder.tvOptionContent?.text = dataList[position].answers_option
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val currentTimeMillis = System.currentTimeMillis()
                val lastClickTime = itemView.getLastClickTime()
                // ignore repeated clicks within one second
                if (currentTimeMillis - lastClickTime > 1000 || itemView is Checkable) {
                    itemView.setLastClickTime(currentTimeMillis)
                    if (canClick) {
                        // position is captured when the row is bound, so it refers to the position
                        // at that bind.
                        setSelected(position)
                        if (null != onItemClick) {
                            onItemClick!!.invoke(dataList[position])
                        }
                    }
                }
            }
        })
    }

    fun setSelected(userAnswer: String?) {
        // If more than one option has the same name, the last match wins. If none match, currNum
        // keeps its old value, but clicking is still disabled.
        for (i in 0 until dataList.size) {
            if (userAnswer == dataList[i].answers_optionname) {
                currNum = i;
            }
        }
        canClick=false
        notifyDataSetChanged()
    }
    /**
     * Changes only the highlighted row and leaves canClick unchanged.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
        Log.i("TAG", "文字选择："+answer);
        // Rebinds every row, so the right/wrong marks and the dimming appear together.
        notifyItemRangeChanged(0, dataList.size)
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Views are looked up once per holder. Each can be null, and binding uses safe calls, so a
     * missing view is skipped.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = itemView.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_option)
        var tvOption: TextView? = itemView.findViewById<TextView>(com.kidcastle.kidapp.plus.R.id.tv_option)
        var tvOptionContent: TextView? = itemView.findViewById<TextView>(R.id.tv_option_content)
        var rlContent: RelativeLayout? = itemView.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.rl_content)
        var rlOption: RelativeLayout? = itemView.findViewById<RelativeLayout>(com.kidcastle.kidapp.plus.R.id.rl_option)
        var rlOptionContent: RelativeLayout? = itemView.findViewById<RelativeLayout>(R.id.rl_option_content)
        var imvStatus: ImageView? = itemView.findViewById<ImageView>(com.kidcastle.kidapp.plus.R.id.imv_status)
    }

    /**
     * Only one callback is kept, and each call replaces the previous one. Returning the adapter
     * allows calls to be chained.
     */
    fun setOnItemClick(click: (ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit): ClgReadexWordChoiceAdapter {
        onItemClick = click
        return this
    }
}
