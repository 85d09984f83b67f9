/*
 * Shows a list of picture answer options, loads each option's image and, once an answer string is
 * known, marks the selected option as right or wrong. The answer comes from setAnswer or
 * setAnswerTitle. It is compared with the option name at the index held in currNum. Only that row
 * shows a status icon with a green or red background, and every other row is cleared. A tap stores
 * the index, redraws the rows and passes the option to onItemClick unless canClick is false.
 * setSelected(String) marks an earlier user answer and then locks taps.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean.ListBean.OptionBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ClgReadexPicChoiceRecordAdapter(var context: Context, var dataList :  List<ChallengeQusetionInfoBean.ListBean.OptionBean>) :
    RecyclerView.Adapter<ClgReadexPicChoiceRecordAdapter.MyViewHolder>() {
    private var answer: String? = null
    internal var onItemClick: ((OptionBean)->Unit)? = null

    /**
     * Returns the adapter itself, so the listener can be chained right after construction.
     */
    fun setOnItemClick(click:((OptionBean)->Unit)): ClgReadexPicChoiceRecordAdapter {
        this.onItemClick = click
        return this
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivOption: ImageView? = null
        var imvStatus: ImageView? = null
        var rlOption: RelativeLayout? = null

        init {
            ivOption = itemView.findViewById(R.id.iv_option)
            imvStatus = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.imv_status)
            rlOption = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.rl_option)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_clg_readex_pic_choice, viewGroup, false)
        )
    }

    /**
     * Index of the selected option. The value -1 matches no position, so no row shows a status.
     */
    private var currNum = -1
    var canClick = true
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        if (dataList.isNotEmpty()) {
            val data = dataList[position]
            // When no answer is set yet (null or empty), every row is drawn neutral, even the
            // selected one.
            if (!TextUtils.isEmpty(answer)) {
                if (currNum == position) {
                    holder.imvStatus?.visibility = View.VISIBLE
                    // For example, if the answer is "B" and the selected row's name is "B", the
                    // row gets the green style and icon; any other name gives red.
                    if (answer == dataList[position].answers_optionname) {
                        holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_grei)
                        holder.rlOption?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.Color_9DF730, null))
                    } else {
                        holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_foui)
                        holder.rlOption?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.RedFF6565, null))
                    }
                } else {
                    holder.imvStatus?.visibility = View.GONE
                    holder.rlOption?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.transparent, null))
                }
            } else {
                holder.imvStatus?.visibility = View.GONE
                holder.rlOption?.setBackgroundColor(ResourcesCompat.getColor(context.resources, R.color.transparent, null))
            }
            ImageUtil.loadNotPlace(context, holder.ivOption, data.answers_optionimg)

            // setSelected runs before the callback, so the row is already marked when onItemClick
            // receives the option.
            holder.itemView.setSingleClickListener {
                if (canClick){
                    setSelected(position)
                    onItemClick?.invoke(data)
                }
            }
        }
    }

    /**
     * Redraws the whole list, because both the previously selected row and the new one need
     * restyling.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }

    /**
     * If several options share the name, the last match wins. If none matches, currNum keeps its
     * previous value.
     */
    fun setSelected(userAnswer: String) {
        for (i in dataList.indices) {
            if (userAnswer == dataList[i].answers_optionname) {
                currNum = i
            }
        }
        canClick = false
        notifyDataSetChanged()
    }

    fun getAnswer(): String? {
        return answer
    }

    /**
     * Triggers no redraw, so rows change only when they are next bound; setAnswerTitle does
     * redraw.
     */
    fun setAnswer(answer: String?) {
        this.answer = answer
    }

    fun setAnswerTitle(answer: String){
        this.answer = answer
        Log.i("TAG", "图片选择：$answer")
        // Rebinds every row, so the new answer colours the selected option.
        notifyItemRangeChanged(0, dataList.size)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
