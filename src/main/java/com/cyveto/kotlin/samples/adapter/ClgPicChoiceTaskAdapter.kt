/*
 * Displays a list of image answer options in a RecyclerView, where picking one only highlights it,
 * with no right or wrong feedback. A tap passes a 1000 ms debounce and, if isClick allows it,
 * stores the row index in currNum, rebinds the whole list and hands the option to the registered
 * callback. During binding, the row whose position equals currNum gets a distinct background, and
 * every other row gets the normal one.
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

import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeQusetionInfoBean
import com.cyveto.kotlin.samples.utils.ImageUtil
import com.cyveto.kotlin.baselibs.ext.lastClickTime

class ClgPicChoiceTaskAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ClgPicChoiceTaskAdapter.MyViewHolder>() {
    /**
     * Registered through setOnItemClick. While it is null, taps still move the highlight but
     * report nothing.
     */
    private var onItemClick: ((data: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit)? = null

    /**
     * 回答！
     */
    var answer: String? = null;


    //是否可以选 默认可以
    var isClick: Boolean = true

    var itemWidthNum: Int = 0;

    var totalHeight: Int = 0;

    /**
     * Index of the highlighted row. The initial -1 matches no position, so nothing is highlighted
     * until a pick.
     */
    private var currNum: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_pic_choice_ryder, parent, false)

        return MyViewHolder(view)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // For example, with currNum 1 only row 1 receives the highlighted background; rows 0 and 2
        // fall through to the normal one.
        if (currNum == position) {
            holder.imvStatus?.visibility = View.GONE
            if (currNum != position) {
                holder.itemView.alpha = 0.3f
            }
            holder.rlImv?.setBackgroundResource(R.drawable.bg_clg_ryder_zi)
        } else {
            // The status icon is hidden in both branches, so rows are never marked right or wrong
            // here.
            holder.imvStatus?.visibility = View.GONE
            holder.rlImv?.setBackgroundResource(R.drawable.bg_clg_ryder_option_normal)
        }


        // The image is loaded on every bind so that a recycled holder shows the picture for its
        // new position.
        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)


        holder.imvOption?.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()

            // A tap is accepted only if more than 1000 ms have passed since the last accepted tap
            // on this image; Checkable views bypass the check.
            if ((lastClickTime - holder.imvOption!!.lastClickTime > 1000) || holder.imvOption is Checkable) {
                //写上此行，就不会有连击的bug。
                holder.imvOption!!.lastClickTime = lastClickTime
                // A tap blocked here has still reset the debounce timestamp.
                if (isClick) {
                    setSelected(position)
                    onItemClick?.invoke(dataList[position]!!)
                }
            }

        }

    }


    /**
     * Rebinds all rows so the previous highlight is cleared and the new one is drawn.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }


    /**
     * Sets itemWidthNum to 5, or 4 on a pad, only when the current value is below 4.
     */
    fun setWidthNum(num: Int) {
        if (itemWidthNum < 4) {
            itemWidthNum = 5
            if (App.isPad()) {
                itemWidthNum = 4
            }
        }
    }

    fun setAnswerTitle(answer: String) {
        this.answer = answer
    }

    override fun getItemCount(): Int {
        return dataList.size
    }


    fun setOnItemClick(
        click: (data: ChallengeQusetionInfoBean.ListBean.OptionBean) -> Unit
    ): ClgPicChoiceTaskAdapter {
        onItemClick = click;
        return this
    }

    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Finds the row's views once per inflated layout. Fields are null for ids the layout lacks,
     * hence the safe calls in binding.
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvOption: ImageView? = null
        var imvStatus: ImageView? = null
        var imvBg: ImageView? = null
        var clMain: ConstraintLayout? = null
        var clBg: ConstraintLayout? = null
        var rlImv: RelativeLayout? = null


        init {
            imvOption = itemView.findViewById(R.id.imv_option)
            imvStatus = itemView.findViewById(R.id.imv_status)
            imvBg = itemView.findViewById(R.id.imv_bg)
            clMain = itemView.findViewById(R.id.cl_main)
            clBg = itemView.findViewById(R.id.cl_bg)
            rlImv = itemView.findViewById(R.id.rl_imv)

        }
    }


}
