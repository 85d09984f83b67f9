/*
 * Shows each map entry as a title and a cover image, and opens AmpMapActivity with that entry's
 * maps_id and list position when the row is tapped. When App.LAN_IS_DL is set, covers are tilted
 * in a repeating six-row pattern, and the row at aniPosition plays the amp_shake animation.
 * setAnimatePosition and setList both redraw the rows, so any change to the highlighted row or the
 * data shows up at once.
 */
package com.cyveto.kotlin.samples.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyveto.kotlin.baselibs.ext.setSingleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.App
import com.cyveto.kotlin.samples.bean.AmpTextbookBean
import com.cyveto.kotlin.samples.ui.Parkcvd.Adventmap.AmpMapActivity
import com.cyveto.kotlin.samples.utils.ImageUtil

class AmpPreHomeAdapter(context: Context) : RecyclerView.Adapter<AmpPreHomeAdapter.MyViewHolder>() {
    var context: Context

    private var list: MutableList<AmpTextbookBean.ListBean.MapsListBean> = ArrayList()

    init {
        this.context = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val inflaterId = if (App.isPad()) R.layout.item_amp_pre_home else R.layout.item_amp_pre_home_phone
        val view = LayoutInflater.from(context).inflate(inflaterId, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Rows are only filled when data exists; getItemCount follows list.size, so an empty list
        // produces no rows.
        if (list.isNotEmpty()) {
            val bean = list[position]
            holder.tvTitle?.text = bean.maps_title
            holder.itemView.setSingleClickListener {
                val intent = Intent(this@AmpPreHomeAdapter.context, AmpMapActivity::class.java)
                intent.putExtra("maps_id", bean.maps_id)
                // The position is captured when the row is bound and sent as it was at that
                // moment.
                intent.putExtra("position", position)
                this@AmpPreHomeAdapter.context.startActivity(intent)
            }

            if (App.LAN_IS_DL) {
                ImageUtil.loadNotPlace(context, holder.ivCover, bean.textbook_mapcoverimg, R.mipmap.amp_com_icon_kid_mf)

                // The tilt depends on position % 6. For example, row 8 gives 2 and is set to 345°,
                // row 6 gives 0 and is set to 15°, and row 4 gives 4 and is set to 0°.
                setRotate(position, holder.ivCover)
                if (aniPosition == position) {
                    val animation = AnimationUtils.loadAnimation(context, R.anim.amp_shake)
                    holder.ivCover?.startAnimation(animation)
                } else {
                    // Holders are reused for other rows, so a cover that was shaking must be
                    // cleared here or the shake would carry over to another row.
                    holder.ivCover?.clearAnimation()
                }
            } else {
                ImageUtil.loadNotPlace(context, holder.ivCover, bean.textbook_mapcoverimg)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Rows 0 and 5 of each group of six tilt one way (15°), rows 2 and 3 tilt the other way
     * (345°), and rows 1 and 4 stay straight.
     */
    fun setRotate(position: Int, view: View?) {
        when (position % 6) {
            2, 3 -> {
                view?.rotation = 345f
            }
            0, 5 -> {
                view?.rotation = 15f
            }
            else -> {
                view?.rotation = 0f
            }
        }
    }

    /**
     * Starts at 0, so the first row shakes until another position is set.
     */
    private var aniPosition = 0
    fun setAnimatePosition(position: Int) {
        aniPosition = position
        // Redraws every row, so the old row stops shaking and the new one starts.
        notifyItemRangeChanged(0, list.size)
    }

    fun setList(list: MutableList<AmpTextbookBean.ListBean.MapsListBean>) {
        // Stores the caller's list itself, so later changes to that list show up after the next
        // notify call.
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * 列表项的ViewHolder
     */
    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var ivCover: ImageView? = null
        var tvTitle: TextView? = null

        init {
            ivCover = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.iv_cover)
            tvTitle = itemView.findViewById(com.kidcastle.kidapp.plus.R.id.tv_title)
        }
    }
}
