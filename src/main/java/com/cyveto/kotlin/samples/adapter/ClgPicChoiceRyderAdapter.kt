/*
 * Displays a list of image answer options in a RecyclerView and shows right or wrong feedback once
 * an option is picked. A tap on an option image passes a 1000 ms debounce, then, if isClick allows
 * it, stores the row index in currNum and forwards the option to the registered callback. The
 * whole list is then rebound: every row shows its status icon, rows other than the picked one are
 * dimmed, and each row is marked right or wrong by comparing its answers_optionname with answer.
 * Because that comparison happens at bind time, answer should be set through setAnswerTitle before
 * a selection is made.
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

class ClgPicChoiceRyderAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeQusetionInfoBean.ListBean.OptionBean>
) :
    RecyclerView.Adapter<ClgPicChoiceRyderAdapter.MyViewHolder>() {
    /**
     * Registered through setOnItemClick. While it is null, taps still change the selection but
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
     * Index of the picked row, where -1 means nothing has been picked yet and every row renders in
     * the neutral state.
     */
    private var currNum: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_clg_pic_choice_ryder, parent, false)

        return MyViewHolder(view)


    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        // Alpha is reset first because holders are recycled, so a row dimmed in an earlier bind
        // would otherwise stay at 0.3.
        holder.itemView.alpha = 1f
        if (currNum > -1) {
            holder.imvStatus?.visibility = View.VISIBLE
            if (currNum != position) {
                holder.itemView.alpha = 0.3f
            }
            // For example, with currNum 2 and answer "B", row 0 named "B" is dimmed but gets the
            // right background, while row 2 named "C" stays fully opaque with the wrong
            // background.
            if (answer == dataList[position]?.answers_optionname) {
                holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_grei)
                holder.rlImv?.setBackgroundResource(R.drawable.bg_clg_ryder_option_right)
            } else {
                holder.imvStatus?.setImageResource(R.mipmap.clg_com_icon_foui)
                holder.rlImv?.setBackgroundResource(R.drawable.bg_clg_ryder_option_wrong)
            }
        } else {
            holder.imvStatus?.visibility = View.GONE
            holder.rlImv?.setBackgroundResource(R.drawable.bg_clg_ryder_option_normal)
        }

        ImageUtil.loadNotPlace(context, holder.imvOption, dataList[position]?.answers_optionimg)


        holder.imvOption?.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()

            // A tap is accepted only if more than 1000 ms have passed since the last accepted tap
            // on this image, so taps at 0 and 800 ms act once; Checkable views bypass the check.
            if ((lastClickTime - holder.imvOption!!.lastClickTime > 1000) || holder.imvOption is Checkable) {
                //写上此行，就不会有连击的bug。
                holder.imvOption!!.lastClickTime = lastClickTime
                // The timestamp is updated before this gate, so a blocked tap still restarts the
                // debounce window.
                if (isClick) {
                    setSelected(position)
                    onItemClick?.invoke(dataList[position]!!)
                }
            }

        }

    }


    /**
     * Rebinds every row because a new pick changes the alpha and icon of all rows, not only the
     * old and new ones.
     */
    fun setSelected(i: Int) {
        currNum = i
        notifyDataSetChanged()
    }


    /**
     * Sets itemWidthNum to 5, or 4 on a pad, only when the current value is below 4; larger values
     * are left unchanged.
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
    ): ClgPicChoiceRyderAdapter {
        onItemClick = click;
        return this
    }

    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Looks up the row's views once per inflated layout. A field is null if the layout lacks that
     * id, which is why binding uses safe calls.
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
