/*
 * Binds a list of textbook entries into a RecyclerView, one inflated card per entry, and reports
 * taps to a callback. Each bind picks a background and caption pair from the position, fills the
 * caption, and loads a cover image. The isSchool flag decides which cover field is used, and in
 * the non-school case the cover is also tilted when App.LAN_IS_DL is set. A tap first stores the
 * position through setSelected, which redraws every row, and then passes the tapped entry to the
 * callback set through setOnItemClick. setIsSchool also redraws all rows so the new cover choice
 * shows at once.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.ChallengeHomeBean
import com.cyveto.kotlin.samples.utils.ImageUtil

class ChallengeHomeAdapter(
    var context: Context?,
    var dataList: MutableList<ChallengeHomeBean.ListBean>
) :
    RecyclerView.Adapter<ChallengeHomeAdapter.MyViewHolder>() {

    /**
     * Last position passed to setSelected, starting at 0.
     */
    private var currNum = 0
    private var onItemClick: ((ChallengeHomeBean.ListBean) -> Unit)? = null
    /**
     * Chooses the cover field and whether the fallback image and tilt apply; being private, it
     * changes only through setIsSchool.
     */
    private var isSchool = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_chanllenge_home, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Backgrounds cycle through four styles by position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // For example, position 6 gives 6 % 4 = 2, which selects the third background and caption
        // pair.
        when (position % 4) {
            0 -> {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_kid_lan)
                holder.tvBottom?.setBackgroundResource(R.mipmap.clg_com_bg_kid_lanse)
            }
            1 -> {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_kid_jus)
                holder.tvBottom?.setBackgroundResource(R.mipmap.clg_com_ui_kid_ces)
            }
            2 -> {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_kid_lvs)
                holder.tvBottom?.setBackgroundResource(R.mipmap.clg_com_ui_kid_lvss)
            }
            3 -> {
                holder.imvBg?.setImageResource(R.mipmap.clg_com_bg_kid_hrs)
                holder.tvBottom?.setBackgroundResource(R.mipmap.clg_com_ui_kid_ress)
            }
        }
        holder.tvBottom?.text = dataList[position].textbook_showname
        if (!isSchool) {
            // Non-school covers come from textbook_mapcoverimg with a fallback image resource,
            // while school covers below use textbook_covermaximg with no such argument.
            ImageUtil.loadNotPlace(context, holder.imvContent, dataList[position].textbook_mapcoverimg,R.mipmap.amp_com_icon_kid_mf)
            if(App.LAN_IS_DL){
                setRotate(position,holder.imvContent)
            }
        } else {
            ImageUtil.loadNotPlace(context, holder.imvContent, dataList[position].textbook_covermaximg)
        }
        holder.itemView.setSingleClickListener {
            // The selection is stored and all rows are refreshed before the callback runs, so the
            // listener sees the adapter already updated.
            setSelected(position)
            onItemClick?.invoke(dataList[position])
        }

    }

    fun setRotate(position: Int, view: View?) {
        // Alternates the tilt so neighbouring cards lean opposite ways: even positions rotate to
        // 345 degrees, which is 15 degrees one way, and odd positions rotate to 15 degrees the
        // other way.
        if(position%2 ==0){
            view?.rotation = 345f;
        }else{
            view?.rotation = 15f;
        }

    }

    fun setSelected(position: Int) {
        currNum = position
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imvContent: ImageView? = itemView.findViewById(R.id.imv_content)
        var imvBg: ImageView? = itemView.findViewById(R.id.imv_bg)
        var tvBottom: TextView? = itemView.findViewById(R.id.tv_bottom)
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnItemClick(click: (ChallengeHomeBean.ListBean) -> Unit): ChallengeHomeAdapter {
        onItemClick = click
        return this
    }

    fun setIsSchool(isSchool: Boolean) {
        this@ChallengeHomeAdapter.isSchool = isSchool
        notifyDataSetChanged()
    }
}
