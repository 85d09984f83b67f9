/*
 * Binds ability entries into equal-width role cards, each showing an image, a name and a count,
 * and tracks a single selected position. currNum holds the selection; setSelected stores it and
 * rebinds every row, so each card's highlight views follow it. is_School picks which title string,
 * image field and fallback drawable each card uses, and setIsSchool switches it and rebinds. A tap
 * on a card's role area first selects that position and then passes its item to the callback set
 * through setOnItemClick, which returns the adapter so calls can be chained.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.ChallengeSelectBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ChallengeSelectRoleAdapter constructor(var context: Context?,var dataList: List<ChallengeSelectBean.ListBean.AbilitiesBean>,
var is_School:Boolean) : RecyclerView.Adapter<ChallengeSelectRoleAdapter.MyViewHolder>() {

    /**
     * 点击事件
     */
    private var onItemClick: ((data:ChallengeSelectBean.ListBean.AbilitiesBean) -> Unit)? = null
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var viewBg1: View? = itemView.findViewById(R.id.view_bg)
        var viewBg2: View? = itemView.findViewById(R.id.view_bg2)
        var imvLight: ImageView? = itemView.findViewById(R.id.imv_light)
        var imvRole: ImageView? = itemView.findViewById(R.id.imv_role)
        var tvAbility: TextView? = itemView.findViewById(R.id.tv_ability)
        var tvTimes: TextView? = itemView.findViewById(R.id.tv_pass_times)
        var rlRole: RelativeLayout? = itemView.findViewById(R.id.rl_role)
        var tvPassTitle: TextView? = itemView.findViewById(R.id.tv_pass_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_challenge_select_role, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Fewer than four items split the screen width equally; otherwise each card takes a
        // quarter, so four are visible and the rest scroll. With a 1080 px screen, three items get
        // 360 each and six items get 270 each, using integer division.
        if (itemCount < 4) {
            val param = holder.itemView?.layoutParams
            param!!.width = ScreenUtils.getScreenWidth() / itemCount
        } else {
            val param = holder.itemView?.layoutParams
            param!!.width = ScreenUtils.getScreenWidth() / 4
        }

        // Both branches set the title and image, so a recycled view never keeps the other mode's
        // content.
        if (is_School) {
            holder.tvPassTitle?.text = context?.getString(R.string.challenge_pass_times2)
            ImageUtil.loadNotPlace(context,holder.imvRole,dataList[position].ability_schoolmaximg,R.mipmap.clg_com_ui_sch_nhip)
        } else {
            holder.tvPassTitle?.text = context?.getString(R.string.challenge_pass_times)
            ImageUtil.loadNotPlace(context,holder.imvRole,dataList[position].ability_kidmaximg,R.mipmap.clg_com_ui_kid_xnh)
        }

        // Three visual states: -1 hides every overlay; otherwise unselected cards show only
        // viewBg2, and the selected card shows viewBg1 plus the light image.
        if (currNum == -1) {
            //默认的时候
            holder.viewBg1?.visibility = View.GONE
            holder.viewBg2?.visibility = View.GONE
            holder.imvLight?.visibility = View.GONE
        } else {
            if (position != currNum) {
                holder.viewBg1?.visibility = View.GONE
                holder.viewBg2?.visibility = View.VISIBLE
                holder.imvLight?.visibility = View.GONE
            } else {
                holder.viewBg1?.visibility = View.VISIBLE
                holder.viewBg2?.visibility = View.GONE
                holder.imvLight?.visibility = View.VISIBLE
            }
        }
        holder.tvAbility?.text = dataList[position].ability_name
        holder.tvTimes?.text = dataList[position].victorynum
        // Selecting before invoking the callback means the highlight is already updated when the
        // caller reacts.
        holder.rlRole?.setSingleClickListener {
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }

    }

    /**
     * -1 means nothing is selected; the value is not checked against dataList's size.
     */
    private var currNum = -1
    //选择的位置
    fun setSelected(position: Int) {
        currNum = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * 添加点击事件
     * 闭包对外回调控制
     */
    fun setOnItemClick(click: (data: ChallengeSelectBean.ListBean.AbilitiesBean) -> Unit): ChallengeSelectRoleAdapter {
        this.onItemClick = click
        return this
    }

    fun setIsSchool(boolean: Boolean){
        this.is_School = boolean
        notifyDataSetChanged()
    }
}
